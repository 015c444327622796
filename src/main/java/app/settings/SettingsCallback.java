package app.settings;

import app.cache.RetryingCache;
import app.source.SettingsSource;

import org.json.JSONObject;

/** Builds settings from what a source fetched, and is told how a fetch ended. */
public interface SettingsCallback {
    RetryingCache createSettings(SettingsSource source, JSONObject json);

    Object onSettingsResult(SettingsFetchResult result);
}
