/*
 * Holds a cache's settings: when it expires in milliseconds, an LRU entry map, policy switches and
 * retry numbers. All are set once in the constructor and read through public final fields.
 */
package app.cache;

import app.collections.LruMap;

/** Cached settings: when they expire, their entries, policy, and how fetches are retried. */
public final class RetryingCache {
    public final long expiresAtMillis;
    public final LruMap<Object, Object> entries;
    public final CachePolicy policy;
    public final double rate;
    public final double backoffMultiplier;
    public final int retrySeconds;

    public RetryingCache(long expiresAtMillis, LruMap<Object, Object> entries, CachePolicy policy,
                         double rate, double backoffMultiplier, int retrySeconds) {
        this.expiresAtMillis = expiresAtMillis;
        // The caller's map reference is kept as is, so later changes made through it show here
        // too.
        this.entries = entries;
        this.policy = policy;
        this.rate = rate;
        this.backoffMultiplier = backoffMultiplier;
        this.retrySeconds = retrySeconds;
    }
}
