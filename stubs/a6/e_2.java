package a6;

/** Stand-in for Kotlin's KProperty. */
public interface e_2 {}
