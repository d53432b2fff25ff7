/*
 * Declares a CacheKey-keyed store of payloads that carry extras and an expiry time, with removal,
 * clearing and trimming.
 */
package app.cache2;

import app.payload.CachePayload;

import java.util.Map;

public interface Cache {

    long size();

    void clear();

    void put(CacheKey key, CachePayload payload, Map extras, long expiresAt);

    CachedValue get(CacheKey key);

    boolean remove(CacheKey key);

    void trim(long minSize);
}
