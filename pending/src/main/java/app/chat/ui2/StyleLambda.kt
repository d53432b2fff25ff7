package app.chat.ui2

import app.draw.ButtonAction
import app.feedback.ContentLambda

/**
 * Modifier callback driven by an animated [state]; [kind] selects what it does
 * (drawing behind or over content, graphics layer, offset, lazy list item or cached brush).
 */
class StyleLambda(
    @JvmField val state: X.T0_2<*>,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts target and state.value to the types its kind expects; a mismatched kind
     * and state throws ClassCastException rather than drawing nothing.
     */
    override fun invoke(target: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = target as s0.d_2
                val value = (state.value as Number).toFloat()
                // Value is on a 0..100 scale and is divided by 100 before being passed on, so 40
                // becomes 0.4.
                j2.r_2.m(scope, q0.P_2.d(4279505684L), 0L, value / 100.0f, null, 0, 118)
                return Unit
            }
            1 -> {
                val layer = target as q0.T_2
                layer.b((state.value as Number).toFloat())
                // Alpha snaps to fully opaque once the value set by the previous call passes 0.05,
                // so a layer that is fading in shows fully instead of half transparent.
                layer.o(if (layer.d > 0.05f) 1.0f else 0.0f)
                layer.p(layer.b)
                return Unit
            }
            2 -> {
                val value = state.value as p0.c_2
                val packed = J3.f_2.z(value.a)
                return e1.h_2(packed)
            }
            3 -> {
                val layer = target as q0.T_2
                layer.b((state.value as Number).toFloat())
                return Unit
            }
            4 -> {
                val layer = target as q0.T_2
                layer.o((state.value as Number).toFloat())
                layer.p(layer.b)
                return Unit
            }
            5 -> {
                val scope = target as I0.I_2
                j2.r_2.m(scope, (state.value as q0.v_2).a, 0L, 0.0f, null, 0, 126)
                return Unit
            }
            6 -> {
                val slot = target as H.i_2
                val value = state.value as String?
                if (value != null) {
                    g3.a_2.q(
                        slot,
                        "#intro",
                        f0.a_2(-2100117975, ContentLambda(value, 3), true),
                        2,
                    )
                }
                return Unit
            }
            7 -> {
                val scope = target as s0.d_2
                j2.r_2.m(scope, (state.value as q0.v_2).a, 0L, 0.0f, null, 0, 126)
                return Unit
            }
            8 -> {
                val scope = target as n0.d_2
                // State is on a 0..100 scale; 50 gives fraction 0.5, so with scope.a() of 2 the
                // gradient ends at 2 * 100 + 100 = 300 instead of 200.
                val fraction = (state.value as Number).toFloat() / 100.0f
                val scale = 100f
                val extra = scope.a() * scale * fraction
                // The start colour is the base colour at 0.8 alpha, so the gradient fades from it
                // to the second colour.
                val start = q0.v_2.b(q0.v_2.b, 0.8f)
                val brush = d6.J_2.W(
                    s9.z_2.j(
                        arrayOf(
                            q0.v_2(start),
                            q0.v_2(q0.v_2.j),
                        ),
                    ),
                    0.0f,
                    scope.a() * scale + extra,
                    8,
                )
                return scope.b(ButtonAction(brush, 20))
            }
            9 -> {
                val layer = target as q0.T_2
                layer.b((state.value as Number).toFloat())
                return Unit
            }
            10 -> {
                val scope = target as I0.I_2
                j2.r_2.m(scope, (state.value as q0.v_2).a, 0L, 0.0f, null, 0, 126)
                return Unit
            }
            11 -> {
                val scope = target as s0.d_2
                val color = (state.value as q0.v_2).a
                val radius = 8f
                j2.r_2.o(
                    scope,
                    color,
                    0L,
                    0L,
                    tb.j_2.p(scope.f0(radius), scope.f0(radius)),
                    246,
                )
                return Unit
            }
            12 -> {
                val layer = target as q0.T_2
                val raw = (state.value as Number).toFloat()
                // Visible only while the rotation faces the viewer.
                layer.b(if (-90.0f <= raw && raw <= 90.0f) 1.0f else 0.0f)
                return Unit
            }
            else -> {
                val layer = target as q0.T_2
                layer.b((state.value as Number).toFloat())
                return Unit
            }
        }
    }
}
