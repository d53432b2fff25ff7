package app.clockin.ui

import G.n0_2
import G.r0_2
import androidx.compose.foundation.layout.BoxScope
import G.w_2
import kotlin.jvm.functions.Function3
import O4.A_2
import T.Y_2
import T.k1_2
import f4.s_2
import q0.P_2
import androidx.compose.ui.graphics.Color

/**
 * Card slot that draws a faded background picture, a row with an icon, a remote image and two text
 * lines, and an optional badge in the top corner.
 */
class CharacterCardContent(
    val imageIndex: Int,
    val showBadge: Boolean,
    val textColor: Long,
    val imageUrl: String,
    val title: String,
    val subtitle: String,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val boxScope = o1 as BoxScope
        val composer = o2 as androidx.compose.runtime.Composer
        val changed = (o3 as Number).toInt()
        val composerImpl = composer as androidx.compose.runtime.Composer
        // When the caller has not reported whether boxScope changed (bits 6 clear), compare it
        // here and record 4 for changed or 2 for same, so the skip check below sees a definite
        // state.
        val dirty = if ((changed and 6) == 0) changed or (if (composerImpl.changed(boxScope)) 4 else 2) else changed
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((dirty and 0x13) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier.Companion
            val horizontalPadding = 16f
            // Background is inset 16 from the end, aligned in the box and given a height of 72.
            val backgroundModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.a.a(
                    androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, horizontalPadding, 0.0f, 11),
                    androidx.compose.ui.Alignment.Companion.BottomEnd
                ),
                72f
            )
            val imageIndex = this.imageIndex
            // Background picture chosen by imageIndex
            val background: androidx.compose.ui.graphics.painter.Painter
            // Values 1 to 5 each pick their own drawable; anything else, including 0 and
            // negatives, falls back to the same drawable as 1. Each branch opens and closes its
            // own group with a distinct key so the composer can tell the branches apart across
            // recompositions.
            when (imageIndex) {
                1 -> {
                    composerImpl.startReplaceGroup(325205456)
                    background = e6.n_2.A(composerImpl, 2131231045)
                    composerImpl.endReplaceGroup()
                }
                2 -> {
                    composerImpl.startReplaceGroup(325207760)
                    background = e6.n_2.A(composerImpl, 2131231046)
                    composerImpl.endReplaceGroup()
                }
                3 -> {
                    composerImpl.startReplaceGroup(325210064)
                    background = e6.n_2.A(composerImpl, 2131231047)
                    composerImpl.endReplaceGroup()
                }
                4 -> {
                    composerImpl.startReplaceGroup(325212368)
                    background = e6.n_2.A(composerImpl, 2131231048)
                    composerImpl.endReplaceGroup()
                }
                5 -> {
                    composerImpl.startReplaceGroup(325214672)
                    background = e6.n_2.A(composerImpl, 2131231049)
                    composerImpl.endReplaceGroup()
                }
                else -> {
                    composerImpl.startReplaceGroup(325217072)
                    background = e6.n_2.A(composerImpl, 2131231045)
                    composerImpl.endReplaceGroup()
                }
            }
            val contentScale = androidx.compose.ui.layout.ContentScale.Companion.FillHeight
            // Drawn at 0.2 alpha, so the picture stays behind the text as a faint backdrop.
            Wc.g_2.l(background, null, backgroundModifier, androidx.compose.ui.Alignment.Companion.BottomCenter, contentScale, 0.2f, null, composer, 224304, 64)

            // Row node holding the header column and the text column
            val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val rowPolicy = n0_2.b(G.k_2.a, androidx.compose.ui.Alignment.Companion.CenterVertically, composer, 48)
            val rowKey = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = j0.a_2.d(composer, rowModifier)
            val constructor = I0.j_2.b
            // Every layout node below follows the same order: start the node, create it on first
            // composition or reuse it otherwise, then set measure policy, locals, key hash and
            // modifier. Changing that order or dropping a step breaks node reuse.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = I0.j_2.g
            X.d_2.V(composer, rowPolicy, setMeasurePolicy)
            val setLocals = I0.j_2.f
            X.d_2.V(composer, rowLocals, setLocals)
            val setKeyHash = I0.j_2.j
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids needless writes on recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                j2.r_2.G(rowKey, composerImpl, rowKey, setKeyHash)
            }
            val setModifier = I0.j_2.d
            X.d_2.V(composer, rowMaterialized, setModifier)

            val rowScope = r0_2.a
            val verticalPadding = 12f
            val headerModifier = androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, verticalPadding)
            val headerPolicy = w_2.a(G.k_2.b, androidx.compose.ui.Alignment.Companion.CenterHorizontally, composer, 48)
            val headerKey = composerImpl.compoundKeyHash
            val headerLocals = composerImpl.currentCompositionLocalMap
            val headerMaterialized = j0.a_2.d(composer, headerModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            X.d_2.V(composer, headerPolicy, setMeasurePolicy)
            X.d_2.V(composer, headerLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != headerKey) {
                j2.r_2.G(headerKey, composerImpl, headerKey, setKeyHash)
            }
            X.d_2.V(composer, headerMaterialized, setModifier)
            val iconWidthModifier = androidx.compose.foundation.layout.c_2.l(modifier, 56f)
            val iconSize = 42f
            val iconModifier = androidx.compose.foundation.layout.c_2.d(iconWidthModifier, iconSize)
            val icon: androidx.compose.ui.graphics.painter.Painter
            // Must stay in step with the background branch above so icon and background show the
            // same picture for a given imageIndex; the group keys differ from the background ones
            // and must not be shared.
            when (imageIndex) {
                1 -> {
                    composerImpl.startReplaceGroup(1733390702)
                    icon = e6.n_2.A(composer, 2131231045)
                    composerImpl.endReplaceGroup()
                }
                2 -> {
                    composerImpl.startReplaceGroup(1733393262)
                    icon = e6.n_2.A(composer, 2131231046)
                    composerImpl.endReplaceGroup()
                }
                3 -> {
                    composerImpl.startReplaceGroup(1733395822)
                    icon = e6.n_2.A(composer, 2131231047)
                    composerImpl.endReplaceGroup()
                }
                4 -> {
                    composerImpl.startReplaceGroup(1733398382)
                    icon = e6.n_2.A(composer, 2131231048)
                    composerImpl.endReplaceGroup()
                }
                5 -> {
                    composerImpl.startReplaceGroup(1733400942)
                    icon = e6.n_2.A(composer, 2131231049)
                    composerImpl.endReplaceGroup()
                }
                else -> {
                    composerImpl.startReplaceGroup(1733403598)
                    icon = e6.n_2.A(composer, 2131231045)
                    composerImpl.endReplaceGroup()
                }
            }
            val textColor = this.textColor
            // The icon is tinted with textColor, so changing the text colour also recolours the
            // icon.
            Y_2.a(icon, null, iconModifier, textColor, composer, 432, 0)
            val imageModifier = androidx.compose.foundation.layout.c_2.i(modifier, iconSize)
            s_2.a(this.imageUrl, null, imageModifier, null, androidx.compose.ui.layout.ContentScale.Fit, null, composer, 432, 2040)
            // Closes the header column node opened above.
            composerImpl.endNode()

            // Weight 1 with fill lets the text column take all width left after the header column.
            val textModifier = androidx.compose.foundation.layout.a_2.m(
                rowScope.a(modifier, 1.0f, true), 0.0f, verticalPadding, 1
            )
            val textPolicy = w_2.a(G.k_2.g(horizontalPadding), androidx.compose.ui.Alignment.Companion.Start, composer, 6)
            val textKey = composerImpl.compoundKeyHash
            val textLocals = composerImpl.currentCompositionLocalMap
            val textMaterialized = j0.a_2.d(composer, textModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            X.d_2.V(composer, textPolicy, setMeasurePolicy)
            X.d_2.V(composer, textLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != textKey) {
                j2.r_2.G(textKey, composerImpl, textKey, setKeyHash)
            }
            X.d_2.V(composer, textMaterialized, setModifier)
            val titleSize = Wc.g_2.Q(16)
            val titleLineHeight = Wc.g_2.Q(24)
            k1_2.b(
                title, null, textColor, titleSize, null, null, null, 0L, null, null, titleLineHeight, 0, false, 0, 0,
                null, null, composer, 3072, 6, 130034
            )
            // Subtitle uses the text colour at 60% of its alpha
            val subtitleColor = Color(textColor.toULong()).copy(alpha = Color(textColor.toULong()).alpha * 0.6f).value.toLong()
            val subtitleSize = Wc.g_2.Q(12)
            val subtitleLineHeight = Wc.g_2.Q(18)
            k1_2.b(
                subtitle, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, subtitleLineHeight, 0,
                false, 0, 0, null, null, composer, 3072, 6, 130034
            )
            // These two closes end the text column and then the row, in that order.
            composerImpl.endNode()
            composerImpl.endNode()
            // The badge is drawn last so it sits above the row in the box; it is clipped to a
            // rounded shape with radius 12 and padded 8 by 4.
            if (showBadge) {
                val badgeModifier = androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(
                            A_2.s(androidx.compose.foundation.layout.b_2.a.a(modifier, androidx.compose.ui.Alignment.Companion.TopEnd), N.f_2.b(verticalPadding)),
                            P_2.d(4279767841L),
                            P_2.a
                        ),
                        8f,
                        4f
                    ),
                    32f
                )
                Wc.g_2.l(e6.n_2.A(composer, 2131231038), null, badgeModifier, null, null, 0.0f, null, composer, 48, 120)
            }
        }
        return Unit
    }
}
