package app.pager

import android.graphics.Bitmap
import coil3.size.Size
import coil3.transform.Transformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapTransformation(val radius: Int, val strength: Float) : Transformation() {
    /**
     * The key includes radius and strength.
     */
    override val cacheKey: String = "${BitmapTransformation::class.java.name}-$radius-$strength"

    /**
     * Equality compares both radius and strength, so two instances that differ only in strength
     * are treated as distinct.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is BitmapTransformation && radius == other.radius && strength == other.strength
    }

    override fun hashCode(): Int {
        return 31 * radius + strength.hashCode()
    }

    override fun toString(): String {
        return "Transformation(cacheKey=$cacheKey)"
    }

    // Falls back to the input bitmap when the transform yields nothing
    override suspend fun transform(bitmap: Bitmap, size: Size): Bitmap {
        return withContext(Dispatchers.IO, TransformBlock(bitmap, strength, radius, null)) ?: bitmap
    }
}
