package app.chat.ui4

import G0.T_2
import G0.U_2

class PlaceablesLayoutLambda(
    val first: U_2,
    val second: U_2,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Every kind places both children at the origin, first then second, so second is drawn on top.
     */
    override fun invoke(o: Any?): Any {
        val scope = o as T_2
        when (kind) {
            0 -> {
                T_2.d(scope, first, 0, 0)
                T_2.d(scope, second, 0, 0)
                return Unit
            }
            1 -> {
                T_2.d(scope, first, 0, 0)
                T_2.d(scope, second, 0, 0)
                return Unit
            }
            else -> {
                T_2.d(scope, first, 0, 0)
                T_2.d(scope, second, 0, 0)
                return Unit
            }
        }
    }
}
