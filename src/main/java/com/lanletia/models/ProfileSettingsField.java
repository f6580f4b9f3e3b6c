package com.lanletia.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A custom profile question and the worker's answer (user_profile_custom_field).
 */
@Entity(tableName = "user_profile_custom_field")
public class ProfileSettingsField {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String required;
    private String name;
    private String slug;
    private String type;
    private String answer;
}
