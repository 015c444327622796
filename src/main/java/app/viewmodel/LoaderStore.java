/*
 * A ViewModel that holds loaders in a SparseArrayCompat keyed by int. FACTORY builds it for
 * ViewModelProvider, and onCleared runs when the owning ViewModelStore clears it.
 */
package app.viewmodel;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

public final class LoaderStore extends ViewModel {

    /**
     * Ignores the requested class and returns a new LoaderStore on every call.
     */
    public static final ViewModelProvider.Factory FACTORY = modelClass -> new LoaderStore();

    public final SparseArrayCompat loaders = new SparseArrayCompat();

    @Override
    public final void onCleared() {
        SparseArrayCompat loaders = this.loaders;
        // Reads the array's mSize and mValues fields directly instead of going through its
        // methods.
        int size = loaders.mSize;
        // Any stored loader entry fails here
        if (size > 0) {
            Objects.requireNonNull(loaders.mValues[0]);
            throw null;
        }
        Object[] values = loaders.mValues;
        for (int index = 0; index < size; index++) {
            values[index] = null;
        }
        loaders.mSize = 0;
    }
}
