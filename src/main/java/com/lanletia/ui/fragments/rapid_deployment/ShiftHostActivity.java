package com.lanletia.ui.fragments.rapid_deployment;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanletia.R;
import com.lanletia.databinding.FragmentRapidDeploymentPinBinding;
import com.lanletia.helpers.PreferenceHelper;

/**
 * Host of the shift screens. Started with the extra reset_pin, it asks for a new 4-digit PIN,
 * saves it and returns RESULT_OK.
 */
public class ShiftHostActivity extends AppCompatActivity {
    public static ShiftHostActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        if (getIntent().getBooleanExtra("reset_pin", false)) {
            showResetPin();
        }
    }

    private void showResetPin() {
        FragmentRapidDeploymentPinBinding binding =
                DataBindingUtil.setContentView(this, R.layout.fragment_rapid_deployment_pin);
        binding.btnSavePin.setOnClickListener(v -> {
            String pin = binding.etPin.getText().toString();
            if (!pin.matches("\\d{4}")) {
                binding.etPin.setError(getString(R.string.pin_must_have_4_digits));
                return;
            }
            PreferenceHelper.getInstance(this)
                    .save("com.acg.acgjobs_staff_up_app_rapid_deployment_pin", pin);
            setResult(Activity.RESULT_OK);
            finish();
        });
    }
}
