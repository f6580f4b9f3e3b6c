/*
 * Gson fills this reply from the client dashboard call. A missing success key leaves it false, and
 * a missing client_dashboard key leaves it null.
 */
package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the client dashboard reply for an email.
 */
public class ClientDashboardResponse {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("client_dashboard")
    @Expose
    private ClientDashboard clientDashboard;

    public boolean getSuccess() {
        return success;
    }

    public ClientDashboard getClientDashboard() {
        return clientDashboard;
    }
}
