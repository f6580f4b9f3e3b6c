package com.lanletia.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The worker's on-demand profile as kept in Room (user_profile).
 */
@Entity(tableName = "user_profile")
public class UserProfile implements Serializable {

    /**
     * Stays 0 until insert. With autoGenerate, Room treats 0 as unset, so inserting an object
     * whose id is 0 creates a new row with the next id instead of replacing an existing one.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "user_id")
    private String userId;
    @ColumnInfo(name = "first_name")
    private String firstName;
    @ColumnInfo(name = "last_name")
    private String lastName;
    private String email;
    @ColumnInfo(name = "phone_number")
    private String phoneNumber;
    /**
     * The available days and time are each one string, and nothing here parses their format.
     */
    @ColumnInfo(name = "available_days")
    private String availableDays;
    @ColumnInfo(name = "available_time")
    private String availableTime;
    @ColumnInfo(name = "profile_image_url")
    private String profileImageUrl;
    /**
     * The field is named resume but the column is resume_url, so queries must use resume_url.
     */
    @ColumnInfo(name = "resume_url")
    private String resume;
    /**
     * Room stores the boolean as an integer column holding 0 or 1.
     */
    @ColumnInfo(name = "is_complete")
    private boolean isComplete;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Joins the two names with one space and no null check, so a missing last name gives "Sam
     * null" and two missing names give "null null".
     */
    public String getFullName() {
        return firstName + " " + lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAvailableDays() {
        return availableDays;
    }

    public void setAvailableDays(String availableDays) {
        this.availableDays = availableDays;
    }

    public String getAvailableTime() {
        return availableTime;
    }

    public void setAvailableTime(String availableTime) {
        this.availableTime = availableTime;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }
}
