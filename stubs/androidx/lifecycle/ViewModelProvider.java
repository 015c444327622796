package androidx.lifecycle;

/** Stand-in for ViewModelProvider(store, factory): get returns the store's view model for a key, made by the factory when there is none. */
public final class ViewModelProvider {
    public interface Factory {
        ViewModel create(Class<?> modelClass);
    }

    public final ViewModelStore store;
    public final Factory factory;

    public ViewModelProvider(ViewModelStore store, Factory factory) {
        this.store = store;
        this.factory = factory;
    }

    public ViewModel get(String key, Class<?> modelClass) {
        ViewModel model = store.map.get(key);
        if (model == null) {
            model = factory.create(modelClass);
            store.map.put(key, model);
        }
        return model;
    }
}
