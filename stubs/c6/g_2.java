package c6;

import kotlin.text.StringsKt;

/** Stand-in for the Kotlin string helpers replace and removeSuffix. */
public final class g_2 {
    public static String J(String s, String oldValue, String newValue) { return s.replace(oldValue, newValue); }

    public static String I(String s, String suffix) { return StringsKt.removeSuffix(s, suffix); }
}
