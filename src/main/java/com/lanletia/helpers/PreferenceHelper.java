/*
 * Keeps one SharedPreferences file for the app behind a synchronized singleton. Getters read with
 * fixed defaults, and every save writes one key with apply.
 */
package com.lanletia.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences, one file for the process. getString returns null for a key that was
 * never saved; getInt, getLong and getBoolean return 0 and false.
 */
public class PreferenceHelper {
    private static final String PREFERENCES_NAME = "com.lanletia.preferences";
    private static PreferenceHelper instance;

    private final Context application;
    private final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        // Holding the application context keeps the singleton from retaining an Activity.
        application = context.getApplicationContext();
        preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** One instance for the application the context belongs to. */
    public static synchronized PreferenceHelper getInstance(Context context) {
        // Compares by identity, so a context whose application context differs replaces the stored
        // instance.
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new PreferenceHelper(context);
        }
        return instance;
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public int getInt(String key) {
        // A key stored with another type throws ClassCastException rather than returning the
        // default.
        return preferences.getInt(key, 0);
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void save(String key, String value) {
        // apply updates the in-memory values at once, so a following get sees the new value, while
        // the disk write happens in the background.
        preferences.edit().putString(key, value).apply();
    }

    public void save(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void save(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void save(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
