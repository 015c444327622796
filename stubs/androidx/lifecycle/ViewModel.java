package androidx.lifecycle;

/** Stand-in for ViewModel. */
public abstract class ViewModel {
    protected void onCleared() {}
}
