package app.ui;

import app.observable.ObservableProperty;

/**
 * Starts with value as its held value. ObservableProperty reads kind and target when the value is set.
 */
public final class MessageDelegate extends ObservableProperty {
    public final int kind;
    public final Object target;

    public MessageDelegate(String value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
}
