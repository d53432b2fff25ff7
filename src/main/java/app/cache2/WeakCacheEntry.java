/*
 * Cache record that holds its value only through a WeakReference, so the value may be collected
 * while the extras and expiry remain.
 */
package app.cache2;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakCacheEntry {

    public final WeakReference ref;
    public final Map extras;
    public final long expiresAt;

    public WeakCacheEntry(WeakReference ref, Map extras, long expiresAt) {
        this.ref = ref;
        this.extras = extras;
        this.expiresAt = expiresAt;
    }
}
