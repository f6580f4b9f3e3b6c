/*
 * Checks the one-time code for an email and signs the user in when it is right. Verify sends the
 * email and the typed code to the on-demand API with a progress dialog showing. Both callbacks are
 * moved onto the main thread and first hide the dialog. Success hands the profile and the returned
 * token to the host activity's signIn and navigates to the profile screen; any other outcome puts
 * a message on the code field. The binding is nulled in onDestroyView, so a reply that arrives
 * after the view is gone only hides the dialog.
 */
package com.lanletia.ui.profile.otp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.lanletia.R;
import com.lanletia.databinding.FragmentProfileOtpBinding;
import com.lanletia.helpers.Commons;
import com.lanletia.helpers.RetrofitRequest;
import com.lanletia.ui.fragments.rapid_deployment.model.Profile;
import com.lanletia.ui.fragments.rapid_deployment.response.VerifyOTPResponse;
import com.lanletia.ui.profile.ProfileBaseActivity;

import java.util.HashMap;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Verifies the code sent to "input_email" for the existing "profile"; a right code signs the user
 * in with the token it gives and opens the profile.
 */
public class OtpFragment extends Fragment {

    private FragmentProfileOtpBinding b;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = FragmentProfileOtpBinding.inflate(inflater, container, false);
        return b.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read once and captured by the click listener, so every attempt uses the
        // same email and profile.
        String email = requireArguments().getString("input_email");
        Profile profile = (Profile) requireArguments().getSerializable("profile");
        b.tvEmail.setText(email);

        b.btnVerify.setOnClickListener(v -> {
            HashMap<String, String> body = new HashMap<>();
            body.put("email", email);
            // A null text is sent as an empty code rather than failing.
            body.put("code", b.etOtp.getText() == null ? "" : b.etOtp.getText().toString());
            RetrofitRequest retrofitRequest = RetrofitRequest.getInstance(requireContext());
            // The base URL is switched to the on-demand server before the call is built.
            retrofitRequest.setCustomBaseUrl(RetrofitRequest.getOndemandBaseUrl());
            // Shown before the call is queued; each callback path hides it before anything else.
            Commons.showProgressDialog(getContext(), getString(R.string.please_wait));
            retrofitRequest.getApi().verifyOtp(body).enqueue(onMainThread(new Callback<VerifyOTPResponse>() {
                @Override
                public void onResponse(Call<VerifyOTPResponse> call, Response<VerifyOTPResponse> response) {
                    Commons.hideProgressDialog();
                    // The view was destroyed while the call ran, so there is nothing left to
                    // update.
                    if (b == null) return;
                    VerifyOTPResponse result = response.body();
                    // Success needs a body, a success flag of exactly TRUE (a null flag fails) and
                    // a token response.
                    if (result != null && Boolean.TRUE.equals(result.getSuccess()) && result.getTokenResponse() != null) {
                        // The static instance is the host activity, which set it in its onCreate;
                        // signIn stores the user and the token.
                        ProfileBaseActivity.instance.signIn(profile, result.getTokenResponse().getToken());
                        Navigation.findNavController(view).navigate(R.id.action_otp_to_profile);
                    } else {
                        // Uses the body's message, or else the "message" field parsed from the
                        // error body.
                        String message = result != null ? result.getMessage() : RetrofitRequest.getInstance(requireContext()).getErrorMsg(response.errorBody()).get("message");
                        // The generic text covers the case where neither source has a message.
                        b.etOtp.setError(message != null ? message : getString(R.string.something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<VerifyOTPResponse> call, Throwable t) {
                    Commons.hideProgressDialog();
                    // Network and conversion failures show the throwable's message on the code
                    // field.
                    if (b != null) b.etOtp.setError(t.getMessage());
                }
            }));
        });
    }

    /** The callback, run on the main thread. */
    private <T> Callback<T> onMainThread(Callback<T> callback) {
        // The main executor is taken when the call is wrapped, which is when Verify is clicked.
        Executor main = ContextCompat.getMainExecutor(requireContext());
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Posting to the main executor puts the UI work on the main thread whatever thread
                // the callback arrives on.
                main.execute(() -> callback.onResponse(call, response));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                main.execute(() -> callback.onFailure(call, t));
            }
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding is what makes late callbacks skip their UI work.
        b = null;
    }
}
