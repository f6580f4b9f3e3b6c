package com.lanletia.models;

import com.google.gson.annotations.SerializedName;

/**
 * A career resource of the list; -1 as order means "unordered".
 */
public class Career {
    @SerializedName("order")
    private int order = -1;

    public int getOrder() {
        return order;
    }
}
