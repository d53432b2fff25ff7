package app.ui.composable

import X.T0_2
import q0.P_2
import q0.T_2

// ====== Класс: OffsetScaleGraphicsLayer ======
class OffsetScaleGraphicsLayer(
    private val  swipeDistance: Float,
    private val  offsetState: T0_2<*>,
    private val scaleState: T0_2<*>,
) : Function1<T_2, Unit> {
    override fun invoke(layer: T_2) {
        val size = layer.H
        val w = p0.f_2.e(size)
        val zero = 0.0f
        // A zero width or height skips every layer change, so the pivot, rotation and scale stay
        // at their defaults for an empty layer.
        if (w == zero || p0.f_2.c(size) == zero) return
        layer.u(P_2.h(0.5f, 0.5f))
        // The offset is scaled against swipeDistance times 30, so a drag of exactly swipeDistance
        // gives 30.
        layer.m(p0.c_2.f((offsetState.value as p0.c_2).a) / swipeDistance * 30.0f)
        layer.o((scaleState.value as Number).toFloat())
        layer.p((scaleState.value as Number).toFloat())
    }
}
