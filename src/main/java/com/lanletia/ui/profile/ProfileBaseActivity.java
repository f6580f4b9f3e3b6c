package com.lanletia.ui.profile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.models.User;
import com.lanletia.ui.fragments.rapid_deployment.model.Profile;

/**
 * Host of the profile flow (navigation graph nav_profile, starting at email verification). The
 * screens of the flow reach it through {@link #instance} and share {@link #profile}.
 * <p>
 * Extras: "profile" (a loaded Profile; else an empty one), "is_personal_info_page" (a known user
 * goes straight to personal info), "is_availability_page" (the profile screen goes on to
 * availability), "is_profile_page" (the profile flow from its start, the default).
 */
public class ProfileBaseActivity extends AppCompatActivity {

    public static ProfileBaseActivity instance;

    public Profile profile;

    /**
     * Read and cleared by EmailVerificationFragment, so the jump to personal info happens once.
     */
    public boolean isPersonalInfoPageOnly;

    /**
     * Read and cleared by ProfileViewFragment once the profile is loaded.
     */
    public boolean isAvailabilityPageOnly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        Profile given = (Profile) getIntent().getSerializableExtra("profile");
        profile = given != null ? given : new Profile();
        isPersonalInfoPageOnly = getIntent().getBooleanExtra("is_personal_info_page", false);
        isAvailabilityPageOnly = getIntent().getBooleanExtra("is_availability_page", false);
        DataBindingUtil.setContentView(this, R.layout.activity_profile_v4);
    }

    /**
     * Makes the profile the signed-in user: the stored user (whose first name routes the next
     * visit past the email step), the user id the on-demand token is renewed for, and the token
     * when one was given.
     */
    public void signIn(Profile signedIn, String token) {
        profile = signedIn;
        User user = new User();
        user.setUserID(signedIn.getUserId());
        user.setFirstName(signedIn.getFirstname());
        user.setLastName(signedIn.getLastname());
        user.setEmail(signedIn.getEmail());
        user.setPhone(signedIn.getPhone());
        AppController.getInstance().getDBAccess().clearUser();
        AppController.getInstance().getDBAccess().storeUser(user);
        PreferenceHelper preferences = PreferenceHelper.getInstance(this);
        preferences.save("com.acg.acgjobs_staff_up_app_rapid_deployment_user_id", signedIn.getUserId());
        if (token != null) {
            preferences.save("com.acg.acgjobs_staff_up_app_rapid_deployment_token", token);
        }
    }
}
