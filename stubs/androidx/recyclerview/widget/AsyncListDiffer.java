package androidx.recyclerview.widget;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for AsyncListDiffer: submitList diffs the new list against the current one on the
 * config's executor through the item callback, then publishes it on the main thread to the
 * update callback and the listeners. A newer submission wins over an older one.
 */
public final class AsyncListDiffer {
    public interface ListListener {
        void onCurrentListChanged(List<?> previousList, List<?> currentList);
    }

    public final List<ListListener> mListeners = new ArrayList<>();
    public List<Object> mReadOnlyList = Collections.emptyList();
    public final AdapterListUpdateCallback mUpdateCallback;
    public final AsyncDifferConfig mConfig;
    private int mMaxScheduledGeneration;
    private final Handler main = new Handler(Looper.getMainLooper());

    public AsyncListDiffer(AdapterListUpdateCallback updateCallback, AsyncDifferConfig config) {
        this.mUpdateCallback = updateCallback;
        this.mConfig = config;
    }

    public void submitList(List<?> newList) {
        final int submitted = ++mMaxScheduledGeneration;
        final List<Object> previous = mReadOnlyList;
        mConfig.mBackgroundThreadExecutor.execute(() -> {
            boolean same = previous.size() == newList.size();
            for (int i = 0; same && i < previous.size(); i++) {
                same = mConfig.mDiffCallback.areItemsTheSame(previous.get(i), newList.get(i))
                        && mConfig.mDiffCallback.areContentsTheSame(previous.get(i), newList.get(i));
            }
            boolean changed = !same;
            main.post(() -> {
                if (submitted != mMaxScheduledGeneration || !changed) return;
                mReadOnlyList = Collections.unmodifiableList(new ArrayList<>(newList));
                mUpdateCallback.onChanged(0, mReadOnlyList.size(), null);
                for (ListListener listener : mListeners) listener.onCurrentListChanged(previous, mReadOnlyList);
            });
        });
    }
}
