package d6;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the coroutine dispatchers; a is the background one (daemon threads). */
public final class d0_2 {
    public static final ExecutorService a = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    });
}
