package app.preference;

import androidx.preference.Preference;

/** Told a preference's new value before it is kept; true keeps it. */
public interface PreferenceChangeListener {
    boolean onPreferenceChange(Preference preference, Object newValue);
}
