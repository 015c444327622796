package s5;

import java.io.File;
import kotlin.io.FilesKt;

/** Stand-in for the Kotlin file helpers copyTo (overwriting) and nameWithoutExtension. */
public final class b_2 {
    public static File g0(File source, File target) { return FilesKt.copyTo(source, target, true, 8192); }

    public static String i0(File file) { return FilesKt.getNameWithoutExtension(file); }
}
