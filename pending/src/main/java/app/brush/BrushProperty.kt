/*
 * Yields the brush's alpha when mode is 0, and the brush itself for any other mode, on each call.
 */
package app.brush

class BrushProperty(private val brush: Brush, private val mode: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> brush.alpha
            else -> brush
        }
    }
}
