package com.lanletia.ui.fragments.rapid_deployment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A document attached to a shift: its MIME type, title, description and download URL.
 * Serializable because Shift holds a list of them.
 */
public class Documents implements Serializable {
    @SerializedName("file_type")
    @Expose
    private String fileType;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("url")
    @Expose
    private String url;

    public String getFileType() {
        return fileType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
