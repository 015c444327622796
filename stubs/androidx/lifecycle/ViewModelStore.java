package androidx.lifecycle;

import java.util.HashMap;

/** Stand-in for ViewModelStore: the view models by key. */
public final class ViewModelStore {
    public final HashMap<String, ViewModel> map = new HashMap<>();
}
