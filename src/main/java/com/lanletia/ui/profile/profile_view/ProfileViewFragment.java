package com.lanletia.ui.profile.profile_view;

import android.os.Bundle;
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
import com.lanletia.databinding.FragmentProfileViewBinding;
import com.lanletia.helpers.Commons;
import com.lanletia.ui.fragments.rapid_deployment.model.Profile;
import com.lanletia.ui.profile.ProfileBaseActivity;
import com.lanletia.ui.profile.presenter.ProfilePresenter;

/**
 * Shows the user's profile, loaded again from the server by email (the profile's, else the stored
 * user's), and leads to personal info and availability.
 */
public class ProfileViewFragment extends Fragment {

    private FragmentProfileViewBinding b;
    private NavController navController;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = FragmentProfileViewBinding.inflate(inflater, container, false);
        return b.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        ProfileBaseActivity host = ProfileBaseActivity.instance;
        showProfile(host.profile);

        b.ivClose.setOnClickListener(v -> host.finish());
        b.btnEdit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("profile", host.profile);
            navController.navigate(R.id.action_profile_to_personal_info, bundle);
        });
        b.btnAvailability.setOnClickListener(v -> navController.navigate(R.id.action_profile_to_availability));

        String email = host.profile.getEmail() != null ? host.profile.getEmail() : AppController.getInstance().getDBAccess().getUser().getEmail();
        Commons.showProgressDialog(getContext(), getString(R.string.please_wait));
        new ProfilePresenter(requireContext()).checkProfile(email, new ProfilePresenter.OnCheckProfileListener() {
            @Override
            public void onProfileExist(boolean isExist, boolean isEmailVerficationRequired, boolean isProfileComplete, Profile profile, String message) {
                Commons.hideProgressDialog();
                if (isExist && profile != null) {
                    host.profile = profile;
                    if (b != null) showProfile(profile);
                }
                if (host.isAvailabilityPageOnly && b != null) {
                    host.isAvailabilityPageOnly = false;
                    navController.navigate(R.id.action_profile_to_availability);
                }
            }

            @Override
            public void onFailedCheckingProfile(String message) {
                Commons.hideProgressDialog();
                if (b != null) {
                    Commons.displayMaterialAlertDialog(getContext(), "", message, true, () -> {
                    });
                }
            }
        });
    }

    private void showProfile(Profile profile) {
        b.tvName.setText(profile.getFirstname() == null ? "" : profile.getFirstname() + " " + (profile.getLastname() == null ? "" : profile.getLastname()));
        b.tvEmail.setText(profile.getEmail());
        b.tvPhone.setText(profile.getPhone());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        b = null;
    }
}
