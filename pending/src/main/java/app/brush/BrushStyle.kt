/*
 * Wraps a solid color as a Brush with its own alpha, giving the color as its shader brush and no
 * intrinsic size.
 */
package app.brush

import q0.ColorValue
import q0.ShaderBrush
import q0.SolidColor

data class BrushStyle(val value: SolidColor, override val alpha: Float) : Brush {
    override val brush: ShaderBrush = value
    override val intrinsicSize: Size
        get() = ColorValue.UnspecifiedSize
}
