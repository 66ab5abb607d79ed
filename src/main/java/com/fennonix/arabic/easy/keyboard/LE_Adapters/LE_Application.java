/*
 * Sets up the process at startup by replacing the DEFAULT and MONOSPACE typefaces with the bundled
 * Helvetica asset before any screen draws text. It then creates the AppOpenManager and keeps it in
 * a static field.
 */
package com.fennonix.arabic.easy.keyboard.LE_Adapters;

import android.app.Application;

import com.fennonix.arabic.easy.keyboard.AppOpenManager;

public final class LE_Application extends Application {

    private static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        LE_FontsOverride.setDefaultFont(this, "DEFAULT", "font/Helvetica.ttf");
        LE_FontsOverride.setDefaultFont(this, "MONOSPACE", "font/Helvetica.ttf");

        appOpenManager = new AppOpenManager(this);
    }
}
