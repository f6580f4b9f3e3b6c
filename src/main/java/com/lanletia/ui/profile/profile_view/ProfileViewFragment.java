/*
 * Shows the host activity's profile, refreshes it from the server by email when the view is
 * created, and leads to the personal info, availability and job preference flows. The shared state
 * is host.profile on ProfileBaseActivity: successful loads and saves write the server's profile
 * there, then redraw if the view still exists. Job preference runs as a chain: fetch the
 * industries, pick one in JobIndustryActivity, fetch that industry's titles, pick titles in
 * JobTitleSelectionActivity, then merge, save and show. The picked industry is kept in a field and
 * in the saved instance state, because the title result depends on it.
 */
package com.lanletia.ui.profile.profile_view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.databinding.FragmentProfileViewBinding;
import com.lanletia.helpers.Commons;
import com.lanletia.ui.fragments.rapid_deployment.model.JobIndustry;
import com.lanletia.ui.fragments.rapid_deployment.model.Profile;
import com.lanletia.ui.fragments.rapid_deployment.profile.job_industry.JobIndustryActivity;
import com.lanletia.ui.fragments.rapid_deployment.profile.job_title.JobTitle;
import com.lanletia.ui.fragments.rapid_deployment.profile.job_title.JobTitleSelectionActivity;
import com.lanletia.ui.profile.ProfileBaseActivity;
import com.lanletia.ui.profile.presenter.ProfilePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user's profile, loaded again from the server by email (the profile's, else the stored
 * user's), and leads to personal info, availability and the job preference (an industry, then
 * titles of it added to the profile's, saved to the profile).
 */
public class ProfileViewFragment extends Fragment {

    /**
     * Null after onDestroyView; the network callbacks check it before touching any view.
     */
    private FragmentProfileViewBinding b;
    /**
     * Found from the view in onViewCreated and used by the click listeners and the availability
     * redirect.
     */
    private NavController navController;
    /**
     * The industry of the current job preference pick; onCreate restores it after the fragment is
     * recreated.
     */
    private JobIndustry industry;
    /** This screen's own host: another profile screen may have opened since (ProfileBaseActivity.instance). */
    private ProfileBaseActivity host;

    private final ActivityResultLauncher<Intent> industryPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            industry = (JobIndustry) result.getData().getSerializableExtra("job_industry");
            // A new presenter for each request; every one sets the on-demand base URL in its
            // constructor.
            new ProfilePresenter(requireContext()).getJobTitles(industry.getIndustryId(), new ProfilePresenter.OnListListener<JobTitle>() {
                @Override
                public void onList(List<JobTitle> list) {
                    // A screen left before the titles came opens no picker.
                    if (b == null) return;
                    // JOB_TITLES carries every title of the industry, and SELECTED_JOBS the titles
                    // the profile already holds for it, as ArrayLists.
                    titlePicker.launch(new Intent(requireContext(), JobTitleSelectionActivity.class)
                            .putExtra(JobTitleSelectionActivity.JOB_TITLES, new ArrayList<>(list))
                            .putExtra(JobTitleSelectionActivity.SELECTED_JOBS, selectedTitles()));
                }

                @Override
                public void onFailedList(String message) {
                    showError(message);
                }
            });
        }
    });

    /**
     * The picked titles are appended to the profile's titles of the same industry, not put in
     * their place. For example, a profile holding A and B in this industry that picks C saves A,
     * B, C, while a profile in another industry saves only C.
     */
    private final ActivityResultLauncher<Intent> titlePicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            // host.profile is edited in place before the save, so a failed save still leaves the
            // edits on the host.
            Profile profile = host.profile;
            ArrayList<JobTitle> titles = selectedTitles();
            titles.addAll((List<JobTitle>) result.getData().getSerializableExtra(JobTitleSelectionActivity.JOB_TITLES));
            profile.setIndustry(industry.getIndustryId());
            profile.setJobPositions(titles);
            Commons.showProgressDialog(getContext(), getString(R.string.please_wait));
            new ProfilePresenter(requireContext()).saveProfile(profile, new ProfilePresenter.OnCheckProfileListener() {
                @Override
                public void onProfileExist(boolean isExist, boolean isEmailVerficationRequired, boolean isProfileComplete, Profile saved, String message) {
                    Commons.hideProgressDialog();
                    // Replaces the edited object with the server's copy, even when the view is
                    // already gone.
                    host.profile = saved;
                    if (b != null) showProfile(saved);
                }

                @Override
                public void onFailedCheckingProfile(String message) {
                    Commons.hideProgressDialog();
                    showError(message);
                }
            });
        }
    });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The industry picked before a rotation is the one the title picker's result is for.
        if (savedInstanceState != null) industry = (JobIndustry) savedInstanceState.getSerializable("job_industry");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when null, which putSerializable accepts.
        outState.putSerializable("job_industry", industry);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = FragmentProfileViewBinding.inflate(inflater, container, false);
        return b.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        // The cast requires this fragment to sit in a ProfileBaseActivity.
        host = (ProfileBaseActivity) requireActivity();
        // Shows the profile the host holds right away, before the server check below answers.
        showProfile(host.profile);

        // Closes the whole profile host, not only this screen.
        b.ivClose.setOnClickListener(v -> host.finish());
        b.btnEdit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // PersonalInfoFragment edits the profile passed here and, on save, signs the returned
            // one in on the host.
            bundle.putSerializable("profile", host.profile);
            navController.navigate(R.id.action_profile_to_personal_info, bundle);
        });
        b.btnAvailability.setOnClickListener(v -> navController.navigate(R.id.action_profile_to_availability));
        // Industries are fetched on each tap, and the picker opens only once they arrive and only
        // if the view still exists.
        b.btnJobPreference.setOnClickListener(v -> new ProfilePresenter(requireContext()).getJobIndustries(new ProfilePresenter.OnListListener<JobIndustry>() {
            @Override
            public void onList(List<JobIndustry> list) {
                if (b == null) return;
                industryPicker.launch(new Intent(requireContext(), JobIndustryActivity.class).putExtra("job_industries", new ArrayList<>(list)));
            }

            @Override
            public void onFailedList(String message) {
                showError(message);
            }
        }));

        // The profile's own email is used first; when it has none, the stored user's email is
        // used.
        String email = host.profile.getEmail() != null ? host.profile.getEmail() : AppController.getInstance().getDBAccess().getUser().getEmail();
        Commons.showProgressDialog(getContext(), getString(R.string.please_wait));
        new ProfilePresenter(requireContext()).checkProfile(email, new ProfilePresenter.OnCheckProfileListener() {
            @Override
            public void onProfileExist(boolean isExist, boolean isEmailVerficationRequired, boolean isProfileComplete, Profile profile, String message) {
                Commons.hideProgressDialog();
                // An answer that finds no profile keeps the host's current profile.
                if (isExist && profile != null) {
                    host.profile = profile;
                    if (b != null) showProfile(profile);
                }
                // The one-time availability redirect runs after the check answers, whether or not
                // a profile was found, and clearing the flag stops it from running again on
                // return. When the check fails or the view is gone, the redirect is skipped and
                // the flag stays set.
                if (host.isAvailabilityPageOnly && b != null) {
                    host.isAvailabilityPageOnly = false;
                    navController.navigate(R.id.action_profile_to_availability);
                }
            }

            @Override
            public void onFailedCheckingProfile(String message) {
                Commons.hideProgressDialog();
                showError(message);
            }
        });
    }

    private void showProfile(Profile profile) {
        // With no first name, the whole name line is empty even if there is a last name; a null
        // last name gives "First " with a trailing space.
        b.tvName.setText(profile.getFirstname() == null ? "" : profile.getFirstname() + " " + (profile.getLastname() == null ? "" : profile.getLastname()));
        b.tvEmail.setText(profile.getEmail());
        b.tvPhone.setText(profile.getPhone());
        List<String> titles = new ArrayList<>();
        if (profile.getJobPositions() != null) {
            // Each title contributes its job position text, joined below as, for example, "Cook,
            // Driver"; a profile without titles shows an empty line.
            for (JobTitle title : profile.getJobPositions()) titles.add(title.getJobPosition());
        }
        b.tvJobPreference.setText(TextUtils.join(", ", titles));
    }

    /** The profile's titles when the picked industry is the profile's; titles of another industry are dropped. */
    private ArrayList<JobTitle> selectedTitles() {
        Profile profile = host.profile;
        // Compares the picked industry's id with the profile's, so a profile with no industry gets
        // an empty list. The result is a new list, so the title result appends to it without
        // touching the profile's list until setJobPositions.
        return industry.getIndustryId().equals(profile.getIndustry()) && profile.getJobPositions() != null ? new ArrayList<>(profile.getJobPositions()) : new ArrayList<>();
    }

    private void showError(String message) {
        // Errors that arrive after the view is gone are dropped.
        if (b != null) {
            Commons.displayMaterialAlertDialog(getContext(), "", message, true, () -> {
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null checks on b in the callbacks above depend on this being cleared.
        b = null;
    }
}
