package com.lanletia.helpers;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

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

    /**
     * A short bounce of the view, drawing the eye to a screen opened from elsewhere.
     */
    public static void doBounceAnimation(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0f, 25f, 0f);
        animator.setInterpolator(new BounceInterpolator());
        animator.setDuration(1000);
        animator.start();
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

    /**
     * Metres as miles with one decimal, e.g. "1.2 mi".
     */
    public static CharSequence distanceDisplay(Float meters) {
        return String.format(Locale.US, "%.1f mi", meters / 1609.344);
    }

    /**
     * Slides the target in from the top (show) or out, within the parent.
     */
    public static void toggleHideShow(boolean show, ViewGroup parent, View target) {
        TransitionManager.beginDelayedTransition(parent, new Slide(Gravity.TOP).addTarget(target));
        target.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Millis as date and time with seconds in the device's zone, e.g. "Mar 05, 2025 02:30:15 PM".
     */
    public static String millisToFullDateTimeWithSec(long millis) {
        return new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.US).format(new Date(millis));
    }

    /**
     * Plays a job's video in an app that can: a video link (isVideoUrl) opens as a page, an
     * uploaded file as a video.
     */
    public static void showVideoPlayer(Context context, String url, String title, boolean isVideoUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (isVideoUrl) {
            intent.setData(Uri.parse(url));
        } else {
            intent.setDataAndType(Uri.parse(url), "video/*");
        }
        context.startActivity(Intent.createChooser(intent, title));
    }
}
