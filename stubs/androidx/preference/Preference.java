package androidx.preference;

import android.content.Context;

/** Stand-in for the library Preference on the framework's one. */
public class Preference extends android.preference.Preference {
    public Preference(Context context) { super(context); }
}
