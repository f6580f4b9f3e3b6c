package com.lanletia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.ui.views.MainActivityV4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The program's start: the application, then the launcher activity. Run alone it prints what the
 * first screen shows (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The texts of the hub's menu rows. */
    static List<String> menuRows(MainActivityV4 hub) {
        RecyclerView menu = hub.findViewById(R.id.rv_menu);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            rows.add(((TextView) menu.getChildAt(i).findViewById(R.id.tv_menu_name)).getText().toString());
        }
        return rows;
    }

    @Test
    public void launcherOpensTheHubWithItsMenu() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivityV4 hub = Robolectric.buildActivity(MainActivityV4.class, launcher).setup().get();
        List<String> rows = menuRows(hub);
        System.out.println("First screen (" + hub.getTitle() + "): " + rows);
        assertEquals(hub.getString(R.string.set_pin), rows.get(0));
    }

    @Test
    public void appStartCountsOpeningsAndAppliesTheSavedLanguage() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        assertEquals(1, app.preferenceHelper.getInt("app_opened_counter"));
        app.preferenceHelper.save("language_key", "es");
        app.onCreate();
        assertEquals(2, app.preferenceHelper.getInt("app_opened_counter"));
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals("es", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void goingToTheBackgroundResetsTheWelcomeDashboardFlag() {
        PreferenceHelper preferences = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
        preferences.save("update_welcome_dashboard_once", true);
        ActivityController<MainActivityV4> hub = Robolectric.buildActivity(MainActivityV4.class).setup();
        hub.pause().stop();
        ShadowLooper.idleMainLooper(Duration.ofSeconds(1));
        assertFalse(preferences.getBoolean("update_welcome_dashboard_once"));
    }
}
