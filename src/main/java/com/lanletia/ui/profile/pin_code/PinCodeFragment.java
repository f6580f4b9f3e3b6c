/*
 * Checks the text in etPin and, only when it is exactly four ASCII digits, stores it through
 * PreferenceHelper under a fixed key and navigates to the profile screen. Any other text puts an
 * error on the field, and the screen stays open.
 */
package com.lanletia.ui.profile.pin_code;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.lanletia.R;
import com.lanletia.databinding.FragmentProfilePinBinding;
import com.lanletia.helpers.PreferenceHelper;

/**
 * Sets the 4-digit PIN that PinActivity asks for, then goes on to the profile.
 */
public class PinCodeFragment extends Fragment {

    private FragmentProfilePinBinding b;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = FragmentProfilePinBinding.inflate(inflater, container, false);
        return b.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        b.btnSave.setOnClickListener(v -> {
            // A null Editable is treated as an empty string, which then fails the check below.
            String pin = b.etPin.getText() == null ? "" : b.etPin.getText().toString();
            // matches requires the whole string to match: "1234" passes, while "123", "12345" and
            // "12a4" fail.
            if (!pin.matches("\\d{4}")) {
                b.etPin.setError(getString(R.string.pin_must_have_4_digits));
                return;
            }
            // The key is a fixed string literal, and whatever reads the PIN back must use the same
            // literal.
            PreferenceHelper.getInstance(requireContext()).save("com.acg.acgjobs_staff_up_app_rapid_deployment_pin", pin);
            Navigation.findNavController(view).navigate(R.id.action_pin_code_to_profile);
        });
    }
}
