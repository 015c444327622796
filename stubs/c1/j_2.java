package c1;

import java.util.concurrent.Executor;

/** Stand-in for the differ config: the executor that diffs and the item callback. */
public final class j_2 {
    public final Executor executor;
    public final diff.PresetDiffCallback callback;

    public j_2(Executor executor, diff.PresetDiffCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
