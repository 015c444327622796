package app.data;

/** Provides one object. */
public interface DataProvider {
    Object get();
}
