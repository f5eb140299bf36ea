/*
 * Holds the app's global settings as mutable static fields, with defaults assigned once in the
 * static initializer when the class first loads. resetDataByUserData then overwrites some of them
 * from the default SharedPreferences: the notification flag, the toolbar flag and PT_TYPE. It also
 * publishes a UserInfoModel to SwingSingleton. enablePush and disablePush write the same
 * "Notification_switch_data" key that resetDataByUserData reads, keep IS_NOTIFICATION_SETTING in
 * step and switch OneSignal push on or off. Code that reads these shared fields before
 * resetDataByUserData runs sees only the initializer defaults.
 */
package com.syrorex.webapp.system.resource;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.onesignal.OneSignal;
import com.syrorex.webapp.model.UserInfoModel;

/**
 * Every member is static, so the abstract class is used only as a holder and is never
 * instantiated.
 */
public abstract class SwingVariable {

    public static String CERTIFICATE_SHA1;
    public static String STORE_SHA1;
    public static String ANDROID_ID;
    public static String ANDROID_PACKAGE_NAME;
    public static String INIT_LOAD_URL;
    public static String WEBVIEW_FIRST_RUN_SRC;
    public static String WEBVIEW_LOAD_SRC;
    public static boolean IS_PERMERNENT;
    public static boolean IS_WEBVIEW_ONLY;
    public static boolean IS_CKWEBVIEW;
    public static boolean IS_GLOBAL_APP;
    public static boolean IS_FIRST_RUN;
    public static boolean IS_CHECK_ROOTING;
    public static boolean IS_AD_CONFIG;
    public static boolean IS_PERMISSION_DIALOG;
    public static boolean IS_GPS_LOCATION_ACCESS;
    public static boolean IS_INIT_PER_LOCATION;
    public static boolean IS_INIT_PER_EXT_STORAGE;
    public static boolean IS_INIT_PER_CAM;
    public static boolean IS_SHOW_FOREGROUND;
    public static boolean IS_AUTOHIDE_TOOLBAR;
    public static boolean IS_HIDE_TOOLBAR;
    public static boolean IS_SHOW_TOPBUTTON;
    public static boolean IS_USE_PULL_TO_REFRESH;
    public static boolean IS_SHOW_PROGRESS_BAR;
    public static boolean IS_SHOW_BANNER_AD;
    public static boolean IS_SHOW_INIT_AD;
    public static boolean IS_USE_ADMOB;
    public static boolean IS_ASK_EXIT;

    public static boolean IS_NOTIFICATION_SETTING;
    public static boolean IS_USE_SYSTEM_FONT_SIZE;
    public static boolean IS_INAPP_USE;

    public static int SPLASH_TIMEOUT;
    public static boolean IS_NOTIFICATION_SHOW_DIALOG_FOR_MSG;
    public static boolean IS_EXIST_CUSTOM_LOADING_ICON;
    public static String ADV_BACKGROUND_COLOR_MENU;
    public static String ADV_BACKGROUND_COLOR_TOOLBAR;
    public static String ADV_TEXT_COLOR_MENU;
    public static String JSON_SETTING_SCREEN_DATA;
    public static boolean IS_CLEAR_SESSION_COOKIE_ON_START;

    public static boolean Test;

    /**
     * Being final, this can be assigned only in the static block, where false is autoboxed into
     * it.
     */
    public static final Boolean IS_USE_LOCATION_PERMISSION;
    public static int IS_SIGNED;
    public static boolean IS_BADGE;
    public static boolean IS_PREMIUM_EXTENSION;

    public static boolean IS_PREMIUM_EXT_TTS;
    public static boolean IS_PREMIUM_EXT_IAP;
    public static boolean IS_PREMIUM_EXT_ADMOB;

    public static String APP_ID;
    public static String PT_TYPE;
    public static boolean IS_PREVIEW_MODE;

    static
    {
        CERTIFICATE_SHA1 = "7587036CAD041A03824EE53F444A4B27790A7255";
        STORE_SHA1 = "";

        ANDROID_ID = "";
        ANDROID_PACKAGE_NAME = "";

        INIT_LOAD_URL = null;

        WEBVIEW_FIRST_RUN_SRC = "https://app.example/login";
        WEBVIEW_LOAD_SRC = "https://app.example/login";
        IS_PERMERNENT = false;
        IS_WEBVIEW_ONLY = true;
        IS_CKWEBVIEW = false;
        IS_GLOBAL_APP = true;

        IS_FIRST_RUN = false;

        IS_CHECK_ROOTING = false;
        IS_AD_CONFIG = false;
        IS_PERMISSION_DIALOG = true;
        IS_GPS_LOCATION_ACCESS = true;
        // Each of these three compares two different literals, so all three initial-permission
        // flags start as false.
        IS_INIT_PER_LOCATION = "true".equals("false");
        IS_INIT_PER_EXT_STORAGE = "true".equals("false");
        IS_INIT_PER_CAM = "true".equals("false");

        IS_SHOW_FOREGROUND = false;
        IS_AUTOHIDE_TOOLBAR = true;
        IS_HIDE_TOOLBAR = false;
        // "Y" against "N" gives false, so the top button starts hidden; IS_ASK_EXIT below gets
        // false the same way.
        IS_SHOW_TOPBUTTON = "Y".equals("N");
        // "Y" against "Y" gives true, so pull-to-refresh, the progress bar and the system font
        // size flag below all start enabled.
        IS_USE_PULL_TO_REFRESH = "Y".equals("Y");
        IS_SHOW_PROGRESS_BAR = "Y".equals("Y");
        IS_SHOW_BANNER_AD = false;
        IS_SHOW_INIT_AD = false;

        IS_USE_ADMOB= false;

        IS_ASK_EXIT = "Y".equals("N");

        IS_NOTIFICATION_SETTING = true;
        IS_USE_SYSTEM_FONT_SIZE = "Y".equals("Y");
        IS_INAPP_USE = false;

        SPLASH_TIMEOUT = 1000;

        IS_NOTIFICATION_SHOW_DIALOG_FOR_MSG = true;

        IS_EXIST_CUSTOM_LOADING_ICON = false;

        ADV_BACKGROUND_COLOR_MENU = null;
        ADV_BACKGROUND_COLOR_TOOLBAR = null;
        ADV_TEXT_COLOR_MENU = null;

        JSON_SETTING_SCREEN_DATA = "";

        IS_CLEAR_SESSION_COOKIE_ON_START = false;

        Test = "Y".equals("");

        IS_USE_LOCATION_PERMISSION = false;

        IS_SIGNED = 1;

        IS_BADGE = true;

        IS_PREMIUM_EXTENSION = true;

        IS_PREMIUM_EXT_TTS = false;
        IS_PREMIUM_EXT_IAP = false;
        IS_PREMIUM_EXT_ADMOB = false;

        APP_ID = "YOUR_ONESIGNAL_APP_ID";
        PT_TYPE = "M_pt_v3_pushOnly";

        IS_PREVIEW_MODE = false;
    }

    /**
     * A missing key defaults to "enabled", so notifications count as on until disablePush has
     * stored "disabled". Any stored value other than "enabled" turns them off.
     */
    public static void resetDataByUserData(final Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String ntSetting = pref.getString("Notification_switch_data", "enabled");
        if(ntSetting.equals("enabled")) {
            IS_NOTIFICATION_SETTING = true;
        } else {
            IS_NOTIFICATION_SETTING = false;
        }

        // IS_WEBVIEW_ONLY defaults to true, so by default the toolbar is forced hidden and PT_TYPE
        // becomes the webview value. The else branch resets only PT_TYPE and leaves
        // IS_HIDE_TOOLBAR as it was.
        if(SwingVariable.IS_WEBVIEW_ONLY){
            SwingVariable.IS_HIDE_TOOLBAR = true;
            SwingVariable.PT_TYPE = "M_pt_v3_webview";
        }
        else {
            SwingVariable.PT_TYPE = "M_pt_v3_pushOnly";
        }

        UserInfoModel userInfo = new UserInfoModel();
        userInfo.setUserId(pref.getString("user_id", null));
        userInfo.setUserDbId(pref.getString("user_db_id", null));

        // No stored login: fall back to a guest user
        String userId = userInfo.getUserId();
        // Example: if user_id is stored as "", userId becomes "GUEST" and the db id is cleared
        // even when user_db_id is stored, so a guest never carries a db id.
        if(userId == null || "".equals(userId)) {
            userId = "GUEST";
            userInfo.setUserDbId(null);
        }
        userInfo.setUserId(userId);
        // Each call builds a fresh model and replaces the one held by SwingSingleton, so the
        // singleton reflects the preferences as they were at the last call.
        SwingSingleton.getInstance().setUserInfoModel(userInfo);
    }

    /**
     * Plain concatenation with no separator handling: "a/b" gives the base URL followed directly
     * by "a/b".
     */
    public static String getSwingContextServerHttpUrl(String strProgUrl) {
        return "https://www.swing2app.co.kr/" + strProgUrl;
    }

    /**
     * Same as above, but a fixed versioned path segment is inserted between the base and
     * strProgUrl.
     */
    public static String getSwingAPIServerHttpUrl(String strProgUrl) {
        return "https://www.swing2app.co.kr/" + "v2_2015_11_21/" +  strProgUrl;
    }

    public static void enablePush(final Context context) {
        // apply() writes asynchronously, but the static flag is set right away, so reads in this
        // process see the change at once. The stored value is what resetDataByUserData reads on
        // later starts.
        SharedPreferences.Editor pref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        pref.putString("Notification_switch_data", "enabled");
        pref.apply();
        IS_NOTIFICATION_SETTING = true;
        // The argument means "disable", so passing false turns push back on.
        OneSignal.disablePush(false);
    }

    public static void disablePush(final Context context) {
        SharedPreferences.Editor pref = PreferenceManager.getDefaultSharedPreferences(context).edit();
        pref.putString("Notification_switch_data", "disabled");
        pref.apply();
        IS_NOTIFICATION_SETTING = false;
        // Passing true stops OneSignal push delivery, mirroring the stored "disabled" value.
        OneSignal.disablePush(true);
    }
}
