package app.character

import q0.T_2
import A.e_2

class TextLayerBlock(
    val   scaleState: e_2,
    val alphaState: e_2,

    val kind: Int
) : (T_2) -> Unit {

    override fun invoke(layer: T_2) {
        when (kind) {
            0 -> {
                layer.o((scaleState.e() as Number).toFloat())
                layer.p(layer.b)
                layer.b((alphaState.e() as Number).toFloat())
            }
            else -> {
                layer.o((scaleState.e() as Number).toFloat())
                layer.p(layer.b)
                layer.b((alphaState.e() as Number).toFloat())
            }
        }
    }
}
