/*
 * Fills a form from the Profile passed in the "profile" argument, lets the user pick a country and
 * a state in separate selection activities, and on save copies the fields back into that same
 * Profile object and sends it to the server. The view model supplies the country list, the
 * visibility of the optional fields and the selected country, which it holds as LiveData that the
 * country field observes. The picked state goes straight into its text view. Both pickers are
 * registered as fields, because registerForActivityResult must run before the fragment is created.
 * A successful save signs the returned profile in on the profile host and navigates to the profile
 * screen.
 */
package com.lanletia.ui.profile.personal_info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.lanletia.R;
import com.lanletia.databinding.FragmentProfilePersonalInfoBinding;
import com.lanletia.helpers.Commons;
import com.lanletia.models.HomeAddress;
import com.lanletia.ui.fragments.rapid_deployment.model.Profile;
import com.lanletia.ui.profile.ProfileBaseActivity;
import com.lanletia.ui.profile.data.view_models.PersonalInfoViewModel;
import com.lanletia.ui.profile.personal_info.country.Country;
import com.lanletia.ui.profile.personal_info.country.CountrySelectionActivity;
import com.lanletia.ui.profile.personal_info.state.State;
import com.lanletia.ui.profile.personal_info.state.StateSelectionActivity;
import com.lanletia.ui.profile.presenter.ProfilePresenter;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Edits the "profile" argument (name, email, phone, the address fields that the app settings
 * show, country and state through the pickers) and saves it; the saved profile is signed in and shown.
 */
public class PersonalInfoFragment extends Fragment {

    /**
     * View binding, set in onCreateView and cleared in onDestroyView; the save callback checks it
     * for null before navigating.
     */
    private FragmentProfilePersonalInfoBinding b;
    private PersonalInfoViewModel viewModel;
    /**
     * The argument's Profile, which save edits in place; this same instance is the one sent to the
     * server.
     */
    private Profile profile;

    /**
     * Country result: only the name is kept. It is written to the view model's LiveData, whose
     * observer shows it in tvCountry and from which save reads it. A cancelled pick, or a result
     * without data, leaves the current country as it was.
     */
    private final ActivityResultLauncher<Intent> countryPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Country country = (Country) result.getData().getSerializableExtra(CountrySelectionActivity.SELECTED_COUNTRY);
            viewModel.getSelectedCountryLiveData().setValue(country.getName());
        }
    });

    /**
     * State result: the name goes straight into tvState, where save reads it; nothing else about
     * the state is kept.
     */
    private final ActivityResultLauncher<Intent> statePicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            State state = (State) result.getData().getSerializableExtra(StateSelectionActivity.SELECTED_STATE);
            b.tvState.setText(state.getName());
        }
    });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        b = FragmentProfilePersonalInfoBinding.inflate(inflater, container, false);
        return b.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when the fragment has no arguments, so this screen can only be
        // opened with a bundle holding a Profile under "profile".
        profile = (Profile) requireArguments().getSerializable("profile");
        // Scoped to this fragment, so the view model and the country picked in it survive a
        // rotation but not leaving the screen.
        viewModel = new ViewModelProvider(this).get(PersonalInfoViewModel.class);

        b.toolbar.setNavigationOnClickListener(v -> Navigation.findNavController(view).popBackStack());
        b.etFirstName.setText(profile.getFirstname());
        b.etLastName.setText(profile.getLastname());
        b.etEmail.setText(profile.getEmail());
        b.etPhone.setText(profile.getPhone());
        // No country is set from the profile here; tvCountry only shows what the LiveData observed
        // below holds.
        b.tvState.setText(profile.getState());
        // A profile without a HomeAddress shows an empty address field instead of failing.
        b.etHomeAddress.setText(profile.getHomeAddress() == null ? null : profile.getHomeAddress().getAddress());
        b.etCity.setText(profile.getCity());
        b.etZipCode.setText(profile.getPostalCode());
        b.etOtherMobile.setText(profile.getOtherPhone());
        b.tilHomeAddress.setVisibility(viewModel.homeAddressVisibility());
        b.tilCity.setVisibility(viewModel.cityAddressVisibility());
        b.tilZipCode.setVisibility(viewModel.zipCodeAddressVisibility());
        b.tilOtherMobile.setVisibility(viewModel.otherMobileVisibility());
        b.tvCountry.setVisibility(viewModel.countryVisibility());
        b.tvState.setVisibility(viewModel.stateAddressVisibility());

        // Tied to the view lifecycle, so the observer stops with the view, and a recreated view
        // receives the current value again.
        viewModel.getSelectedCountryLiveData().observe(getViewLifecycleOwner(), b.tvCountry::setText);
        // Any error the view model posts is shown in an alert dialog with an empty title, whose
        // action does nothing.
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), message ->
                Commons.displayMaterialAlertDialog(getContext(), "", message, true, () -> {
                }));
        // Asks the view model for the country list with this profile; the country click below
        // reads whatever that list holds at the moment of the click.
        viewModel.getCountryList(profile);

        // The picker gets a copy of the current list as an ArrayList, which is Serializable; while
        // the LiveData still holds null, it gets an empty list.
        b.tvCountry.setOnClickListener(v -> countryPicker.launch(new Intent(requireContext(), CountrySelectionActivity.class)
                .putExtra("country_list", (Serializable) new ArrayList<>(viewModel.getCountryListLiveData().getValue() == null ? new ArrayList<>() : viewModel.getCountryListLiveData().getValue()))));
        // The state picker gets the country name as shown in tvCountry, or an empty string when
        // none is shown.
        b.tvState.setOnClickListener(v -> statePicker.launch(new Intent(requireContext(), StateSelectionActivity.class)
                .putExtra("country", b.tvCountry.getText().toString())));
        b.btnSave.setOnClickListener(v -> save(view));
    }

    /**
     * Copies every form field into profile, with empty fields saved as empty strings, then sends
     * it. The fragment's view is passed in so the success callback can find the NavController.
     */
    private void save(View view) {
        profile.setFirstname(b.etFirstName.getText().toString());
        profile.setLastname(b.etLastName.getText().toString());
        profile.setEmail(b.etEmail.getText().toString());
        profile.setPhone(b.etPhone.getText().toString());
        profile.setState(b.tvState.getText().toString());
        profile.setCity(b.etCity.getText().toString());
        profile.setPostalCode(b.etZipCode.getText().toString());
        profile.setOtherPhone(b.etOtherMobile.getText().toString());
        // A HomeAddress is created on the first save so that the address text has somewhere to go.
        if (profile.getHomeAddress() == null) profile.setHomeAddress(new HomeAddress());
        profile.getHomeAddress().setAddress(b.etHomeAddress.getText().toString());
        // The country field, and so its pick, shows only while the app settings have a country.
        if (viewModel.hasCountry()) {
            // The country name as kept in the LiveData; it is null when nothing was picked or
            // loaded.
            profile.getHomeAddress().setCountry(viewModel.getSelectedCountryLiveData().getValue());
        }
        // Both callbacks hide this dialog, so either answer of saveProfile closes it.
        Commons.showProgressDialog(getContext(), getString(R.string.please_wait));
        new ProfilePresenter(requireContext()).saveProfile(profile, new ProfilePresenter.OnCheckProfileListener() {
            @Override
            public void onProfileExist(boolean isExist, boolean isEmailVerficationRequired, boolean isProfileComplete, Profile saved, String message) {
                Commons.hideProgressDialog();
                // ProfileBaseActivity.instance is a static reference to the host. The server's
                // saved profile is signed in even when the view is already gone, so leaving during
                // the save does not lose it.
                ProfileBaseActivity.instance.signIn(saved, null);
                // Navigates only while the view exists, because b is null after onDestroyView.
                if (b != null) Navigation.findNavController(view).navigate(R.id.action_personal_info_to_profile);
            }

            @Override
            public void onFailedCheckingProfile(String message) {
                Commons.hideProgressDialog();
                // The form keeps what the user typed, and profile keeps the edits, so pressing
                // save again resends them.
                Commons.displayMaterialAlertDialog(getContext(), "", message, true, () -> {
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the view can be collected while the fragment stays on the back
        // stack.
        b = null;
    }
}
