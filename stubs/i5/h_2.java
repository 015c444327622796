package i5;

/** Stand-in for Kotlin's Unit. */
public final class h_2 {
    public static final h_2 a = new h_2();
}
