package d6;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Stand-in for a coroutine Job over a Future: cancel interrupts it, join waits until it is done or cancelled. */
public class h1_2 {
    public final Future<?> future;

    public h1_2(Future<?> future) { this.future = future; }

    public final void cancel() { future.cancel(true); }

    public final void join() {
        try {
            future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException | java.util.concurrent.CancellationException e) {
            // ended either way
        }
    }
}
