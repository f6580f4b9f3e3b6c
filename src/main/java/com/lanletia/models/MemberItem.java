package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's info as the server keeps it: the message groups the user belongs to and the job
 * alert keywords.
 */
public class MemberItem {

    @SerializedName("groups")
    @Expose
    private List<String> groups = new ArrayList<>();
    @SerializedName("keywords")
    @Expose
    private List<String> keywords = new ArrayList<>();

    /** A mutable list: callers append "all", the email or "anonymous" to it. */
    public List<String> getGroups() {
        return groups;
    }

    public List<String> getKeywords() {
        return keywords;
    }
}
