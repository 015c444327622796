package com.wstxda.viper4android;

import android.app.Application;

import java.io.File;

/**
 * The application: keeps the presets in PRESET_DIRECTORY, a folder under the app's own storage.
 */
public final class ViPERApp extends Application {
    public static File PRESET_DIRECTORY;

    @Override
    public void onCreate() {
        super.onCreate();
        PRESET_DIRECTORY = new File(getFilesDir(), "Preset");
        PRESET_DIRECTORY.mkdirs();
    }
}
