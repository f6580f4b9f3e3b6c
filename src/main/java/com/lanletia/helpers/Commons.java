package com.lanletia.helpers;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Commons {
    private static ProgressDialog progressDialog;

    public interface DialogCallback {
        void onClose();
    }

    /**
     * One progress dialog at a time: a new one replaces the one showing.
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
     * A message with an OK button; the callback runs when OK is pressed. An empty title shows
     * none.
     */
    public static void displayMaterialAlertDialog(Context context, String title, String message,
                                                  boolean cancelable, DialogCallback callback) {
        new MaterialAlertDialogBuilder(context)
                .setTitle(title == null || title.isEmpty() ? null : title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onClose())
                .show();
    }

    /**
     * Millis as date and time in the device's zone, e.g. "Mar 05, 2025 02:30 PM".
     */
    public static String millisToFullDateTime(long millis) {
        return new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.US).format(new Date(millis));
    }

    /**
     * Millis as date and time with seconds in the device's zone, e.g. "Mar 05, 2025 02:30:15 PM".
     */
    public static String millisToFullDateTimeWithSec(long millis) {
        return new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.US).format(new Date(millis));
    }
}
