/*
 * Room entity for a job_industry row, exposing the industry text and its industry_id.
 */
package com.lanletia.ui.fragments.rapid_deployment.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * An industry the worker can pick (job_industry).
 */
@Entity(tableName = "job_industry")
public class JobIndustry implements Serializable {

    /**
     * _id is a local key that Room generates on insert; it is separate from industry_id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private int id;
    private String industry;
    @ColumnInfo(name = "industry_id")
    private String industryId;

    public String getIndustry() {
        return industry;
    }

    public String getIndustryId() {
        return industryId;
    }
}
