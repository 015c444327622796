package app.cache;

/** Something cached that can be reset. */
public interface Cacheable {
    void reset();
}
