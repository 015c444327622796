package androidx.preference;

import android.content.Context;

/** Stand-in for the library Preference on the framework's one: y sets the summary. */
public class Preference extends android.preference.Preference {
    public Preference(Context context) { super(context); }

    public void y(CharSequence summary) { setSummary(summary); }
}
