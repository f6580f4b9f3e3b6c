package com.lanletia.firebase;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import com.lanletia.AppController;

/**
 * Clears the app's notifications in the status bar once the user opens the screen they lead to.
 */
public class DashboardNotificationController {

    /**
     * Cancels the shown notifications posted with the tag; with an id only that one.
     */
    public void initClearNotification(String tag, Integer notificationId) {
        NotificationManager manager = (NotificationManager) AppController.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        for (StatusBarNotification notification : manager.getActiveNotifications()) {
            if (tag.equals(notification.getTag()) && (notificationId == null || notificationId == notification.getId())) {
                manager.cancel(tag, notification.getId());
            }
        }
    }
}
