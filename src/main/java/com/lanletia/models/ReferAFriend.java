/*
 * Holds one referral as ten plain string fields, each with a getter and a setter, so that the
 * friend, the referring user, the company and the job travel together in one object. Nothing is
 * checked or defaulted here: any field that is never set stays null, and the setters store empty
 * or null strings exactly as given.
 */
package com.lanletia.models;

/**
 * A referral: the friend (first and last name, email, phone), the referring user (referal names,
 * id and email), the company and the job ("" for a general referral).
 */
public class ReferAFriend {
    /**
     * firstName and lastName hold the friend's name; the referring user's names are in the two
     * fields that follow.
     */
    private String firstName;
    private String lastName;
    private String referalFirstName;
    private String referalLastName;
    /**
     * email and phone are the friend's contact details, while userEmail below is the referring
     * user's address.
     */
    private String email;
    private String phone;
    private String jobId;
    private String companyId;
    /**
     * userId and userEmail, together with the referal names above, identify the user who makes the
     * referral.
     */
    private String userId;
    private String userEmail;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getReferalFirstName() {
        return referalFirstName;
    }

    public void setReferalFirstName(String referalFirstName) {
        this.referalFirstName = referalFirstName;
    }

    public String getReferalLastName() {
        return referalLastName;
    }

    public void setReferalLastName(String referalLastName) {
        this.referalLastName = referalLastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
