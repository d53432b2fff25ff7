/*
 * Holds one cached payload together with its extras map and its expiry time. All three fields are
 * fixed once the entry is constructed.
 */
package app.cache2;

import app.payload.CachePayload;

import java.util.Map;

public final class CacheEntry {

    public final CachePayload data;
    public final Map extras;
    public final long expiresAt;

    public CacheEntry(CachePayload data, Map extras, long expiresAt) {
        this.data = data;
        this.extras = extras;
        this.expiresAt = expiresAt;
    }
}
