package app.ui;

import model.EqualizerBands;
import model.ViperPreset;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that writes one gain value into one band of the preset's equalizer.
 */
public final class BandGainCoroutine extends o5.g_2 implements Function2 {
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
    public final Object invoke(Object obj, Object obj2) {
        BandGainCoroutine coroutine = (BandGainCoroutine) b((d6.w_2) obj, (m5.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((EqualizerBands) preset.connection.equalizer.a()).bands[band].setGain(gain);
        return Unit.INSTANCE;
    }
}
