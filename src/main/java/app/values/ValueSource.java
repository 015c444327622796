package app.values;

import android.content.Context;

/** Reads the values that settings are compared by. */
public interface ValueSource {
    int getCrashReportingState(Context context, String key);

    int getIntValue(Context context, String key, boolean fromManifest);

    String getDefaultValue();
}
