package m5;

import d6.w_2;
import java.util.concurrent.Executor;

/** Stand-in for the Kotlin helper CoroutineScope(context). */
public final class h_2 {
    public static w_2 a(Executor context) { return new w_2(context); }
}
