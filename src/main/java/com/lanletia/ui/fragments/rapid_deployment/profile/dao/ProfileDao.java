package com.lanletia.ui.fragments.rapid_deployment.profile.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanletia.models.UserProfile;

/**
 * The worker's profile kept on the device (ProfileDao_Impl is the generated implementation).
 */
@Dao
public interface ProfileDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  long insertUserProfile(UserProfile userProfile);

  @Query("SELECT * FROM user_profile ORDER BY id DESC LIMIT 1")
  LiveData<UserProfile> getUserProfile();
}
