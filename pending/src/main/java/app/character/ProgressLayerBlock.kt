package app.character

import q0.T_2
import q0.P_2
import q0.a0_2
import p0.f_2

class ProgressLayerBlock(
    val progress: D4.h_2,
    val kind: Int
) : (T_2) -> Unit {
    override fun invoke(layer: T_2) {
        when (kind) {
            0 -> {
                layer.u(P_2.h(a0_2.b(a0_2.b), 1.0f))
                layer.o(1.4f)
                layer.p(layer.b)
                // Moves the layer up by half its height times the progress: progress 1 on a
                // 100-high layer gives -50.
                layer.w(f_2.c(layer.H) * -(progress.value as Number).toFloat() * 0.5f)
            }
            else -> {
                layer.u(P_2.h(a0_2.b(a0_2.b), 1.0f))
                layer.o(1.4f)
                layer.p(layer.b)
                layer.w(f_2.c(layer.H) * -(progress.value as Number).toFloat() * 0.5f)
            }
        }
    }
}
