/*
 * Reads the stored user profile through the Room DAO once, at construction, and writes a new
 * profile on a background thread.
 */
package com.lanletia.ui.fragments.rapid_deployment.profile.dao;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lanletia.database.room_db.RoomDb;
import com.lanletia.models.UserProfile;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The worker's profile stored on the device; userProfile emits it (null when none) and again on
 * every change.
 */
public class ProfileViewModel extends AndroidViewModel {

    /**
     * Static and single-threaded, so inserts from every instance run one at a time in the order
     * they are submitted. They also stay off the main thread, where Room rejects queries by
     * default.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final ProfileDao profileDao;
    private final LiveData<UserProfile> userProfile;

    public ProfileViewModel(@NonNull Application application) {
        super(application);
        profileDao = RoomDb.getDatabase(application).profileDao();
        // Fetched once here, so every observer of getUserProfile shares one LiveData instead of
        // starting a new query per call.
        userProfile = profileDao.getUserProfile();
    }

    public LiveData<UserProfile> getUserProfile() {
        return userProfile;
    }

    public void insertUserProfile(UserProfile profile) {
        executor.execute(() -> profileDao.insertUserProfile(profile));
    }
}
