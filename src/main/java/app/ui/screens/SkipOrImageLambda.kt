package app.ui.screens

import G.k_2
import G.n0_2
import G.r0_2
import I0.j_2
import T.k1_2
import androidx.compose.runtime.Composer
import j2.r_2
import app.subscription.PremiumSectionLambda
import q0.P_2
import androidx.compose.ui.graphics.Color
import androidx.compose.material.LocalContentColor

/** Kind 0 shows the "Skip" label under a thin divider; any other kind animates the content of a loaded image. */
class SkipOrImageLambda(@JvmField val kind: Int) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val base = androidx.compose.ui.Modifier.Companion
                val modifier = androidx.compose.foundation.layout.a_2.f(base, 2f)
                val measurePolicy = n0_2.b(k_2.a, androidx.compose.ui.Alignment.Companion.Top, composer, 0)
                val composerImpl = composer as Composer
                val compoundKey = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = j0.a_2.d(composer, modifier)
                val factory = j_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                X.d_2.V(composer, measurePolicy, j_2.g)
                X.d_2.V(composer, localMap, j_2.f)
                val setCompoundKey = j_2.j
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                    r_2.G(compoundKey, composerImpl, compoundKey, setCompoundKey)
                }
                X.d_2.V(composer, materialized, j_2.d)
                // The divider spans full width with an 8 horizontal padding and takes its color
                // from the E_2 composition local.
                G.c_2.b(composer,
                        androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.m(base,
                        8f, 0.0f, 2), 1f), 1.0f), (composerImpl.consume(LocalContentColor) as Color).value.toLong(), P_2.a))
                k1_2.b("Skip", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.SemiBold, androidx.compose.ui.text.font.FontFamily.Default, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 196614, 0, 130974)
                composerImpl.endNode()
                return Unit
            }
            else -> {
                val scope = p1 as coil3.compose.SubcomposeAsyncImageScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the scope's bits are unset, 4 marks the scope as changed and 2 as
                // unchanged, so later checks can read the mask.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(scope)) 4 else 2) else changed
                // 18 means only the unchanged bits are set across the checked positions, so
                // composition may be skipped.
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Content counts as loaded only while the observed value is a Success state; any
                    // other state passes false to the animation.
                    val loaded = X.d_2.w(scope.painter.state, composer).value is coil3.compose.AsyncImagePainter.State.Success
                    val content = f0.b_2.b(63921892, PremiumSectionLambda(scope, 1), composer)
                    androidx.compose.animation.a_2.c(r0_2.a, loaded, null, null, null, null, content as Function3<androidx.compose.animation.AnimatedVisibilityScope, Composer, Int, Unit>, composer, 1572864, 30)
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val skipRow = SkipOrImageLambda(0)
    }
}
