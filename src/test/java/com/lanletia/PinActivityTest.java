/*
 * Robolectric tests drive PinActivity through its keypad by clicking digit buttons, then check the
 * dot drawables, the activity started next, the result code and whether the screen finishes. Each
 * test saves the PIN under the preference key the app reads, builds the activity, and idles the
 * main looper so delayed work runs: 100 ms after a correct entry, 500 ms after a wrong one. One
 * test starts MainActivityV4 from the launcher to see it hand over to PinActivity, and the last
 * follows the reset path through ShiftHostActivity and back.
 */
package com.lanletia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.ui.fragments.rapid_deployment.ShiftHostActivity;
import com.lanletia.ui.views.MainActivityV4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PinActivityTest {
    /**
     * Must equal the key MainActivityV4 and ShiftHostActivity use, or the saved PIN is not seen.
     */
    private static final String PIN_KEY = "com.acg.acgjobs_staff_up_app_rapid_deployment_pin";

    /**
     * The PIN is saved before the activity is built so it is there when the screen starts; a null
     * savedPin saves nothing, which leaves no PIN in withNoSavedPinEveryEntryIsWrong.
     */
    private PinActivity start(String savedPin, Intent intent) {
        if (savedPin != null) {
            PreferenceHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).save(PIN_KEY, savedPin);
        }
        return Robolectric.buildActivity(PinActivity.class, intent).setup().get();
    }

    private static void type(Activity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            // Each character maps to the view id named btn_<digit> in the com.lanletia package, so
            // "12" clicks btn_1 and then btn_2.
            int id = activity.getResources().getIdentifier("btn_" + digit, "id", "com.lanletia");
            activity.findViewById(id).performClick();
        }
    }

    private static int dotResource(Activity activity, int id) {
        // The resource the background was made from tells a filled dot (pin_circle_highlighted)
        // from an empty one (pin_circle).
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void launcherOpensPinScreenWhileAPinIsSaved() {
        PreferenceHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).save(PIN_KEY, "1234");
        // ACTION_MAIN is the action MainActivityV4 checks before handing over to PinActivity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivityV4 hub = Robolectric.buildActivity(MainActivityV4.class, launcher).setup().get();
        assertEquals(PinActivity.class.getName(),
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertTrue(hub.isFinishing());
    }

    @Test
    public void correctPinOpensHubWithTheIncomingExtras() {
        // is_job_page is set so the test can see the incoming extras reach the hub.
        PinActivity activity = start("1234", new Intent().putExtra("is_job_page", true));
        type(activity, "1234");
        // The fourth dot fills at once, before the delayed hand-over runs.
        assertEquals(R.drawable.pin_circle_highlighted, dotResource(activity, R.id.pin_4));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivityV4.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("is_job_page", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPinClearsTheDotsAndStays() {
        PinActivity activity = start("1234", new Intent());
        type(activity, "1111");
        // 500 ms gives the wrong-entry reset time to run before the dots are checked.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(R.drawable.pin_circle, dotResource(activity, R.id.pin_1));
        assertEquals(R.drawable.pin_circle, dotResource(activity, R.id.pin_4));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // The entry starts again from the first digit.
        type(activity, "1234");
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoSavedPinEveryEntryIsWrong() {
        PinActivity activity = start(null, new Intent());
        // With no PIN saved, "0000" is refused like any other entry.
        type(activity, "0000");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deleteRemovesTheLastDigit() {
        PinActivity activity = start("1234", new Intent());
        type(activity, "12");
        // Delete empties the second dot and keeps the first; typing "234" after it makes 1234.
        activity.findViewById(R.id.btn_delete).performClick();
        assertEquals(R.drawable.pin_circle, dotResource(activity, R.id.pin_2));
        assertEquals(R.drawable.pin_circle_highlighted, dotResource(activity, R.id.pin_1));
        type(activity, "234");
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changePinModeReturnsOk() {
        // With change_pin a correct PIN only sets RESULT_OK and closes, and no hub is started.
        PinActivity activity = start("1234", new Intent().putExtra("change_pin", true));
        type(activity, "1234");
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resetPinSavesANewPinAndReportsIt() {
        PinActivity activity = start("1234", new Intent());
        activity.findViewById(R.id.btn_reset_pin).performClick();
        Intent reset = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShiftHostActivity.class.getName(), reset.getComponent().getClassName());
        assertTrue(reset.getBooleanExtra("reset_pin", false));

        ShiftHostActivity host = Robolectric.buildActivity(ShiftHostActivity.class, reset).setup().get();
        EditText pin = host.findViewById(R.id.et_pin);
        Button save = host.findViewById(R.id.btn_save_pin);
        // A two-digit PIN is refused and the host stays open.
        pin.setText("12");
        save.performClick();
        assertFalse(host.isFinishing());
        pin.setText("4321");
        save.performClick();
        // A four-digit PIN is accepted: the host returns RESULT_OK and the new PIN is saved under
        // PIN_KEY.
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertEquals("4321", PreferenceHelper.getInstance(host).getString(PIN_KEY));

        // The host's result is handed to PinActivity here, which shows the toast; the new PIN then
        // opens the hub.
        shadowOf(activity).receiveResult(reset, Activity.RESULT_OK, null);
        assertEquals("Successfully updated pin!", ShadowToast.getTextOfLatestToast());
        type(activity, "4321");
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }
}
