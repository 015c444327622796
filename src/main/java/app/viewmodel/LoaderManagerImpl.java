package app.viewmodel;

import androidx.activity.result.c_2;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.x_2;

import java.io.PrintWriter;
import java.util.Objects;

import n.l_2;

import w2.h_2;

public final class LoaderManagerImpl extends h_2 {

    public final x_2 owner;
    public final LoaderStore store;

    /**
     * The store is resolved once here. Because the provider key is fixed, every manager built on
     * the same store gets the same LoaderStore and shares its loaders.
     */
    public LoaderManagerImpl(x_2 lifecycleOwner, h1_2 store) {
        this.owner = lifecycleOwner;
        c_2 provider = new c_2(store, LoaderStore.FACTORY);
        String canonicalName = LoaderStore.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so the provider key could not be
        // built.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.store = (LoaderStore) provider.r(LoaderStore.class, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
    }

    public final void dump(String prefix, PrintWriter writer) {
        l_2 loaders = this.store.loaders;
        // An empty store prints nothing, not even the header.
        if (loaders.n_3 > 0) {
            writer.print(prefix);
            writer.println("Loaders:");
            if (loaders.n_3 <= 0) {
                return;
            }
            Objects.requireNonNull(loaders.m[0]);
            writer.print(prefix);
            writer.print("  #");
            writer.print(loaders.l[0]);
            writer.print(": ");
            throw null;
        }
    }

    public final void stopLoaders() {
        l_2 loaders = this.store.loaders;
        if (loaders.e() <= 0) {
            return;
        }
        Objects.requireNonNull(loaders.f(0));
        throw null;
    }

    @Override
    public final String toString() {
        // The result looks like "LoaderManager{1a2b in MainActivity{3c4d}}", with identity hashes
        // in hex.
        StringBuilder s = new StringBuilder(128);
        s.append("LoaderManager{");
        s.append(Integer.toHexString(System.identityHashCode(this)));
        s.append(" in ");
        x_2 owner = this.owner;
        String name;
        if (owner != null) {
            String simpleName = owner.getClass().getSimpleName();
            // Anonymous classes have an empty simple name. The text after the last '.' of the full
            // name is used instead, e.g. "com.app.Main$1" becomes "Main$1".
            if (simpleName.length() <= 0) {
                simpleName = owner.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf(46);
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            s.append(simpleName);
            s.append('{');
            name = Integer.toHexString(System.identityHashCode(owner));
        } else {
            name = "null";
        }
        s.append(name);
        s.append("}}");
        return s.toString();
    }
}
