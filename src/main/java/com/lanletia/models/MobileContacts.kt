package com.lanletia.models

/**
 * A contact picked from the phone's contacts: the name, the first phone and email found, and all
 * of the contact's phones and emails.
 */
class MobileContacts {
    var firstName: String? = null
    var lastName: String? = null
    var mobileNumber: String? = null
    var email: String? = null
    var multiplePhones: List<String>? = null
    var multipleEmails: List<String>? = null
}
