package app.viewmodel;

import a5.f_2;

import androidx.lifecycle.e1_2;

import java.util.Objects;

import n.l_2;

/**
 * Loader holder obtained from the ViewModel provider in LoaderManagerImpl, stored under a key
 * built from this class's canonical name.
 */
public final class LoaderStore extends e1_2 {

    public static final f_2 FACTORY = new f_2();

    public final l_2 loaders = new l_2();

    @Override
    public final void a() {
        l_2 loaders = this.loaders;
        int size = loaders.n_3;
        // Any stored loader entry fails here
        if (size > 0) {
            Objects.requireNonNull(loaders.m[0]);
            throw null;
        }
        // Reached only with an empty store, so nothing is cleared and the count stays zero.
        Object[] values = loaders.m;
        for (int index = 0; index < size; index++) {
            values[index] = null;
        }
        loaders.n_3 = 0;
    }
}
