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
     * Shows one modal progress dialog with the message; a dialog already shown is replaced.
     */
    public static void showProgressDialog(Context context, String message) {
        hideProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * An alert with the title (none when empty), the message and an OK button; OK runs the
     * listener. cancelable lets back and outside taps close it without running the listener.
     */
    public static void displayMaterialAlertDialog(Context context, String title, String message, boolean cancelable, OnDialogOkListener listener) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onOk());
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        builder.show();
    }

    public interface OnDialogOkListener {
        void onOk();
    }
}
