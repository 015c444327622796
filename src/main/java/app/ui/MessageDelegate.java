package app.ui;

/**
 * Starts with str as its held value a. index and owner are only stored here.
 */
public final class MessageDelegate extends w5.a_2 {
    public final int index;
    public final Object owner;

    public MessageDelegate(String str, int i, Object owner) {
        this.index = i;
        this.owner = owner;
        this.a = str;
    }
}
