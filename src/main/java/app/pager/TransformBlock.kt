/*
 * Downscales a bitmap and blurs it. The scaled copy is read into an int array, blurred by
 * alternating horizontal and vertical running-sum passes between two buffers, and written back.
 * Three box passes per axis approximate a Gaussian blur.
 */
package app.pager

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work of [BitmapTransformation]: scales the bitmap by [strength] and blurs it with a box blur
 * of [radius] pixels (three passes each way); null when the scaled bitmap would be empty.
 */
class TransformBlock(
    private val bitmap: Bitmap,
    private val strength: Float,
    private val radius: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Bitmap? {

    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        // Sizes truncate toward zero. For example, a 100x50 bitmap at strength 0.25 becomes 25x12.
        val width = (bitmap.width * strength).toInt()
        val height = (bitmap.height * strength).toInt()
        if (width <= 0 || height <= 0) return null
        val scaled = Bitmap.createScaledBitmap(bitmap, width, height, true)
        // copy gives a mutable ARGB_8888 bitmap, which setPixels below needs.
        val out = scaled.copy(Bitmap.Config.ARGB_8888, true)
        // A radius of zero or less returns the scaled copy without blurring it.
        if (radius <= 0) return out
        val pixels = IntArray(width * height)
        out.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(pixels.size)
        // Each round blurs pixels into buffer along rows, then blurs buffer back into pixels along
        // columns, so the final result always ends up in pixels.
        repeat(3) {
            boxBlur(pixels, buffer, width, height, radius, horizontal = true)
            boxBlur(buffer, pixels, width, height, radius, horizontal = false)
        }
        out.setPixels(pixels, 0, width, 0, 0, width, height)
        return out
    }

    /** One running-sum pass along rows (horizontal) or columns, clamping at the edges. */
    private fun boxBlur(src: IntArray, dst: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        // lines is the number of rows or columns to blur, and length is the number of pixels in
        // each. window is the count of samples averaged; for example, r = 2 gives 5.
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val window = 2 * r + 1
        for (line in 0 until lines) {
            // Maps a position along the line to an array index. Out-of-range positions are clamped
            // to the first or last pixel, so the edge pixels are repeated.
            fun index(i: Int): Int {
                val c = i.coerceIn(0, length - 1)
                return if (horizontal) line * width + c else c * width + line
            }
            var a = 0; var red = 0; var green = 0; var blue = 0
            // Primes the sums with the window centred at position 0. The clamped samples at -r..-1
            // all repeat the first pixel.
            for (i in -r..r) {
                val p = src[index(i)]
                a += p ushr 24; red += (p shr 16) and 0xff; green += (p shr 8) and 0xff; blue += p and 0xff
            }
            for (i in 0 until length) {
                // Integer division truncates each channel's average, and alpha is shifted back
                // into the top byte.
                dst[index(i)] = ((a / window) shl 24) or ((red / window) shl 16) or ((green / window) shl 8) or (blue / window)
                // Slides the window one step: the sample at i - r leaves and the one at i + r + 1
                // enters, so the sums are ready for position i + 1.
                val outP = src[index(i - r)]
                val inP = src[index(i + r + 1)]
                a += (inP ushr 24) - (outP ushr 24)
                red += ((inP shr 16) and 0xff) - ((outP shr 16) and 0xff)
                green += ((inP shr 8) and 0xff) - ((outP shr 8) and 0xff)
                blue += (inP and 0xff) - (outP and 0xff)
            }
        }
    }
}
