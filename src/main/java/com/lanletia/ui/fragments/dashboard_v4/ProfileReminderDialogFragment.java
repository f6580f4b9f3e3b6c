/*
 * Bottom sheet that asks the user to complete a profile and reports the choice through a listener.
 * configureDialog has to run before the view is created, because onViewCreated reads its two flags
 * to choose the message text and whether the Later button shows. Back presses, outside touches and
 * dragging are all blocked, so the user closes the sheet through one of the two buttons. Each
 * button dismisses the sheet and then calls openProfilePage, with true for Let's Go and false for
 * Later.
 */
package com.lanletia.ui.fragments.dashboard_v4;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanletia.R;
import com.lanletia.databinding.DialogProfileReminderBinding;

public class ProfileReminderDialogFragment extends BottomSheetDialogFragment {

    private DialogProfileReminderBinding b;
    private boolean isShowJobList;
    private boolean shouldShowLaterButton;
    private ProfileReminderDialogListener listener;

    /**
     * Stores plain fields that the view setup reads, so this call has to come before the fragment
     * is shown.
     */
    public void configureDialog(boolean isShowJobList, boolean shouldShowLaterButton, ProfileReminderDialogListener listener){
        this.isShowJobList = isShowJobList;
        this.shouldShowLaterButton = shouldShowLaterButton;
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        // setCancelable(false) on the fragment blocks back-press dismissal, and the line above
        // blocks outside-touch dismissal.
        setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = DialogProfileReminderBinding.inflate(inflater, container, false);
        return b.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // INVISIBLE keeps the button's layout space, so the Let's Go button stays in the same
        // place whether Later shows or not.
        b.btnLater.setVisibility(shouldShowLaterButton ? View.VISIBLE : View.INVISIBLE);

        if(isShowJobList){
            b.tvSubMessage.setText(getString(R.string.completing_your_profile_will_allow_you_to_communicate_with_us_apply_for_jobs_and_send_referrals));
        }else{
            b.tvSubMessage.setText(getString(R.string.once_you_create_a_profile_you_will_receive_available_shift_notifications));
        }

        b.btnLetsGo.setOnClickListener(v -> {
            dismiss();
            // With no listener set, the button only dismisses the sheet.
            if (listener != null) listener.openProfilePage(true);
        });
        b.btnLater.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.openProfilePage(false);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // design_bottom_sheet is the Material container for the sheet. If it is found, the sheet
        // is locked fully expanded and cannot be hidden or dragged.
        View bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
        if(bottomSheet != null){
            BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setHideable(false);
            behavior.setDraggable(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * The boolean is true when the user chose Let's Go and false when they chose Later.
     */
    public interface ProfileReminderDialogListener{
        void openProfilePage(boolean isSkipProfileReminder);
    }
}
