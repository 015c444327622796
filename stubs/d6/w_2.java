package d6;

import java.util.concurrent.Executor;

/** Stand-in for a coroutine scope: the executor its coroutines run on. */
public final class w_2 {
    public final Executor a;

    public w_2(Executor executor) { this.a = executor; }
}
