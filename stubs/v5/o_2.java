package v5;

/** Stand-in for the Kotlin reflection factory; a is its instance. */
public final class o_2 {
    public static final o_2 a = new o_2();
}
