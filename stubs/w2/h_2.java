package w2;

/** Stand-in for the LoaderManager base. */
public abstract class h_2 {}
