package app.values;

import android.content.Context;

/** Compares the settings stored under a key. */
public interface ComparableSource {
    ComparisonResult compareSettings(Context context, String key, ValueSource source);
}
