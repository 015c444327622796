package o5;

import d6.h1_2;
import d6.w_2;
import java.util.concurrent.FutureTask;
import kotlin.jvm.functions.Function2;

/** Stand-in for the coroutine launchers under their obfuscated names. */
public final class f_2 {
    /** Launches block in scope on the scope's executor and returns its job. */
    public static h1_2 q(w_2 scope, Object context, Function2<Object, Object, Object> block, int flags) {
        FutureTask<Object> task = new FutureTask<>(() -> block.invoke(scope, null));
        scope.a.execute(task);
        return new h1_2(task);
    }

    /** Runs block to its end on this thread. */
    public static Object s(Function2<Object, Object, Object> block) { return block.invoke(new w_2(Runnable::run), null); }
}
