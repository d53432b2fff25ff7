package app.chat.ui4

import G0.H_2
import G0.I_2
import G0.J_2
import G0.K_2
import G0.U_2

object OverlayMeasurePolicy : I_2 {

    override fun maxIntrinsicHeight(
        o: G0.o_2,
        list: List<*>,
        i: Int
    ): Int {
        return g3.a_2.b(this, o, list, i)
    }

    override fun maxIntrinsicWidth(
        o: G0.o_2,
        list: List<*>,
        i: Int
    ): Int {
        return g3.a_2.e(this, o, list, i)
    }

    /**
     * The content child sets the size and the background child is stretched to match it exactly.
     */
    override fun measure_3p2s80s(
        scope: K_2,
        measurables: List<H_2>,
        l1: Long
    ): J_2 {
        // The second child is measured first; the first child is then forced to exactly its size
        val looseConstraints = e1.a_2.a(l1, 0, 5000, 0, 0, 13)
        val contentPlaceable: U_2 = measurables[1].Q(looseConstraints)
        val background = measurables[0]
        val width = contentPlaceable.a
        val height = contentPlaceable.b
        // Negative sizes are rejected before building exact constraints from them.
        if (width < 0 || height < 0) {
            Fc.c_2.H("width(" + width + ") and height(" + height + ") must be >= 0")
            throw NullPointerException()
        }
        val bgContentPlaceable: U_2 = background.Q(A6.b_2.E(width, width, height, height))
        return g3.a_2.s(
            scope,
            contentPlaceable.a,
            contentPlaceable.b,
            PlaceablesLayoutLambda(bgContentPlaceable, contentPlaceable, 0)
        )
    }

    override fun minIntrinsicHeight(
        o: G0.o_2,
        list: List<*>,
        i: Int
    ): Int {
        return g3.a_2.h(this, o, list, i)
    }

    override fun minIntrinsicWidth(
        o: G0.o_2,
        list: List<*>,
        i: Int
    ): Int {
        return g3.a_2.k(this, o, list, i)
    }
}
