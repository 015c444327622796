package app.ui;

import app.observable.ObservableProperty;

/**
 * Starts with str as its held value. ObservableProperty reads kind and target when the value is set.
 */
public final class MessageDelegate extends ObservableProperty {
    public final int kind;
    public final Object target;

    public MessageDelegate(String str, int i, Object owner) {
        this.kind = i;
        this.target = owner;
        this.value = str;
    }
}
