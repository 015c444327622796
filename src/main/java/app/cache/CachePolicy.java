package app.cache;

/** Two switches of a cache's policy. */
public final class CachePolicy {
    public final boolean first;
    public final boolean second;

    public CachePolicy(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
