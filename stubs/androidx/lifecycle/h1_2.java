package androidx.lifecycle;

import java.util.HashMap;

/** Stand-in for ViewModelStore: the view models by key. */
public final class h1_2 {
    public final HashMap<String, e1_2> a = new HashMap<>();
}
