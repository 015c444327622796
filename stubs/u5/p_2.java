package u5;

/** Stand-in for Kotlin's Function2. */
public interface p_2 {
    Object h(Object a, Object b);
}
