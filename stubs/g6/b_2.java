package g6;

/** Stand-in for a Flow collector. */
public interface b_2 {
    Object a(Object value, c_2 continuation);
}
