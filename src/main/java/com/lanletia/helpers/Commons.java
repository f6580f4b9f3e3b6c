package com.lanletia.helpers;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Commons {

    /**
     * Millis as date and time in the device's zone, e.g. "Mar 05, 2025 02:30 PM".
     */
    public static String millisToFullDateTime(long millis) {
        return new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.US).format(new Date(millis));
    }

    private static ProgressDialog progressDialog;

    /**
     * Shows a modal spinner with the message, in place of one already showing.
     */
    public static void showProgressDialog(Context context, String message) {
        hideProgressDialog();
        progressDialog = ProgressDialog.show(context, null, message, true, false);
    }

    /**
     * Closes the spinner of showProgressDialog, if one is showing.
     */
    public static void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * Shows a message with an OK button, which runs onOk.
     */
    public static void displayMaterialAlertDialog(Context context, String title, String message, boolean cancelable, Runnable onOk) {
        new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onOk.run())
                .show();
    }
}
