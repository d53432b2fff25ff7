/*
 * Pairs a bitmap with string extras and gives the pair value equality. Two instances match only
 * when the bitmaps and every extra entry compare equal.
 */
package cache

import android.graphics.Bitmap

/** The value to cache bitmaps. */
class CacheValue(val bitmap: Bitmap, val extras: Map<String, String>) {

    override fun equals(other: Any?): Boolean {
        return this === other ||
            (other is CacheValue && bitmap == other.bitmap && extras == other.extras)
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
