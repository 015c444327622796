package androidx.lifecycle;

/** Stand-in for LifecycleOwner. */
public interface LifecycleOwner {}
