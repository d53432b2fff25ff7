package app.character

import G.n0_2
import T.Y_2
import q0.P_2

class LogoContent(

    val    color:    Long,
    val kind: Int

) : (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.Composer, flagsCache: Int) {

        val modifier = androidx.compose.ui.Modifier.Companion

        // Skips work only when the flags allow it and the composer can skip; otherwise the content
        // is emitted.
        if ((flagsCache and 3) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
            // Kind 0 draws the logo icon at 26; any other kind draws the dot row.
            when (kind) {
                0 -> {
                    Y_2.a(
                        e6.n_2.A(composer, com.example.ai.R.drawable.ic_logo),
                        null,
                        androidx.compose.foundation.layout.c_2.i(modifier, 26f),
                        color,
                        composer,
                        432,
                        0
                    )
                }

                else -> {
                    // row of three round dots
                    val rowModifier = androidx.compose.foundation.layout.c_2.i(modifier, 40f)
                    val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
                    // Dots are spaced 4 apart and centred vertically within a 40-wide row.
                    val measurePolicy = n0_2.b(G.k_2.h(4f, androidx.compose.ui.Alignment.Companion.CenterHorizontally), verticalAlignment, composer, 54)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = j0.a_2.d(composer, rowModifier)
                    val constructor = I0.j_2.b
                    composerImpl.startReusableNode()
                    // The node is created on first composition and reused afterwards, the same as
                    // in the box layout.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    X.d_2.V(composer, measurePolicy, I0.j_2.g)
                    X.d_2.V(composer, localMap, I0.j_2.f)
                    val setCompositeKeyHash = I0.j_2.j
                    // The key hash is rewritten only on insert or when it has changed.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        j2.r_2.G(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    X.d_2.V(composer, materialized, I0.j_2.d)

                    val circle = N.f_2.a
                    val dotSize = 6f
                    val shape = P_2.a
                    // Three identical calls give exactly three dots, each 6 wide with the same
                    // colour and clip.
                    G.c_2.b(
                        composer,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.i(O4.A_2.s(modifier, circle), dotSize), color, shape
                        )
                    )
                    G.c_2.b(
                        composer,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.i(O4.A_2.s(modifier, circle), dotSize), color, shape
                        )
                    )
                    G.c_2.b(
                        composer,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.i(O4.A_2.s(modifier, circle), dotSize), color, shape
                        )
                    )
                    // Ends the row node; this must pair with the start call above.
                    composerImpl.endNode()
                }
            }
        } else {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        }
    }
}
