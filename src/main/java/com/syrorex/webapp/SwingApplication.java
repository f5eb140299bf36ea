/*
 * Rebuilds the app-wide settings and user from stored preferences once, when the application
 * process starts.
 */
package com.syrorex.webapp;

import android.app.Application;

import com.syrorex.webapp.system.resource.SwingVariable;

/**
 * The app's start: rebuilds the app-wide settings from the stored preferences.
 */
public class SwingApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SwingVariable.resetDataByUserData(this);
    }
}
