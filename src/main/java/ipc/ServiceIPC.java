package ipc;

import android.media.audiofx.AudioEffect;

/**
 * Talks to the audio engine through its effect's parameters.
 */
public final class ServiceIPC {
    public static int setParameter(AudioEffect audioEffect, int param, int value) {
        return audioEffect.setParameter(param, value);
    }
}
