package c1;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for AsyncListDiffer: b(list) diffs the new list against the current one f on the
 * config's executor through the item callback, then publishes it on the main thread to the
 * update callback and the listeners d. A newer submission wins over an older one.
 */
public final class g_2 {
    public static final Object h = new Object();
    public final List<l0_2> d = new ArrayList<>();
    public List<Object> f = Collections.emptyList();
    public final n0_2 updateCallback;
    public final j_2 config;
    private int generation;
    private final Handler main = new Handler(Looper.getMainLooper());

    public g_2(n0_2 updateCallback, j_2 config) {
        this.updateCallback = updateCallback;
        this.config = config;
    }

    public void b(List<?> newList) {
        final int submitted = ++generation;
        final List<Object> previous = f;
        config.executor.execute(() -> {
            boolean same = previous.size() == newList.size();
            for (int i = 0; same && i < previous.size(); i++) {
                same = config.callback.areItemsTheSame(previous.get(i), newList.get(i))
                        && config.callback.areContentsTheSame(previous.get(i), newList.get(i));
            }
            boolean changed = !same;
            main.post(() -> {
                if (submitted != generation || !changed) return;
                f = Collections.unmodifiableList(new ArrayList<>(newList));
                updateCallback.a();
                for (l0_2 listener : d) listener.a(previous, f);
            });
        });
    }
}
