package n5;

/** Stand-in for the Kotlin COROUTINE_SUSPENDED marker. */
public enum a_2 { COROUTINE_SUSPENDED }
