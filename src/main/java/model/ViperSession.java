/*
 * Pairs an audio session id with an AudioEffect that the constructor creates on that session at
 * priority 0. It uses the null effect type, so the platform selects the effect by EFFECT_UUID
 * alone.
 */
package model;

import android.media.audiofx.AudioEffect;

import java.util.UUID;

/**
 * An audio session and the app's audio effect on it.
 */
public final class ViperSession {
    public static final UUID EFFECT_UUID = UUID.fromString("6e1b4f2a-93c5-4d1e-8a7b-2f0c9d3e5a41");

    public static final class Effect {
        public final AudioEffect audioEffect;

        Effect(AudioEffect audioEffect) {
            this.audioEffect = audioEffect;
        }
    }

    public final int sessionId;
    public final Effect effect;

    public ViperSession(int sessionId) {
        this.sessionId = sessionId;
        this.effect = new Effect(new AudioEffect(AudioEffect.EFFECT_TYPE_NULL, EFFECT_UUID, 0, sessionId));
    }
}
