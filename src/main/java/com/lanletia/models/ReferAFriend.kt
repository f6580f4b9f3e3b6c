package com.lanletia.models

/**
 * A referral: the friend (first and last name, email, phone), the referring user (referal names,
 * id and email), the company and the job ("" for a general referral).
 */
class ReferAFriend {
    var firstName: String? = null
    var lastName: String? = null
    var referalFirstName: String? = null
    var referalLastName: String? = null
    var email: String? = null
    var phone: String? = null
    var jobId: String? = null
    var companyId: String? = null
    var userId: String? = null
    var userEmail: String? = null
}
