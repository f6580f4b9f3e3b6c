/*
 * PIN entry screen: digit buttons append to the pinCode buffer, four indicator circles light up as
 * digits arrive, and the fourth digit triggers a comparison with the PIN stored in preferences. A
 * match finishes after 100 ms, either returning RESULT_OK when opened with a "change_pin" extra or
 * starting MainActivityV4 with the incoming extras. A mismatch shakes the circles and clears the
 * buffer after 500 ms. The reset button opens ShiftHostActivity with "reset_pin" and shows a toast
 * when it returns RESULT_OK. appendPin and deletePin both map the buffer length to the one circle
 * that changes.
 */
package com.lanletia;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lanletia.databinding.ActivityPinBinding;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.models.ClientDashboard;
import com.lanletia.ui.fragments.rapid_deployment.ShiftHostActivity;
import com.lanletia.ui.views.MainActivityV4;

public class PinActivity extends AppCompatActivity {
    private static final String TAG = "PinActivity";

    private ActivityPinBinding binding;
    /**
     * Lengths above 4 match no case in either switch; for example, a press during the 500 ms error
     * delay makes length 5, changes nothing on screen, and is discarded when the buffer is reset.
     */
    private StringBuilder pinCode;
    /**
     * Re-read at every fourth digit, so a PIN saved through the reset flow is used without
     * reopening this screen.
     */
    private String mPinCode;
    /**
     * Only the presence of the "change_pin" extra matters; its value is never read.
     */
    private boolean isChangePin = false;

    private ClientDashboard clientDashboard;

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. Result codes other than RESULT_OK are ignored.
     */
    private final ActivityResultLauncher<Intent> resetPinLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // task completed successfully
                    Log.d(TAG, "SUCCESS RESET PIN!");
                    Toast.makeText(this, "Successfully updated pin!", Toast.LENGTH_LONG).show();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityPinBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pin);
        this.binding = binding;

        // Stays null when the extra is absent, and is then not forwarded to MainActivityV4.
        if (getIntent().hasExtra("client_dashboard")) {
            this.clientDashboard = (ClientDashboard) getIntent().getSerializableExtra("client_dashboard");
        }
        this.isChangePin = getIntent().hasExtra("change_pin");
        initBtnListeners();
    }

    private void initBtnListeners() {
        // The buffer is created here, so this method must run before any button can be pressed.
        pinCode = new StringBuilder();
        binding.btn0.setOnClickListener((v) -> appendPin("0"));
        binding.btn1.setOnClickListener((v) -> appendPin("1"));
        binding.btn2.setOnClickListener((v) -> appendPin("2"));
        binding.btn3.setOnClickListener((v) -> appendPin("3"));
        binding.btn4.setOnClickListener((v) -> appendPin("4"));
        binding.btn5.setOnClickListener((v) -> appendPin("5"));
        binding.btn6.setOnClickListener((v) -> appendPin("6"));
        binding.btn7.setOnClickListener((v) -> appendPin("7"));
        binding.btn8.setOnClickListener((v) -> appendPin("8"));
        binding.btn9.setOnClickListener((v) -> appendPin("9"));
        binding.btnDelete.setOnClickListener((v) -> {
            // Delete pin code
            if(pinCode.length() > 0) {
                pinCode.deleteCharAt(pinCode.length()-1);
                // deletePin runs after the removal and sees the new length; deleting from 3 digits
                // leaves 2, so pin3 is cleared.
                deletePin();
            }
        });

        binding.btnResetPin.setOnClickListener((v) -> {
            // reset pin
            Intent intent = new Intent(this, ShiftHostActivity.class);
            intent.putExtra("reset_pin", true);
            resetPinLauncher.launch(intent);
        });
    }

    /**
     * The length after appending picks the circle: the n-th digit highlights pin n.
     */
    private void appendPin(String pin) {
        pinCode.append(pin);
        switch (pinCode.length()) {
            case 1: {
                binding.pin1.setBackground(ContextCompat.getDrawable(binding
                        .getRoot().getContext(), R.drawable.pin_circle_highlighted));
            } break;
            case 2: {
                binding.pin2.setBackground(ContextCompat.getDrawable(binding
                        .getRoot().getContext(), R.drawable.pin_circle_highlighted));
            } break;
            case 3: {
                binding.pin3.setBackground(ContextCompat.getDrawable(binding
                        .getRoot().getContext(), R.drawable.pin_circle_highlighted));
            } break;
            case 4: {
                // pin is set
                 binding.pin4.setBackground(ContextCompat.getDrawable(binding
                        .getRoot().getContext(), R.drawable.pin_circle_highlighted));
                mPinCode = PreferenceHelper.getInstance(this).getString("com.acg.acgjobs_staff_up_app_rapid_deployment_pin");
                // String.equals returns false for a null argument, so a missing stored PIN counts
                // as a wrong entry.
                if(pinCode.toString().equals(mPinCode)) {
                    // Correct pin!
                    new Handler().postDelayed(() -> {
                        if (isChangePin) {
                            setResult(Activity.RESULT_OK);
                        } else {
                            Bundle bundle = getIntent().getExtras();
                            Intent intent = new Intent(this, MainActivityV4.class);
                            if (bundle != null) {
                                intent.putExtras(bundle);
                            }
                            if (clientDashboard != null)
                                intent.putExtra("client_dashboard", clientDashboard);
                            startActivity(intent);
                        }
                        // Runs in both branches, so the PIN screen is removed whether it returns a
                        // result or opens the main screen.
                        finish();
                    }, 100);
                } else {
                    // wrong pin
                    animateErrorPinCode();
                }
            } break;
        }
    }

    public void animateErrorPinCode() {
        // The reset runs 500 ms in, while the 800 ms shake is still playing, and also clears any
        // digits pressed during that delay.
        new Handler().postDelayed(() -> {
            // Clear entered pin
            pinCode = new StringBuilder();
            binding.pin1.setBackground(ContextCompat.getDrawable(binding
                    .getRoot().getContext(), R.drawable.pin_circle));
            binding.pin2.setBackground(ContextCompat.getDrawable(binding
                    .getRoot().getContext(), R.drawable.pin_circle));
            binding.pin3.setBackground(ContextCompat.getDrawable(binding
                    .getRoot().getContext(), R.drawable.pin_circle));
            binding.pin4.setBackground(ContextCompat.getDrawable(binding
                    .getRoot().getContext(), R.drawable.pin_circle));
        }, 500);

        // shake keyframes start and end at the original x position
        float[] keyForm = new float[]{0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f};
        // The ten keyframes are spread evenly over 800 ms, about 89 ms between values, and the
        // same array drives all four circles so they shake together.
        ObjectAnimator.ofFloat(binding.pin1, "translationX", keyForm).setDuration(800).start();
        ObjectAnimator.ofFloat(binding.pin2, "translationX", keyForm).setDuration(800).start();
        ObjectAnimator.ofFloat(binding.pin3, "translationX", keyForm).setDuration(800).start();
        ObjectAnimator.ofFloat(binding.pin4, "translationX", keyForm).setDuration(800).start();
    }

    /**
     * The length after removal selects the circle: length n clears pin n+1, so length 0 clears
     * pin1.
     */
    private void deletePin() {
        switch (pinCode.length()) {
            case 3: {
                binding.pin4.setBackground(ContextCompat.getDrawable(binding
                        .getRoot().getContext(), R.drawable.pin_circle));
            } break;
            case 2: {
                binding.pin3.setBackground(ContextCompat.getDrawable(binding
                        .getRoot().getContext(), R.drawable.pin_circle));
            } break;
            case 1: {
                binding.pin2.setBackground(ContextCompat.getDrawable(binding
                        .getRoot().getContext(), R.drawable.pin_circle));
            } break;
            case 0: {
                binding.pin1.setBackground(ContextCompat.getDrawable(binding
                        .getRoot().getContext(), R.drawable.pin_circle));
            } break;
        }
    }
}
