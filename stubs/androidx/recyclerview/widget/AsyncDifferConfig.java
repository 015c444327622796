package androidx.recyclerview.widget;

import java.util.concurrent.Executor;

/** Stand-in for the differ config: the executor that diffs and the item callback. */
public final class AsyncDifferConfig {
    /** Stand-in for the config builder: its executor, and the shared one guarded by sExecutorLock. */
    public static final class Builder {
        public static final Object sExecutorLock = new Object();
        public static Executor sDiffExecutor;
        public Executor mBackgroundThreadExecutor;
    }

    public final Executor mBackgroundThreadExecutor;
    public final DiffUtil.ItemCallback mDiffCallback;

    public AsyncDifferConfig(Executor backgroundThreadExecutor, DiffUtil.ItemCallback diffCallback) {
        this.mBackgroundThreadExecutor = backgroundThreadExecutor;
        this.mDiffCallback = diffCallback;
    }
}
