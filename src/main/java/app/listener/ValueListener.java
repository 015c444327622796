package app.listener;

import java.util.ArrayList;

/**
 * The listeners of an observed text value, told in order.
 */
public final class ValueListener {
    public final ArrayList<KeyListener> listeners = new ArrayList<>();
}
