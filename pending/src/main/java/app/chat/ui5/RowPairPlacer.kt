package app.chat.ui5

import G0.T_2
import G0.U_2

class RowPairPlacer(
    val first: U_2,
    val second: U_2,
    val spacing: Int,
    val height: Int,
) : Function1<T_2, Unit> {
    override fun invoke(scope: T_2) {
        T_2.d(scope, first, 0, 0)
        // The second child follows the first plus the spacing and is aligned to the bottom.
        T_2.d(scope, second, first.a + spacing, height - second.b)
    }
}
