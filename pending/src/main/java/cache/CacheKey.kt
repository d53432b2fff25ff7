/*
 * Identifies a cached bitmap by a string key plus string extras, with value equality over both. It
 * is Parcelable so it can be written into a Parcel, and reading one back is left to the shared
 * CREATOR.
 */
package cache

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

/** The key to cache bitmaps. */
class CacheKey(val key: String, val extras: Map<String, String>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // The count is written before the pairs so that a reader knows how many key and value
        // strings follow.
        parcel.writeInt(extras.size)
        extras.forEach { extra ->
            parcel.writeString(extra.key)
            parcel.writeString(extra.value)
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
            (other is CacheKey && key == other.key && extras == other.extras)
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String = "Key(key=$key, extras=$extras)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CacheKey> = ParcelCreator(8)
    }
}
