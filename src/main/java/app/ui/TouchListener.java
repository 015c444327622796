/*
 * Handles touches for two targets chosen by kind. For an EqualizerDialog, x picks the nearest
 * band, y picks the gain, setBandGain applies them, and the event is consumed. For a dropdown
 * delegate, only a finger lift toggles the dropdown, and the event is passed on.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.wstxda.viper4android.view.EqualizerSurface;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 sets an equalizer band gain from a touch; any other kind treats target as a
 * DropdownMenuEndIconDelegate and handles a finger lift.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int band = 0;
        switch (this.kind) {
            case 0:
                {
                    EqualizerDialog dialog = (EqualizerDialog) this.target;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    EqualizerSurface surface = dialog.dialogEqualizerView;
                    if (surface == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogEqualizerView");
                        throw null;
                    }
                    float x = event.getX();
                    int length = surface.levels.length;
                    // Starting far above any width makes the first band the initial best match,
                    // and strict < keeps the lower band on a tie; with no levels, nearest stays 0.
                    float minDistance = 1E09F;
                    int nearest = 0;
                    // Pick the band whose frequency lies closest to the touch point
                    for (; band < length; band++) {
                        // Band frequencies double from 31.25: band 0 is 2^1 * 15.625 = 31.25 and
                        // band 9 would be 16000; the projected value times viewWidth is compared
                        // with the touch x.
                        float distance = Math.abs(EqualizerSurface.projectX(Math.pow(2.0, band + 1.0) * 15.625) * surface.viewWidth - x);
                        if (distance < minDistance) {
                            nearest = band;
                            minDistance = distance;
                        }
                    }
                    // Map the vertical position to a gain between -12 and 12
                    float gain = event.getY() / view.getHeight() * -24 - -12;
                    // For example, a touch at three quarters of the height gives 0.75 * -24 + 12 =
                    // -6, and one at the top gives 12.
                    double d = gain;
                    // Gains just below zero, above -0.05, snap to 0.0; everything else is clamped
                    // to [-12, 12], so a drag past the top or bottom edge stays at the limit.
                    if (d > -0.05 && d < 0.0) {
                        gain = 0.0F;
                    } else {
                        float limit = 12.0F;
                        if (!(gain > 12.0F)) {
                            limit = -12.0F;
                            if (gain < -12.0F) {
                                gain = limit;
                            }
                        } else {
                            gain = limit;
                        }
                    }
                    dialog.setBandGain(nearest, gain);
                    return true;
                }
            default:
                {
                    DropdownMenuEndIconDelegate delegate = (DropdownMenuEndIconDelegate) this.target;
                    delegate.getClass();
                    // On ACTION_UP, a gap over 300 ms, or a negative gap after a clock
                    // change, clears dropdownPopupDirty before showHideDropdown() runs.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        long elapsed = System.currentTimeMillis() - delegate.dropdownPopupActivatedAt;
                        if (elapsed < 0L || elapsed > 300L) {
                            delegate.dropdownPopupDirty = false;
                        }
                        // The dropdown is toggled first, then marked dirty and time-stamped, so a
                        // lift within 300 ms of this one finds it still dirty.
                        delegate.showHideDropdown();
                        delegate.dropdownPopupDirty = true;
                        delegate.dropdownPopupActivatedAt = System.currentTimeMillis();
                    }
                    return false;
                }
        }
    }
}
