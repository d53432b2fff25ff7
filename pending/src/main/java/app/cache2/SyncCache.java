/*
 * Wraps a Cache and its CacheStats behind a single lock object, so that each cache call and any
 * stats update it needs run together under the same monitor. Callers reach the cache only through
 * these methods to keep the cache and the stats in step.
 */
package app.cache2;

import cache.CacheStats;

import kotlin.Unit;

public final class SyncCache {

    public final Object lock;
    public final Cache cache;
    public final CacheStats stats;

    public SyncCache(Cache cache, CacheStats stats) {
        lock = new Object();
        this.cache = cache;
        this.stats = stats;
    }

    /**
     * The cache is emptied first, and then the recorded size is zeroed and every tracked entry is
     * dropped. All of this happens under one lock, so a concurrent size() call sees either the old
     * state or the cleared state, never a mix.
     */
    public final void clear() {
        synchronized (lock) {
            cache.clear();
            stats.size = 0;
            stats.entries.clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    public final long size() {
        long size;
        synchronized (lock) {
            size = cache.size();
        }
        return size;
    }

    /**
     * The boolean result of Cache.remove is ignored, so the key is dropped from the stats entries
     * even when the cache held nothing for it.
     */
    public final void remove(CacheKey key) {
        synchronized (lock) {
            cache.remove(key);
            stats.entries.remove(key);
        }
    }

    public final void trim(long minSize) {
        synchronized (lock) {
            cache.trim(minSize);
            Unit unit = Unit.INSTANCE;
        }
    }
}
