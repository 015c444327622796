package core;

/**
 * A listener of ViperManager, told when the current preset or its session changes.
 */
public interface RefreshTask {
    void refresh();
}
