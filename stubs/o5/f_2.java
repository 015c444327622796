package o5;

import d6.h1_2;
import d6.w_2;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.FutureTask;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the Kotlin intrinsics and coroutine launchers under their obfuscated names. */
public final class f_2 {
    public static void h(Object o, String name) { Intrinsics.checkNotNullParameter(o, name); }

    public static void g(Object o, String name) { Intrinsics.checkNotNullExpressionValue(o, name); }

    public static void v(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }

    public static void e(Object o) { Intrinsics.checkNotNull(o); }

    public static boolean c(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    public static long i(InputStream in, OutputStream out, int bufferSize) { return ByteStreamsKt.copyTo(in, out, bufferSize); }

    /** Launches block in scope on the scope's executor and returns its job. */
    public static h1_2 q(w_2 scope, Object context, u5.p_2 block, int flags) {
        FutureTask<Object> task = new FutureTask<>(() -> block.h(scope, null));
        scope.a.execute(task);
        return new h1_2(task);
    }

    /** Runs block to its end on this thread. */
    public static Object s(u5.p_2 block) { return block.h(new w_2(Runnable::run), null); }
}
