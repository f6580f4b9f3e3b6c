package com.lanletia.firebase

import com.lanletia.AppController
import com.lanletia.helpers.PreferenceHelper

/**
 * Clears the dashboard's notification indicator of a screen once the user opens that screen.
 */
class DashboardNotificationController {

    /**
     * Resets the unread count of the screen's notifications (none for a screen without one).
     * Callers pass no listener.
     */
    fun initClearNotification(type: String, listener: Any?) {
        COUNT_KEYS[type]?.let { PreferenceHelper.getInstance(AppController.getInstance()).save(it, 0) }
    }

    companion object {
        private val COUNT_KEYS = mapOf(
            "show_joblist" to "com.acg.acgjobs_jobs_count",
            "message_activity" to "com.acg.acgjobs_messages_count"
        )
    }
}
