package d6;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Stand-in for a Deferred value: I awaits it. */
public final class a1_2 extends h1_2 {
    public a1_2(Future<?> future) { super(future); }

    public Object I(m5.e_2 continuation) {
        try {
            return future.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }
}
