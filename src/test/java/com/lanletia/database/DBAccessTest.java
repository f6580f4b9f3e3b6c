/*
 * Checks the app's DBAccess storage under Robolectric at SDK 35 in three cases: a stored user
 * replaced by a later one, alert keywords added and removed, and an office looked up by an empty
 * id.
 */
package com.lanletia.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanletia.AppController;
import com.lanletia.models.Contact;
import com.lanletia.models.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DBAccessTest {

    /**
     * JUnit makes a new test instance for each test, so this field is read after Robolectric has
     * created the application for that test.
     */
    private final DBAccess dbAccess = AppController.getInstance().getDBAccess();

    @Test
    public void createdUserReplacesTheStoredOne() {
        // As CreateUserPresenter stores the anonymous user.
        for (String id : new String[]{"old", "new"}) {
            User user = new User();
            user.setFirstName("");
            user.setEmail("");
            user.setUserID(id);
            dbAccess.clearUser();
            dbAccess.storeUser(user);
        }
        assertEquals("new", dbAccess.getUser().userID);
        assertEquals("", dbAccess.getUser().getEmail());
    }

    @Test
    public void alertKeywordsAreStoredAndRemoved() {
        dbAccess.storeAlerts("nurse");
        dbAccess.storeAlerts("driver's helper");
        // Removal goes by the keyword's text, so only the entry with the apostrophe is left.
        dbAccess.removeKeyWord("nurse");
        assertEquals(Arrays.asList("driver's helper"), dbAccess.getAlerts());
    }

    @Test
    public void unknownOfficeHasNoCoordinates() {
        // An empty id matches no office, yet a Contact still comes back, with null latitude and
        // longitude.
        Contact contact = dbAccess.getSelectedContact("");
        assertNull(contact.getGeoLat());
        assertNull(contact.getGeoLong());
    }
}
