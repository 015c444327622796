package z0;

/** Stand-in for Preference.OnPreferenceClickListener. */
public interface n_2 {
    void a(androidx.preference.Preference preference);
}
