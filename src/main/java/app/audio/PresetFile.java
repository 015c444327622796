package app.audio;

import android.content.Context;

import core.ViperManager;

import c6.g_2;

import com.wstxda.viper4android.ViPERApp;

import java.io.File;
import java.io.FileNotFoundException;

import o5.f_2;

import s5.b_2;

/**
 * A preset named presetName inside ViPERApp.PRESET_DIRECTORY, with helpers that copy it to and
 * from the app's shared_prefs, matched by device title.
 */
public final class PresetFile extends File {

    public final ViperManager settings;
    public final String dataDir;

    public PresetFile(Context context, String presetName) {
        super(presetDirectory(context, presetName), presetName.toString());
        this.settings = (ViperManager) ViperManager.Companion.getInstance(context);
        this.dataDir = context.getApplicationInfo().dataDir;
    }

    // Checks the arguments and resolves the preset directory before the superclass constructor runs
    private static File presetDirectory(Context context, String presetName) {
        f_2.h(context, "context");
        f_2.h(presetName, "presetName");
        File file = ViPERApp.PRESET_DIRECTORY;
        // If PRESET_DIRECTORY is still null, construction throws.
        if (file != null) {
            return file;
        }
        f_2.v("PRESET_DIRECTORY");
        throw null;
    }

    public final String getSanitizedTitle() {
        String title = this.settings.config.getDeviceTitle();
        f_2.g(title, "<get-deviceTitle>(...)");
        // Backup and restore both build file names from this result, so the two sides match only
        // while it is derived the same way.
        return g_2.I(g_2.I(g_2.J(g_2.J(g_2.J(title, "/", "%2F"), " L ", " "), " R ", " "), " L"), " R");
    }

    public final void backupToSharedPrefs() {
        // Nothing is copied when the preset file does not exist. The copy goes to <title>.xml.
        if (exists()) {
            String title = getSanitizedTitle();
            File file = new File(this.dataDir + "/shared_prefs", title.concat(".xml"));
            b_2.g0(this, file);
        }
    }

    public final boolean restoreFromSharedPrefs() {
        try {
            File prefDir = new File(this.dataDir, "shared_prefs");
            File[] prefFiles = prefDir.listFiles();
            // listFiles returns null when the directory is missing or unreadable, which is treated
            // as no files.
            if (prefFiles == null) {
                prefFiles = new File[0];
            }
            File result = null;
            for (File path : prefFiles) {
                f_2.e(path);
                if (f_2.c(b_2.i0(path), getSanitizedTitle())) {
                    result = path;
                    // The first matching file wins if several match.
                    break;
                }
            }
            if (result != null) {
                b_2.g0(result, this);
            }
            // Returns true even when no file matched. Only FileNotFoundException gives false.
            return true;
        } catch (Exception exception) {
            // The file helpers throw FileNotFoundException without declaring it
            if (exception instanceof FileNotFoundException) {
                return false;
            }
            throw exception;
        }
    }
}
