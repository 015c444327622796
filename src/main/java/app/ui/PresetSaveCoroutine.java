package app.ui;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.i3_2;

import core.ViperManager;
import model.ViperPreset;

/**
 * Coroutine that saves the preset under presetName through the fragment's manager.
 */
public final class PresetSaveCoroutine extends o5.g_2 implements u5.p_2 {
    public final PresetsFragment owner;
    public final ViperPreset preset;
    public final SharedPreferences prefs;
    public final String presetName;

    public PresetSaveCoroutine(PresetsFragment owner, ViperPreset preset, SharedPreferences prefs, String presetName, m5.e_2 completion) {
        super(completion);
        this.owner = owner;
        this.preset = preset;
        this.prefs = prefs;
        this.presetName = presetName;
    }

    @Override
    public final m5.e_2 b(Object obj, m5.e_2 completion) {
        // Each run gets a new instance with the same fragment, preset, prefs and name.
        return new PresetSaveCoroutine(this.owner, this.preset, this.prefs, this.presetName, completion);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        PresetSaveCoroutine coroutine = (PresetSaveCoroutine) this.b((d6.w_2) obj, (m5.e_2) obj2);
        i5.h_2 unit = i5.h_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        i3_2.V(obj);
        // manager is read when the coroutine runs, not when it is created. It throws if the
        // fragment has none yet.
        ViperManager manager = this.owner.manager;
        if (manager != null) {
            ViperPreset preset = this.preset;
            // The preset's own id is passed together with the preset.
            int id = preset.id;
            SharedPreferences prefs = this.prefs;
            o5.f_2.e(prefs);
            String name = this.presetName;
            o5.f_2.e(name);
            manager.savePreset(id, preset, prefs, name);
            return i5.h_2.a;
        } else {
            o5.f_2.v("manager");
            throw null;
        }
    }
}
