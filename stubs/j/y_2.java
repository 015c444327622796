package j;

/** Stand-in for the popup's dismiss listener; the popup here has nobody to tell. */
public final class y_2 {
    public final int kind;
    public final Object popup;

    public y_2(int kind, Object popup) {
        this.kind = kind;
        this.popup = popup;
    }

    public void onDismiss() {}
}
