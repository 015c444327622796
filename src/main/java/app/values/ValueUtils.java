package app.values;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;

/** Reads setting values from the app's own SharedPreferences and manifest. */
public final class ValueUtils {
    /** The state stored under key in the app's default SharedPreferences, 0 when none is. */
    public static int getCrashReportingState(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
    }

    /** The manifest's meta-data integer under key, or else the stored state; 0 when none is. */
    public static int getIntValue(Context context, String key, boolean fromManifest) {
        if (!fromManifest) {
            return getCrashReportingState(context, key);
        }
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? 0 : metaData.getInt(key);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
