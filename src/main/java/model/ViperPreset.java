package model;

/**
 * A preset: its id and its connection to the audio engine.
 */
public final class ViperPreset {
    public final int id;
    public final ViperConnection connection;

    public ViperPreset(int id, ViperConnection connection) {
        this.id = id;
        this.connection = connection;
    }
}
