/*
 * Represents a preset file named presetName inside the app's preset directory. It can copy itself
 * to an XML file in the shared_prefs folder under the app data directory, and copy such a file
 * back. The constructor gets the directory from a static helper and passes it to File, then keeps
 * the ViperManager instance and the data directory path. getSanitizedTitle turns the current
 * device title into the base name that both copy methods use. A backup and a later restore for the
 * same device title therefore use the same file.
 */
package app.audio;

import android.content.Context;

import core.ViperManager;

import com.wstxda.viper4android.ViPERApp;

import java.io.File;
import java.io.FileNotFoundException;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PresetFile extends File {

    public final ViperManager settings;
    public final String dataDir;

    public PresetFile(Context context, String presetName) {
        super(presetDirectory(context, presetName), presetName.toString());
        this.settings = ViperManager.Companion.getInstance(context);
        this.dataDir = context.getApplicationInfo().dataDir;
    }

    // Checks the arguments and resolves the preset directory before the superclass constructor runs
    private static File presetDirectory(Context context, String presetName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(presetName, "presetName");
        File file = ViPERApp.PRESET_DIRECTORY;
        if (file != null) {
            return file;
        }
        // An unset PRESET_DIRECTORY throws here, before the File superclass exists. The throw null
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("PRESET_DIRECTORY");
        throw null;
    }

    public final String getSanitizedTitle() {
        String title = this.settings.config.getDeviceTitle();
        Intrinsics.checkNotNullExpressionValue(title, "<get-deviceTitle>(...)");
        // Slashes are escaped and " L " / " R " markers are collapsed, then one trailing " L" and
        // one trailing " R" are removed. For example, "My/Buds L" becomes "My%2FBuds L" and then
        // "My%2FBuds".
        return StringsKt.removeSuffix(StringsKt.removeSuffix(StringsKt.replace(StringsKt.replace(StringsKt.replace(title, "/", "%2F", false), " L ", " ", false), " R ", " ", false), " L"), " R");
    }

    public final void backupToSharedPrefs() {
        // A preset that is not on disk copies nothing.
        if (exists()) {
            String title = getSanitizedTitle();
            File file = new File(this.dataDir + "/shared_prefs", title.concat(".xml"));
            // Overwrite is true, so an earlier backup with the same title is replaced.
            FilesKt.copyTo(this, file, true, 8192);
        }
    }

    public final boolean restoreFromSharedPrefs() {
        try {
            File prefDir = new File(this.dataDir, "shared_prefs");
            File[] prefFiles = prefDir.listFiles();
            // listFiles gives null when shared_prefs is missing or cannot be listed; that case is
            // treated as an empty folder.
            if (prefFiles == null) {
                prefFiles = new File[0];
            }
            File result = null;
            for (File path : prefFiles) {
                Intrinsics.checkNotNull(path);
                // Names are compared without their extension, so any file whose base name equals
                // the sanitized title matches. The first match in listing order wins.
                if (Intrinsics.areEqual(FilesKt.getNameWithoutExtension(path), getSanitizedTitle())) {
                    result = path;
                    break;
                }
            }
            if (result != null) {
                FilesKt.copyTo(result, this, true, 8192);
            }
            // Returns true whether or not a match was found and copied. Only a
            // FileNotFoundException gives false.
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
