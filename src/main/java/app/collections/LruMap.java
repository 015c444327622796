package app.collections;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map of at most maxSize entries that drops its eldest entry to make room. */
public final class LruMap<K, V> extends LinkedHashMap<K, V> {
    public final int maxSize;

    public LruMap(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
