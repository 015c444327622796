package app.source;

/** Where settings come from. */
public interface SettingsSource {
}
