/*
 * Each test writes preferences, calls resetDataByUserData or a push switch, then reads
 * SwingVariable's static fields or the singleton's user. Those statics outlive one test, so
 * changes are undone in an after-hook or a finally block.
 */
package com.syrorex.webapp.system.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.syrorex.webapp.SwingApplication;
import com.syrorex.webapp.model.UserInfoModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwingVariableTest {

    /**
     * The Robolectric application is the app's own SwingApplication, so its onCreate has already
     * run before any test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    /**
     * Clears the shared user so that a user rebuilt in one test is not seen by the next.
     */
    @After
    public void forgetUser() {
        SwingSingleton.getInstance().setUserInfoModel(null);
    }

    @Test
    public void appStartPutsGuestIntoSingleton() {
        assertTrue(context instanceof SwingApplication);
        assertEquals("GUEST", SwingSingleton.getInstance().getUserInfoModel().getUserId());
        assertEquals("M_pt_v3_webview", SwingVariable.PT_TYPE);
        assertTrue(SwingVariable.IS_HIDE_TOOLBAR);
    }

    @Test
    public void pushSwitchIsStoredAndReadBack() {
        SwingVariable.disablePush(context);
        assertEquals("disabled", prefs.getString("Notification_switch_data", null));
        assertFalse(SwingVariable.IS_NOTIFICATION_SETTING);
        // Rebuilding from preferences reads the stored value back, so the flag stays false after a
        // reset, not only right after the switch.
        SwingVariable.resetDataByUserData(context);
        assertFalse(SwingVariable.IS_NOTIFICATION_SETTING);

        SwingVariable.enablePush(context);
        assertEquals("enabled", prefs.getString("Notification_switch_data", null));
        assertTrue(SwingVariable.IS_NOTIFICATION_SETTING);
        SwingVariable.resetDataByUserData(context);
        assertTrue(SwingVariable.IS_NOTIFICATION_SETTING);
    }

    @Test
    public void serverAddressesAreBuiltFromPath() {
        // Both addresses join a fixed base with the given path; the API one adds a versioned
        // segment between them.
        assertEquals("https://www.swing2app.co.kr/app/main", SwingVariable.getSwingContextServerHttpUrl("app/main"));
        assertEquals("https://www.swing2app.co.kr/v2_2015_11_21/push", SwingVariable.getSwingAPIServerHttpUrl("push"));
    }

    @Test
    public void storedUserIsRebuilt() {
        prefs.edit().putString("user_id", "kim").putString("user_db_id", "42").commit();
        SwingVariable.resetDataByUserData(context);
        UserInfoModel user = SwingSingleton.getInstance().getUserInfoModel();
        assertEquals("kim", user.getUserId());
        assertEquals("42", user.getUserDbId());
    }

    @Test
    public void emptyUserIdGivesGuestWithoutDbId() {
        // An empty user id counts as no user, and an unknown switch value such as other leaves
        // notifications off.
        prefs.edit().putString("user_id", "").putString("user_db_id", "42")
                .putString("Notification_switch_data", "other").commit();
        SwingVariable.resetDataByUserData(context);
        UserInfoModel user = SwingSingleton.getInstance().getUserInfoModel();
        assertEquals("GUEST", user.getUserId());
        // The guest gets no database id, even though 42 was stored.
        assertNull(user.getUserDbId());
        assertFalse(SwingVariable.IS_NOTIFICATION_SETTING);
    }

    @Test
    public void pushOnlyModeKeepsToolbarSetting() {
        // Turning webview-only mode off selects the pushOnly type and leaves the toolbar flag as
        // it was set beforehand.
        SwingVariable.IS_WEBVIEW_ONLY = false;
        SwingVariable.IS_HIDE_TOOLBAR = false;
        try {
            SwingVariable.resetDataByUserData(context);
            assertEquals("M_pt_v3_pushOnly", SwingVariable.PT_TYPE);
            assertFalse(SwingVariable.IS_HIDE_TOOLBAR);
        } finally {
            // Restores webview-only mode, which the other tests expect, even if an assertion
            // fails.
            SwingVariable.IS_WEBVIEW_ONLY = true;
        }
    }
}
