package com.lanletia.models;

/**
 * The app's own user, one row of TBL_USER. The id is the one the server gave when the user was
 * created.
 */
public class User {

    public String userID;
    public String firstName;
    public String lastName;
    public String email;
    public String phone;
    public String resume;
    public String profileImg;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
