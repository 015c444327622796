package app.ui;

import com.google.android.gms.internal.measurement.i3_2;

import model.EqualizerBands;
import model.ViperPreset;

/**
 * Coroutine that writes one gain value into one band of the preset's equalizer.
 */
public final class BandGainCoroutine extends o5.g_2 implements u5.p_2 {
    public final ViperPreset preset;
    public final int band;
    public final float gain;

    public BandGainCoroutine(ViperPreset viperPreset, int i, float f, m5.e_2 completion) {
        super(completion);
        this.preset = viperPreset;
        this.band = i;
        this.gain = f;
    }

    @Override
    public final m5.e_2 b(Object obj, m5.e_2 completion) {
        int i = this.band;
        float f = this.gain;
        // Each run gets a fresh copy bound to its completion, carrying the same preset, band and
        // gain.
        return new BandGainCoroutine(this.preset, i, f, completion);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        BandGainCoroutine coroutine = (BandGainCoroutine) b((d6.w_2) obj, (m5.e_2) obj2);
        i5.h_2 unit = i5.h_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        i3_2.V(obj);
        ((EqualizerBands) preset.connection.equalizer.a()).bands[band].setGain(gain);
        return i5.h_2.a;
    }
}
