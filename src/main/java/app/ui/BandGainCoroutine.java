/*
 * Runs as a suspend block that sets one equalizer band's gain on a preset's connection. create
 * copies the captured preset, band and gain into a fresh instance tied to the completion. invoke
 * builds that instance and runs its body at once with Unit.
 */
package app.ui;

import model.EqualizerBands;
import model.ViperPreset;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BandGainCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViperPreset preset;
    public final int band;
    public final float gain;

    public BandGainCoroutine(ViperPreset preset, int band, float gain, Continuation completion) {
        super(2, completion);
        this.preset = preset;
        this.band = band;
        this.gain = gain;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BandGainCoroutine(this.preset, this.band, this.gain, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        BandGainCoroutine coroutine = (BandGainCoroutine) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value passed in is a failure result, so the gain is only set on a normal
        // start.
        ResultKt.throwOnFailure(result);
        ((EqualizerBands) preset.connection.equalizer.getValue()).bands[band].setGain(gain);
        return Unit.INSTANCE;
    }
}
