/*
 * Runs the email step of the profile flow. On view creation, a user who already has a first name
 * is sent straight on to personal info, the PIN screen or the profile, depending on
 * ProfileBaseActivity state and stored preferences. Otherwise the user enters an email, which is
 * validated and checked through ProfilePresenter, and the result chooses between the OTP screen
 * and the personal-info form. Navigation arguments travel in a Bundle holding the email, the
 * Profile and the registration flags.
 */
package com.lanletia.ui.profile.email_verification;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.databinding.FragmentProfileEmailVerificationBinding;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.Commons;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.models.User;
import com.lanletia.ui.fragments.rapid_deployment.model.Profile;
import com.lanletia.ui.profile.ProfileBaseActivity;
import com.lanletia.ui.profile.presenter.ProfilePresenter;

public class EmailVerificationFragment extends Fragment {

    private Context context;
    private static final String TAG = "EmailVerificationFragme";
    /**
     * View binding created in onCreateView and used by every later step, so it has to exist before
     * onViewCreated runs.
     */
    private FragmentProfileEmailVerificationBinding b;
    private NavController navController;
    private PreferenceHelper preferenceHelper;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        b = FragmentProfileEmailVerificationBinding.inflate(inflater, container, false);
        return b.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Context, NavController and preferences are set here, before any navigation or click
        // handler can use them.
        context = b.getRoot().getContext();
        navController = Navigation.findNavController(view);
        preferenceHelper = PreferenceHelper.getInstance(context);

        b.tvDesc.setText("to " + getString(R.string.app_name));

        //get the current user
        User user = AppController.getInstance().getDBAccess().getUser();

        // A stored first name means the user is past this step, so the screen navigates on at
        // once; the click listeners below are still attached.
        if (user.getFirstName() != null && !user.getFirstName().isEmpty()) {
            String pinCode = preferenceHelper.getString("com.acg.acgjobs_staff_up_app_rapid_deployment_pin");
            // The PIN screen is chosen only when the client is on-demand, no PIN is saved (null or
            // empty) and require_pin is set; any other case goes to the profile.
            boolean isNonOnDemandClient = preferenceHelper.getBoolean("is_non_on_demand_client");
            Log.d("is_shift_setting", "Shift client: " + !isNonOnDemandClient);

            // The personal-info-only flag is cleared before navigating so it redirects just once,
            // and it takes priority over the PIN check.
            if (ProfileBaseActivity.instance.isPersonalInfoPageOnly) {
                ProfileBaseActivity.instance.isPersonalInfoPageOnly = false;

                Bundle bundle = new Bundle();
                bundle.putSerializable("profile", ProfileBaseActivity.instance.profile);
                navController.navigate(R.id.action_email_verification_to_personal_info, bundle);


            } else if (!isNonOnDemandClient && (pinCode == null || pinCode.isEmpty()) && preferenceHelper.getBoolean("require_pin")) {
                //navigate to PIN CODE
                navController.navigate(R.id.action_email_verification_to_pin_code);
            } else {
                //navigate to profile
                navController.navigate(R.id.action_email_verification_to_profile);
            }

        }

        b.btnContinue.setOnClickListener(v -> {
            checkUserProfile();
        });

        // Close ends the hosting activity through its static instance, not just this fragment.
        b.ivClose.setOnClickListener(view1 -> ProfileBaseActivity.instance.finish());
    }



    /**
     * Validates in order, blank input first and then format, showing the matching error on the
     * field and stopping at the first failure.
     */
    private void checkUserProfile() {
        if (b.etEmail.getText().toString().isEmpty()) {
            b.etEmail.setError(getString(R.string.cannot_be_blank));
            b.etEmail.requestFocus();
            return;
        }

        String email = b.etEmail.getText().toString();
        if (!BasicUtils.isValidEmail(email)) {
            b.etEmail.setError(getString(R.string.invalid_email));
            b.etEmail.requestFocus();
            return;
        }

        // The dialog is hidden in both callbacks, so each outcome dismisses it.
        Commons.showProgressDialog(context, getString(R.string.please_wait));
        new ProfilePresenter(context).checkProfile(email, new ProfilePresenter.OnCheckProfileListener() {
            @Override
            public void onProfileExist(boolean isExist, boolean isEmailVerficationRequired, boolean isProfileComplete, Profile profile, String message) {
                Commons.hideProgressDialog();
                Bundle bundle = new Bundle();
                bundle.putString("input_email", email);
                bundle.putSerializable("profile", profile);

                Log.d(TAG, "isExist: " + isExist + " // isProfileComplete: " + isProfileComplete + " // isVerified: " + isEmailVerficationRequired);

                // Only a profile that both exists and is complete goes to OTP; every other
                // combination opens the personal-info form.
                if (isExist == true && isProfileComplete == true) {
                    navController.navigate(R.id.action_email_verification_to_otp, bundle);
                } else {
                    // A null profile counts as not blank, so a new user gets is_from_blank_phone
                    // false and is_initial_registration true, while an existing profile with an
                    // empty phone gets the reverse.
                    boolean isBlankPhoneNumber = profile != null && (profile.getPhone() == null || profile.getPhone().isEmpty());
                    Log.d(TAG, "isBlankPhoneNumber: " + isBlankPhoneNumber);

                    bundle.putBoolean("is_from_blank_phone", isBlankPhoneNumber);
                    bundle.putBoolean("is_initial_registration", !isBlankPhoneNumber);

                    if (!isExist) {
                        //if not exist lets set new profile Class
                        profile = new Profile();
                    }

                    //set the email
                    profile.setEmail(email);
                    // Replaces the profile put earlier, so the form receives the object that
                    // carries the entered email.
                    bundle.putSerializable("profile", profile);
                    navController.navigate(R.id.action_email_verification_to_personal_info, bundle);
                }
            }

            @Override
            public void onFailedCheckingProfile(String message) {
                Commons.hideProgressDialog();
                // A failure only shows its message in a dialog; the user stays on this screen and
                // can try again.
                Commons.displayMaterialAlertDialog(context, "", message, true, () -> {
                });
            }
        });
    }
}
