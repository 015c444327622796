/*
 * Robolectric test that the equalizer dialog's surface shows the current preset's band gains and
 * writes a touched band's gain back to the EqualizerBands held by the ViperManager singleton.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import app.ui.EqualizerDialog;

import com.wstxda.viper4android.MainActivity;
import com.wstxda.viper4android.R;
import com.wstxda.viper4android.view.EqualizerSurface;

import core.ViperManager;
import model.EqualizerBands;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EqualizerTest {
    private static void touch(EqualizerSurface surface, float x, float y) {
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void touchSetsTheNearestBandsGain() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // These are the live band objects, so gains set here are what the dialog reads and what
        // touches change.
        EqualizerBands.Band[] bands = ((EqualizerBands) ViperManager.Companion.getInstance(activity)
                .getCurrentPreset().connection.equalizer.getValue()).bands;
        bands[5].setGain(4);
        bands[0].setGain(3);
        shadowOf(activity).clickMenuItem(R.string.equalizer);
        shadowOf(Looper.getMainLooper()).idle();
        EqualizerSurface surface = ((EqualizerDialog) activity.getFragmentManager().findFragmentByTag("equalizer")).dialogEqualizerView;
        assertEquals(4, surface.levels[5], 0);

        // Band b lies at (b + 1) / 11 of the width: every 100 px on 1100.
        surface.layout(0, 0, 1100, 240);
        // 290 is nearest band 2 at 300, 1010 is nearest band 9 at 1000, and 130 is nearest band 0
        // at 100.
        touch(surface, 290, 60);
        touch(surface, 1010, -30);
        touch(surface, 130, 120.4f);
        // Expected gains: y 60 gives 6, a point above the top stops at 12, and y 120.4 gives
        // exactly 0, replacing band 0's earlier 3, while untouched band 5 keeps 4.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, bands[2].gain, 1e-4);
        assertEquals(12, bands[9].gain, 0);
        assertEquals(0, bands[0].gain, 0);
        assertEquals(6, surface.levels[2], 1e-4);
        assertEquals(4, bands[5].gain, 0);
    }
}
