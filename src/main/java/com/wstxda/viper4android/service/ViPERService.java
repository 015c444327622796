package com.wstxda.viper4android.service;

import android.app.Service;
import android.content.Intent;
import android.media.audiofx.AudioEffect;
import android.os.IBinder;

import app.ui.StatusRefreshTask;
import core.ViperManager;
import model.ViperSession;

/**
 * Attaches the audio session named by the standard extra to the current preset, and keeps the
 * effect enabled on the current session only.
 */
public final class ViPERService extends Service {
    public ViperManager manager;
    public ViperSession session;
    private final StatusRefreshTask listener = new StatusRefreshTask(1, this);

    @Override
    public void onCreate() {
        super.onCreate();
        manager = ViperManager.Companion.getInstance(this);
        manager.addListener(listener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(AudioEffect.EXTRA_AUDIO_SESSION)) {
            manager.attachSession(new ViperSession(intent.getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, 0)));
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        manager.removeListener(listener);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The current session changed: the effect moves from the old session to the new one. */
    public static void onRefresh(ViPERService service) {
        ViperSession current = (ViperSession) service.manager.getCurrentPreset().connection.session.getValue();
        if (current == service.session) {
            return;
        }
        if (service.session != null) {
            service.session.effect.audioEffect.setEnabled(false);
        }
        service.session = current;
        if (current != null) {
            current.effect.audioEffect.setEnabled(true);
        }
    }
}
