package a5;

/** Stand-in for the view-model factory that creates a LoaderStore. */
public final class f_2 {
    public androidx.lifecycle.e1_2 a(Class<?> modelClass) { return new app.viewmodel.LoaderStore(); }
}
