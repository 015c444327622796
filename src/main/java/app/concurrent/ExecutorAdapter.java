package app.concurrent;

import java.util.concurrent.Executor;

/** Runs tasks on the executor it wraps. */
public final class ExecutorAdapter implements Executor {
    public final Executor executor;

    public ExecutorAdapter(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
