package a1;

import java.util.Arrays;

/** Stand-in for merged library helpers: String.format over the first n arguments, and the check on a stored loader entry. */
public final class d_2 {
    public static String m(Object[] args, int n, String format, String label) {
        return String.format(format, Arrays.copyOf(args, n));
    }

    public static void s(Object entry) { java.util.Objects.requireNonNull(entry); }
}
