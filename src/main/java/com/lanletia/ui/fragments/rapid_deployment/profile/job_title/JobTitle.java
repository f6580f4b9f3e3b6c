package com.lanletia.ui.fragments.rapid_deployment.profile.job_title;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * A job position of the worker's profile (job_position); checked while picked in
 * JobTitleSelectionActivity.
 */
@Entity(tableName = "job_position")
public class JobTitle implements Serializable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private int id;
    @ColumnInfo(name = "job_position")
    private String jobPosition;
    @ColumnInfo(name = "job_position_id")
    private String jobPositionId;
    @Ignore
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    // The same position, whatever its row or check state (the picker hides selected ones by this).
    @Override
    public boolean equals(Object o) {
        return o instanceof JobTitle && Objects.equals(jobPositionId, ((JobTitle) o).jobPositionId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(jobPositionId);
    }

    public String getJobPosition() {
        return jobPosition;
    }
}
