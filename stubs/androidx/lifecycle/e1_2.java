package androidx.lifecycle;

/** Stand-in for ViewModel; a() is onCleared. */
public abstract class e1_2 {
    public void a() {}
}
