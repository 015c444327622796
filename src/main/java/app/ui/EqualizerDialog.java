/*
 * Shows an EqualizerSurface filled from the current preset's equalizer bands as the dialog's view.
 * setBandGain redraws the new level at once, then launches BandGainCoroutine with the current
 * preset on a scope run by the main executor.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.wstxda.viper4android.view.EqualizerSurface;

import core.ViperManager;
import model.EqualizerBands;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Shows the current preset's equalizer; a touch sets the nearest band's gain.
 */
public final class EqualizerDialog extends BaseDialogFragment {
    public EqualizerSurface dialogEqualizerView;
    public ViperManager manager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager must be set here, since onCreateDialog calls configureDialog later and that
        // reads the current preset from it.
        manager = ViperManager.Companion.getInstance(requireContext());
    }

    @Override
    public void configureDialog(MaterialAlertDialogBuilder builder) {
        EqualizerSurface surface = new EqualizerSurface(requireContext());
        // Each band's gain goes to the surface level at the same index, so band 0 is drawn
        // leftmost.
        EqualizerBands.Band[] bands = ((EqualizerBands) manager.getCurrentPreset().connection.equalizer.getValue()).bands;
        for (int band = 0; band < bands.length; band++) {
            surface.levels[band] = bands[band].gain;
        }
        surface.setOnTouchListener(new TouchListener(0, this));
        dialogEqualizerView = surface;
        // Puts the surface straight into the builder's parameters as the alert's custom view.
        builder.P.mView = surface;
    }

    public void setBandGain(int band, float gain) {
        // Needs configureDialog to have run first, since dialogEqualizerView is null until then.
        dialogEqualizerView.levels[band] = gain;
        dialogEqualizerView.invalidate();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(requireContext().getMainExecutor())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new BandGainCoroutine(manager.getCurrentPreset(), band, gain, null));
    }
}
