package model;

/**
 * What a preset is connected to: its session (none until one is attached) and its equalizer.
 */
public final class ViperConnection {
    /** A value that getValue() reads. */
    public static final class Ref {
        public volatile Object value;

        public Object getValue() {
            return value;
        }
    }

    public final Ref session = new Ref();
    public final Ref equalizer = new Ref();

    public ViperConnection() {
        equalizer.value = new EqualizerBands();
    }
}
