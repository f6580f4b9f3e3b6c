/*
 * Records a snapshot of an Activity and the Intent it received as Crashlytics custom keys, so a
 * later crash report shows how that screen was reached. Every key is set on each call, with the
 * text "null" standing in for absent values, so a later call overwrites all keys from an earlier
 * one.
 */
package com.lanletia.helpers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sets custom keys on Crashlytics events describing a given Activity + Intent pair.
 */
object CrashlyticsIntentDiagnostics {

    /**
     * source is free text, except that exactly "onNewIntent" changes the deliver.via key; any
     * other value is reported as "fresh".
     */
    fun record(activity: Activity, source: String, intent: Intent?, savedInstanceState: Bundle?) {
        FirebaseCrashlytics.getInstance().apply {
            setCustomKey("act.name",      activity.javaClass.simpleName)
            setCustomKey("act.taskId",    activity.taskId)
            setCustomKey("act.isTaskRoot", activity.isTaskRoot)
            setCustomKey("act.source",    source)
            setCustomKey("act.sis_present", savedInstanceState != null)

            setCustomKey("intent.null",         intent == null)
            setCustomKey("intent.action",       intent?.action ?: "null")
            // Flags are written as lowercase hex, e.g. a flags value of 268435456 becomes
            // "0x10000000".
            setCustomKey("intent.flags_hex",    intent?.let { "0x${it.flags.toString(16)}" } ?: "null")
            setCustomKey("intent.data",         intent?.dataString ?: "null")
            setCustomKey("intent.categories",   intent?.categories?.joinToString(",") ?: "null")
            setCustomKey("intent.component",    intent?.component?.className ?: "null")
            setCustomKey("intent.hasExtras",    intent?.hasExtra("__dummy__")
                ?.let { intent.extras != null } ?: false)

            // Sample first 20 extra keys
            val extras = intent?.extras
            // At most 20 key names are listed, while extras.count still reports the full number of
            // extras.
            val keys = extras?.keySet()?.take(20) ?: emptySet()
            setCustomKey("extras.count", extras?.size() ?: 0)
            setCustomKey("extras.keys",  if (keys.isEmpty()) "—" else keys.joinToString(","))

            // runCatching keeps a failure while reading the referrer from stopping the two keys
            // after it.
            setCustomKey("referrer", runCatching { activity.referrer?.toString() }.getOrNull() ?: "null")
            setCustomKey("deliver.via", if (source == "onNewIntent") "singleTop/singleTask" else "fresh")
        }
    }
}
