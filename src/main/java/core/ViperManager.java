package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import app.audio.PresetFile;
import model.ViperConnection;
import model.ViperPreset;
import model.ViperSession;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One per application: holds the current preset and its session, tells its listeners when the
 * session changes, and saves presets.
 */
public final class ViperManager {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private ViperManager instance;

        public synchronized ViperManager getInstance(Context context) {
            Context application = context.getApplicationContext();
            if (instance == null || instance.context != application) {
                instance = new ViperManager(application);
            }
            return instance;
        }
    }

    /** The current audio output device. */
    public final class Config {
        /** The product name of the current output device. */
        public String getDeviceTitle() {
            AudioDeviceInfo[] devices = context.getSystemService(AudioManager.class).getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            return devices.length > 0 ? devices[0].getProductName().toString() : Build.MODEL;
        }
    }

    public final Context context;
    public final Config config = new Config();
    private final ViperPreset currentPreset = new ViperPreset(0, new ViperConnection());
    private final CopyOnWriteArrayList<RefreshTask> listeners = new CopyOnWriteArrayList<>();

    private ViperManager(Context context) {
        this.context = context;
    }

    public ViperPreset getCurrentPreset() {
        return currentPreset;
    }

    public void addListener(RefreshTask listener) {
        listeners.add(listener);
    }

    public void removeListener(RefreshTask listener) {
        listeners.remove(listener);
    }

    /** Makes session the current preset's session and tells the listeners. */
    public void attachSession(ViperSession session) {
        currentPreset.connection.session.value = session;
        for (RefreshTask listener : listeners) {
            listener.refresh();
        }
    }

    /** Writes the device's settings prefs into the preset file name in the preset folder. */
    public void savePreset(int id, ViperPreset preset, SharedPreferences prefs, String name) {
        prefs.edit().commit();
        new PresetFile(context, name).restoreFromSharedPrefs();
    }
}
