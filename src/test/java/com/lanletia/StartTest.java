package com.lanletia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.stubserver.Store;
import com.lanletia.ui.views.MainActivityV4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The program's start: the replacement server, the application, then the launcher activity. Run
 * alone it prints what the first screen shows (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTest {

    /** The texts of the hub's menu rows. */
    static List<String> menuRows(MainActivityV4 hub) {
        RecyclerView menu = hub.findViewById(R.id.rv_menu);
        // Tall enough for every row, as on a long screen.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1000, 20000);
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

    /** A device with nothing saved: the start registers its user and gets it the admin token that loads the settings. */
    @Test
    public void aNewDeviceGetsItsUserAndAnAdminTokenAtTheStart() {
        startApp();
        String userId = getApp().getDBAccess().getUser().userID;
        assertEquals("android", server.store.user(userId).get("platform").getAsString());
        assertEquals(userId, server.store.userOf(getPreferences().getString("user_auth_token"), Store.ADMIN));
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
        // The process lifecycle, as ProcessLifecycleOwner drives it when the last activity stops.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.setCurrentState(Lifecycle.State.RESUMED);
        process.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertFalse(preferences.getBoolean("update_welcome_dashboard_once"));
    }
}
