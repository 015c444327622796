package app.listener;

/**
 * Told each new text of an observed value.
 */
public interface KeyListener {
    void onValueChanged(String text);
}
