package app.character

import androidx.compose.runtime.State
import q0.P_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer

/** Content of an animated visibility: a moving logo over a translucent background. */
object AnimatedIconContent : (androidx.compose.animation.AnimatedVisibilityScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(scope: androidx.compose.animation.AnimatedVisibilityScope, composer: androidx.compose.runtime.Composer, flags: Int) {

        // Animates between 100 and 0 with a 2000 ms tween, and the 2 passed to the repeat wrapper
        // repeats it.
        val animation: State<Float> = A.f_2.j(
            A.f_2.r("", composer, 0),
            100f,
            0f,
            A.J0_2.a,
            A.f_2.q(A.f_2.t(2000, 0, null, 6), 2, 4),
            "",
            composer,
            229816,
            0
        )

        val modifier = androidx.compose.ui.Modifier.Companion
        // A 0.1 alpha copy of a colour, giving the background its translucency.
        val background = androidx.compose.foundation.a_2.b(modifier, Color.Black.copy(alpha = 0.1f).value.toLong(), P_2.a)

        // Box layout node with centred content
        val measurePolicy = G.p_2.e(androidx.compose.ui.Alignment.Companion.Center, false)
        val composerImpl = composer as androidx.compose.runtime.Composer
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = j0.a_2.d(composer, background)
        val constructor = I0.j_2.b
        composerImpl.startReusableNode()
        // A new node is created only on first composition; otherwise the existing node is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        X.d_2.V(composer, measurePolicy, I0.j_2.g)
        X.d_2.V(composer, localMap, I0.j_2.f)
        val setCompositeKeyHash = I0.j_2.j
        // The key hash is written again only when it is new or differs from the stored one.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            j2.r_2.G(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        X.d_2.V(composer, materialized, I0.j_2.d)

        val iconModifier = androidx.compose.foundation.layout.c_2.c(modifier, 0.5f)

        // remembered layer block, recreated when the animation changes
        composerImpl.startReplaceGroup(1137646872)
        // The block is cached in the slot table and rebuilt only when the animation object changes
        // or the slot is still empty.
        val changed = composerImpl.changed(animation)
        var layerBlock = composerImpl.rememberedValue()
        if (changed || layerBlock == androidx.compose.runtime.Composer.Companion.Empty) {
            layerBlock = PulseLayerBlock(animation, 0)
            composerImpl.updateRememberedValue(layerBlock)
        }
        composerImpl.endReplaceGroup()

        val layered = iconModifier.graphicsLayer(layerBlock as (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit)
        Wc.g_2.l(e6.n_2.A(composer, com.example.ai.R.drawable.logo_line), null, layered, null, null, 0f, null, composer, 48, 120)
        // Closes the node opened above; it must pair with the start call or the group structure
        // breaks.
        composerImpl.endNode()
    }
}
