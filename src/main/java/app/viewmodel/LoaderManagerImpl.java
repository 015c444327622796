/*
 * Implements LoaderManager for one lifecycle owner and keeps its loaders in a LoaderStore taken
 * from the given ViewModelStore. The store is requested under the default key ViewModelProvider
 * uses for LoaderStore. Managers built over the same ViewModelStore therefore share one
 * LoaderStore. dump and stopLoaders read that store's loaders, and toString names the manager and
 * its owner by identity hash codes.
 */
package app.viewmodel;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.loader.app.LoaderManager;

import java.io.PrintWriter;
import java.util.Objects;

public final class LoaderManagerImpl extends LoaderManager {

    public final LifecycleOwner owner;
    public final LoaderStore store;

    public LoaderManagerImpl(LifecycleOwner lifecycleOwner, ViewModelStore store) {
        this.owner = lifecycleOwner;
        ViewModelProvider provider = new ViewModelProvider(store, LoaderStore.FACTORY);
        String canonicalName = LoaderStore.class.getCanonicalName();
        // LoaderStore is a named top-level class, so its canonical name is not null and this check
        // passes.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.store = (LoaderStore) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), LoaderStore.class);
    }

    public final void dump(String prefix, PrintWriter writer) {
        SparseArrayCompat loaders = this.store.loaders;
        // With no loaders, dump prints nothing.
        if (loaders.mSize > 0) {
            writer.print(prefix);
            writer.println("Loaders:");
            if (loaders.mSize <= 0) {
                return;
            }
            Objects.requireNonNull(loaders.mValues[0]);
            writer.print(prefix);
            writer.print("  #");
            writer.print(loaders.mKeys[0]);
            writer.print(": ");
            throw null;
        }
    }

    public final void stopLoaders() {
        SparseArrayCompat loaders = this.store.loaders;
        // An empty store returns at once.
        if (loaders.size() <= 0) {
            return;
        }
        Objects.requireNonNull(loaders.valueAt(0));
        throw null;
    }

    @Override
    public final String toString() {
        // Produces text such as "LoaderManager{1a2b3c in MainActivity{4d5e6f}}".
        StringBuilder s = new StringBuilder(128);
        s.append("LoaderManager{");
        s.append(Integer.toHexString(System.identityHashCode(this)));
        s.append(" in ");
        LifecycleOwner owner = this.owner;
        String name;
        if (owner != null) {
            String simpleName = owner.getClass().getSimpleName();
            // An anonymous class has an empty simple name. The full name is then cut after its
            // last dot, so "com.x.Main$1" becomes "Main$1".
            if (simpleName.length() <= 0) {
                simpleName = owner.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf('.');
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            s.append(simpleName);
            s.append('{');
            name = Integer.toHexString(System.identityHashCode(owner));
        } else {
            // With no owner the result reads "LoaderManager{1a2b3c in null}}".
            name = "null";
        }
        s.append(name);
        s.append("}}");
        return s.toString();
    }
}
