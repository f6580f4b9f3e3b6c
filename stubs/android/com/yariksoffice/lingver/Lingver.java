/*
 * Stand-in for Lingver (com.github.YarikSOffice:lingver, not served): sets the app's locale, for the
 * process and for the application's resources.
 */
package com.yariksoffice.lingver;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class Lingver {
    private static Lingver instance;

    public static Lingver init(Application application, String defaultLanguage) {
        instance = new Lingver();
        instance.setLocale(application, defaultLanguage);
        return instance;
    }

    /**
     * Unlike Lingver, this stub saves no chosen language, so nothing carries over to the next
     * launch.
     */
    public void setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getApplicationContext().getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
