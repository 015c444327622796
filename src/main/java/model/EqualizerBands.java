/*
 * Holds exactly ten bands; the constructor fills every slot, so no band is null, and each gain is
 * a volatile float.
 */
package model;

/**
 * The ten equalizer bands and their gains.
 */
public final class EqualizerBands {
    public static final class Band {
        public volatile float gain;

        public void setGain(float gain) {
            this.gain = gain;
        }
    }

    public final Band[] bands = new Band[10];

    public EqualizerBands() {
        for (int band = 0; band < bands.length; band++) {
            bands[band] = new Band();
        }
    }
}
