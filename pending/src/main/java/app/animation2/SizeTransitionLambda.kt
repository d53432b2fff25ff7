/*
 * One Function1 whose kind picks among four lookups. Kinds 0 and 1 read the transitions' a.a
 * values, and kinds 2 and 3 read their a.d values. Spec lookups use the enter transition when
 * segment.b accepts (PreEnter, Visible) and the exit transition when it accepts (Visible,
 * PostExit); otherwise, or when that value is null, they use B_2.b. Float lookups choose by state
 * ordinal and fall back to 1f.
 */
package app.animation2

// Picks animation specs and target values for enter/exit fade and scale transitions.
class SizeTransitionLambda(
    @JvmField val enterTransition: androidx.compose.animation.EnterTransition,
    @JvmField val exitTransition: androidx.compose.animation.ExitTransition,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The argument must match the kind: kinds 0 and 2 cast to A.u0_2 and the rest cast to z.x_2,
     * so a mismatch throws ClassCastException. Any kind above 2 acts as 3.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> fadeSpec(state as A.u0_2)
        1 -> alphaValue(state as z.x_2)
        2 -> scaleSpec(state as A.u0_2)
        else -> scaleValue(state as z.x_2)
    }

    private fun fadeSpec(segment: A.u0_2): androidx.compose.animation.core.FiniteAnimationSpec {
        val preEnter = z.x_2.PreEnter
        val visible = z.x_2.Visible
        // The enter pair is tried first, so it wins if segment.b accepts both pairs.
        return if (segment.b(preEnter, visible)) {
            enterTransition.a.a?.b ?: app.animation2.B_2.b
        } else if (segment.b(visible, z.x_2.PostExit)) {
            exitTransition.a.a?.b ?: app.animation2.B_2.b
        } else {
            app.animation2.B_2.b
        }
    }

    private fun alphaValue(state: z.x_2): Float {
        // Example: with no enter value, ordinal 0 gives 1f, the same as ordinal 1. An ordinal
        // above 2 throws NoWhenBranchMatchedException.
        return when (state.ordinal) {
            0 -> enterTransition.a.a?.a ?: 1f
            1 -> 1f
            2 -> exitTransition.a.a?.a ?: 1f
            else -> throw kotlin.NoWhenBranchMatchedException(0)
        }
    }

    private fun scaleSpec(segment: A.u0_2): androidx.compose.animation.core.FiniteAnimationSpec {
        val preEnter = z.x_2.PreEnter
        val visible = z.x_2.Visible
        return if (segment.b(preEnter, visible)) {
            enterTransition.a.d?.c ?: app.animation2.B_2.b
        } else if (segment.b(visible, z.x_2.PostExit)) {
            exitTransition.a.d?.c ?: app.animation2.B_2.b
        } else {
            app.animation2.B_2.b
        }
    }

    private fun scaleValue(state: z.x_2): Float {
        return when (state.ordinal) {
            0 -> enterTransition.a.d?.a ?: 1f
            1 -> 1f
            2 -> exitTransition.a.d?.a ?: 1f
            else -> throw kotlin.NoWhenBranchMatchedException(0)
        }
    }
}
