package m5;

/** Stand-in for the Kotlin Continuation type. */
public interface e_2 {}
