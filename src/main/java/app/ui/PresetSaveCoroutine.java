/*
 * Saves a preset through the owner fragment's ViperManager as a suspend block. create copies the
 * captured owner, preset, prefs and name into a new instance bound to the completion. invoke
 * creates that instance and runs its body at once with Unit.
 */
package app.ui;

import android.content.SharedPreferences;

import core.ViperManager;
import model.ViperPreset;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PresetSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PresetsFragment owner;
    public final ViperPreset preset;
    public final SharedPreferences prefs;
    public final String presetName;

    public PresetSaveCoroutine(PresetsFragment owner, ViperPreset preset, SharedPreferences prefs, String presetName, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.preset = preset;
        this.prefs = prefs;
        this.presetName = presetName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PresetSaveCoroutine(this.owner, this.preset, this.prefs, this.presetName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PresetSaveCoroutine coroutine = (PresetSaveCoroutine) this.create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result passed in is rethrown, so nothing is saved.
        ResultKt.throwOnFailure(result);
        // manager is read when the body runs, not when the block is built, so it must be set on
        // the fragment by then or an UninitializedPropertyAccessException is thrown.
        ViperManager manager = this.owner.manager;
        if (manager != null) {
            ViperPreset preset = this.preset;
            int id = preset.id;
            SharedPreferences prefs = this.prefs;
            // Null prefs or name throw a NullPointerException before savePreset is called; the
            // preset is saved under its own id.
            Intrinsics.checkNotNull(prefs);
            String name = this.presetName;
            Intrinsics.checkNotNull(name);
            manager.savePreset(id, preset, prefs, name);
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
    }
}
