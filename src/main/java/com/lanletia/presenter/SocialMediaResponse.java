/*
 * Gson reads a success flag, a list of name and URL pairs, and the reply's message. success is a
 * primitive, so a missing key reads as false, while data stays null when absent.
 */
package com.lanletia.presenter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the company's social media links.
 */
public class SocialMediaResponse {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private List<SocialMedia> data;

    /**
     * The JSON key is message, and the class exposes it under the name errorMessage.
     */
    @SerializedName("message")
    @Expose
    private String errorMessage;

    public boolean getSuccess() {
        return success;
    }

    public List<SocialMedia> getData() {
        return data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public static class SocialMedia {
        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("url")
        @Expose
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
