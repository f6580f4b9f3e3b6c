/*
 * Read-only Gson model for a job types reply: a success flag and a list of PlacementJobType under
 * "data", with no setters.
 */
package com.lanletia.ui.fragments.rapid_deployment.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanletia.models.PlacementJobType;

import java.util.List;

public class JobTypesResponse {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private List<PlacementJobType> data;

    public boolean isSuccess() {
        return success;
    }

    public List<PlacementJobType> getData() {
        return data;
    }
}
