package androidx.loader.app;

/** Stand-in for the LoaderManager base. */
public abstract class LoaderManager {}
