package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "search_in" part of a job search: which job fields the keywords are matched against. Every
 * flag starts false. Serializable because KeywordFilter holds one.
 */
public class JobSearchIn implements Serializable {
    @SerializedName("reference")
    @Expose
    private boolean reference;
    @SerializedName("title")
    @Expose
    private boolean title;
    @SerializedName("city")
    @Expose
    private boolean city;
    @SerializedName("state")
    @Expose
    private boolean state;
    @SerializedName("description")
    @Expose
    private boolean description;

    public void setReference(boolean reference) {
        this.reference = reference;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public void setCity(boolean city) {
        this.city = city;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setDescription(boolean description) {
        this.description = description;
    }
}
