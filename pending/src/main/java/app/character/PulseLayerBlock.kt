package app.character

import A.O_2
import q0.T_2
import p0.f_2

/** Graphics-layer blocks driven by an animated value; [index] selects the transform. */
class PulseLayerBlock(
    val animation: O_2,
    val index:     Int,
) : (T_2) -> Unit {

    /**
     * Every branch reads the animated value and casts it to Number, so a non-numeric value throws
     * ClassCastException on each frame.
     */
    override fun invoke(layer: T_2) = when (index) {

        0 -> {
            // The value is treated as a percentage: at 50 with a 200-unit side, r is 100 and the
            // argument is 50.
            val r = f_2.e(layer.H) * 0.5f
            layer.v((animation.d.value as Number).toFloat() / 100f * r)
        }

        1 -> {
            layer.o((animation.d.value as Number).toFloat())
            // The transform origin is set again on every call, so it follows the layer's current
            // value.
            layer.p(layer.b)
        }

        2 -> {
            layer.o(1.5f)
            layer.p(layer.b)
            layer.m((animation.d.value as Number).toFloat())
        }

        3 -> {
            val r = f_2.e(layer.H) * 0.4f
            layer.v((animation.d.value as Number).toFloat() / 100f * r)
        }

        4 -> {
            layer.m((animation.d.value as Number).toFloat())
        }

        else -> layer.m((animation.d.value as Number).toFloat())
    }

}
