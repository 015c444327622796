package androidx.activity.result;

import android.view.View;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.h1_2;

/**
 * Stand-in for a merged library class with two uses: a ViewModelProvider(store, factory) whose r
 * gets or creates a view model by key, and a row binding (root, menu button n, text view o).
 */
public final class c_2 {
    public final Object m;
    public final Object n;
    public final Object o;

    public c_2(h1_2 store, a5.f_2 factory) {
        this.m = store;
        this.n = factory;
        this.o = null;
    }

    public c_2(View root, View menuButton, View textView, int kind) {
        this.m = root;
        this.n = menuButton;
        this.o = textView;
    }

    public final e1_2 r(Class<?> modelClass, String key) {
        h1_2 store = (h1_2) m;
        e1_2 model = store.a.get(key);
        if (model == null) {
            model = ((a5.f_2) n).a(modelClass);
            store.a.put(key, model);
        }
        return model;
    }
}
