package m5;

import d6.w_2;
import java.io.Closeable;
import java.util.concurrent.Executor;
import kotlin.io.CloseableKt;

/** Stand-in for the Kotlin helpers CoroutineScope(context) and Closeable.closeFinally. */
public final class h_2 {
    public static w_2 a(Executor context) { return new w_2(context); }

    public static void m(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }
}
