/*
 * Gson maps the reply's success flag and company object onto these fields, and the branch contacts
 * sit one level down, so a caller reads getCompany().getContactList().
 */
package com.lanletia.presenter;

import com.google.gson.annotations.SerializedName;
import com.lanletia.models.Contact;

import java.util.ArrayList;

/**
 * The company's branch locations: each branch is a contact.
 */
public class LocationResponse {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("company")
    private Company company;

    public Boolean getSuccess() {
        return success;
    }

    public Company getCompany() {
        return company;
    }

    public static class Company {
        @SerializedName("contacts")
        private ArrayList<Contact> contactList;

        /**
         * Null when the reply has no contacts key, because Gson leaves absent fields unset.
         */
        public ArrayList<Contact> getContactList() {
            return contactList;
        }
    }
}
