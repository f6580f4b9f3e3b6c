/*
 * Hosts the shift flow and exposes itself through the static instance and its public fields.
 * onCreate branches once on the intent. The reset-PIN path swaps in the PIN layout and skips every
 * view model. The normal path records the shift id, the last known location and a
 * ProfileViewModel, then loads the profile. The shift layout is inflated only after profile is
 * assigned from the first successful load. A load error shows a toast and closes the activity.
 */
package com.lanletia.ui.fragments.rapid_deployment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanletia.R;
import com.lanletia.databinding.FragmentRapidDeploymentPinBinding;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.ui.fragments.rapid_deployment.model.Profile;
import com.lanletia.ui.fragments.rapid_deployment.profile.dao.ProfileViewModel;
import com.lanletia.ui.shift.shift_detail.repository.ProfileRepository;
import com.lanletia.ui.shift.shift_detail.repository.ProfileState;
import com.lanletia.ui.shift.shift_detail.view_models.ProfileViewModelFactory;

/**
 * Host of the shift screens. Started with the extra reset_pin, it asks for a new 4-digit PIN,
 * saves it and returns RESULT_OK. Otherwise it loads the worker's profile from the server, then
 * shows the shifts (ShiftsBaseFragment, in its layout); the extra shift_id names a new shift to
 * open once it is listed.
 */
public class ShiftHostActivity extends AppCompatActivity {
    /**
     * Cleared in onDestroy only while it still points to this activity, so a newer instance
     * created before the old one is destroyed keeps its reference.
     */
    public static ShiftHostActivity instance;

    public Profile profile;
    /** The device's last known position, or null without the location permission or a fix. */
    public LatLng deviceLatLng;
    public boolean isNewShift;
    public String shiftId;
    public ProfileViewModel profileViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // This path returns before any view model or location setup, so profile, shiftId and
        // deviceLatLng stay null and isNewShift stays false.
        if (getIntent().getBooleanExtra("reset_pin", false)) {
            showResetPin();
            return;
        }
        // This ProfileViewModel from the dao package is a different class from the one loadProfile
        // uses. It is scoped to the activity, so it survives configuration changes.
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        shiftId = getIntent().getStringExtra("shift_id");
        isNewShift = shiftId != null;
        // Read once per onCreate, so later movement of the device does not update it.
        deviceLatLng = lastKnownLocation();
        loadProfile();
    }

    private void loadProfile() {
        com.lanletia.ui.shift.shift_detail.view_models.ProfileViewModel viewModel = new ViewModelProvider(this,
                new ProfileViewModelFactory(new ProfileRepository()))
                .get(com.lanletia.ui.shift.shift_detail.view_models.ProfileViewModel.class);
        viewModel.getProfileLiveData().observe(this, state -> {
            if (state instanceof ProfileState.Success) {
                profile = ((ProfileState.Success) state).getData();
                // A later Success only replaces profile. The layout is set once, because setting
                // it again would rebuild the fragment container.
                if (findViewById(R.id.fcv_shifts) == null) {
                    setContentView(R.layout.activity_shift_host);
                }
            } else if (state instanceof ProfileState.Error) {
                Toast.makeText(this, ((ProfileState.Error) state).getMessage(), Toast.LENGTH_LONG).show();
                finish();
            }
        });
        // Called on each onCreate outside the reset path, including after the activity is
        // recreated.
        viewModel.loadUserProfile();
    }

    private LatLng lastKnownLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Tries only enabled providers, in the order LocationManager lists them. The first cached
        // fix wins, whatever its age or accuracy.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                return new LatLng(location.getLatitude(), location.getLongitude());
            }
        }
        return null;
    }

    public void showMsgDialog(String message) {
        new MaterialAlertDialogBuilder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    private void showResetPin() {
        FragmentRapidDeploymentPinBinding binding =
                DataBindingUtil.setContentView(this, R.layout.fragment_rapid_deployment_pin);
        binding.btnSavePin.setOnClickListener(v -> {
            String pin = binding.etPin.getText().toString();
            // matches needs the whole text to be four digits, so "123" and "12345" both fail.
            if (!pin.matches("\\d{4}")) {
                binding.etPin.setError(getString(R.string.pin_must_have_4_digits));
                return;
            }
            // The PIN is saved before the result is set, so RESULT_OK reaches the caller only
            // after it is stored.
            PreferenceHelper.getInstance(this)
                    .save("com.acg.acgjobs_staff_up_app_rapid_deployment_pin", pin);
            setResult(Activity.RESULT_OK);
            finish();
        });
    }
}
