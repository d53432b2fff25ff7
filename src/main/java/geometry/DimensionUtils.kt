// Shim for androidx.compose.ui.geometry.Offset (ui-geometry): Offset is a value class whose members compile to
// mangled names (getX-impl, copy-dBAh8RU) that Java cannot call; the Java callers hold the Offset as its packed Long.
package geometry

import androidx.compose.ui.geometry.Offset

/**
 * Converts between Offset and the Long that Java callers hold, and performs every Offset operation
 * on an Offset rebuilt from that Long.
 */
object DimensionUtils {
    /**
     * The high 32 bits become x and the low 32 bits become y, each read as raw float bits; for
     * example, 0x3F800000_40000000 gives (1.0, 2.0).
     */
    private fun offset(packed: Long): Offset =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /**
     * This is the inverse of offset. Y is masked to 32 bits so that the sign extension of a
     * negative y cannot overwrite x in the upper half.
     */
    private fun pack(offset: Offset): Long =
        (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Offset.x */
    @JvmStatic fun getX(packed: Long): Float = offset(packed).x

    /** Offset.y */
    @JvmStatic fun getY(packed: Long): Float = offset(packed).y

    /** Offset.copy(y = y) as the callers make it: mask bit 0 leaves x out, so x is kept. */
    @JvmStatic fun copy(packed: Long, y: Float, @Suppress("UNUSED_PARAMETER") mask: Int): Long =
        pack(offset(packed).copy(y = y))

    /** The packed value of a boxed Offset (a lambda's Offset argument). */
    @JvmStatic fun packedValue(boxed: Any?): Long = pack(boxed as Offset)
}
