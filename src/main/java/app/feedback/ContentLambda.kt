package app.feedback

import G.n0_2
import androidx.compose.ui.layout.MeasurePolicy
import G.r0_2

import androidx.compose.ui.layout.ContentScale

import androidx.compose.ui.text.TextStyle

import T.Y_2
import T.k1_2

import kotlin.Any
import androidx.compose.runtime.CompositionLocalMap

import androidx.compose.ui.graphics.LinearGradient
import q0.P_2

import app.analytics.DeferredAction
import app.character.CharacterPanel
import app.navigation.Router
import androidx.compose.ui.graphics.Color

/**
 * Composable content shared by several screens; [kind] selects which content is emitted.
 */
class ContentLambda(
    @JvmField val text: String?,
    @JvmField val kind: Int,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any> {
    /**
     * Casts are unchecked because each branch assumes the caller passes a composer and, where
     * used, a Number for the changed flags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Sentinel the composer returns for a slot never written; used below to detect a first
        // composition.
        val empty: Any = androidx.compose.runtime.Composer.Companion.Empty
        val modifier = androidx.compose.ui.Modifier.Companion
        val label = text
        when (kind) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // When the changed bits report nothing new and the composer allows skipping, the
                // branch re-emits nothing.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // Row padded 16 on all sides, then 12 more at the end edge only; mask 11
                    // leaves that one argument set.
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.k(modifier, 16f),
                        0.0f,
                        0.0f,
                        12f,
                        0.0f,
                        11
                    )
                    val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
                    val rowPolicy: MeasurePolicy = n0_2.b(G.k_2.a, verticalAlignment, composer, 48)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = j0.a_2.d(composer, rowModifier)
                    val nodeFactory = I0.j_2.b
                    composerImpl.startReusableNode()
                    // While inserting a new node must be created; on recomposition the existing
                    // node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = I0.j_2.g
                    X.d_2.V(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = I0.j_2.f
                    X.d_2.V(composer, rowLocals, setLocals)
                    val setKeyHash = I0.j_2.j
                    // The key hash is written on insert or when it differs from the stored one, so
                    // an unchanged row is not rewritten.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        j2.r_2.G(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = I0.j_2.d
                    X.d_2.V(composer, rowMaterialized, setModifier)

                    // Weight 1 with fill lets the text column take the space the 56 image leaves
                    // in the row.
                    val columnModifier = r0_2.a.a(modifier, 1.0f, true)
                    val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = G.w_2.a(G.k_2.g(8f), androidx.compose.ui.Alignment.Companion.Start, composer, 6)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = j0.a_2.d(composer, columnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    X.d_2.V(composer, columnPolicy, setMeasurePolicy)
                    X.d_2.V(composer, columnLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        j2.r_2.G(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    X.d_2.V(composer, columnMaterialized, setModifier)

                    val titleSize = Wc.g_2.Q(36)
                    val titleLineHeight = Wc.g_2.Q(36)
                    val titleWeight = androidx.compose.ui.text.font.FontWeight.Black
                    k1_2.b(
                        "VIP", modifier, P_2.d(4292785281L), titleSize, null, titleWeight, null, 0L, null, null,
                        titleLineHeight, 2, false, 1, 0, null, null, composer, 200118, 3126, 119760
                    )

                    // A null label falls back to the fixed benefit text.
                    val vipBenefitText = if (label != null) label else "View VIP Benefit >"
                    val benefitSize = Wc.g_2.Q(14)
                    val benefitLineHeight = Wc.g_2.Q(14)
                    val benefitWeight = androidx.compose.ui.text.font.FontWeight.Normal
                    val baseStyle = androidx.compose.ui.text.TextStyle.Default
                    val startColor = P_2.d(4292057952L)
                    val startValue = Color(startColor.toULong())
                    val endColor = P_2.d(4293191621L)
                    // The benefit text is drawn with a two-color gradient brush instead of a solid
                    // color.
                    val gradientColors = listOf(startValue, Color(endColor.toULong()))
                    k1_2.b(
                        vipBenefitText, modifier, 0L, benefitSize, null, benefitWeight, null, 0L, null, null,
                        benefitLineHeight, 2, false, 1, 0, null,
                        baseStyle.copy(brush = androidx.compose.ui.graphics.Brush.linearGradient(gradientColors)),
                        composer, 199728, 3126, 54228
                    )
                    // Closes the column; the second close below ends the row, so the two must stay
                    // paired with the opens above.
                    composerImpl.endNode()

                    val imageModifier = androidx.compose.foundation.layout.c_2.l(modifier, 56f)
                    val contentScale: ContentScale = androidx.compose.ui.layout.ContentScale.Companion.FillWidth
                    Wc.g_2.l(
                        CharacterPanel.loadPainter(composer, 2131231086),
                        null,
                        imageModifier,
                        null,
                        contentScale,
                        0.0f,
                        null,
                        composer,
                        25008,
                        104
                    )
                    composerImpl.endNode()
                }
            }
            // Branches 1 and 2 emit the same plain text with default styling.
            1 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    k1_2.b(
                        text!!, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            2 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    k1_2.b(
                        text!!, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            3 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // Branches 3, 4 and the last one skip when unchanged; branches 5 and 6 always
                // recompose.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(modifier, 16f)
                    val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = G.w_2.a(G.k_2.g(12f), androidx.compose.ui.Alignment.Companion.Start, composer, 6)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val locals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = j0.a_2.d(composer, columnModifier)
                    val nodeFactory = I0.j_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    X.d_2.V(composer, columnPolicy, I0.j_2.g)
                    X.d_2.V(composer, locals, I0.j_2.f)
                    val setKeyHash = I0.j_2.j
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        j2.r_2.G(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    X.d_2.V(composer, materialized, I0.j_2.d)
                    // The notice precedes the label, spaced 12 apart by the column arrangement.
                    CharacterPanel.NoticeText(48, composer, null, "Everything characters say is AI-generated and fictional.")
                    CharacterPanel.TextBlock(0, composer, null, label)
                    composerImpl.endNode()
                }
            }
            4 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val painter: androidx.compose.ui.graphics.painter.Painter = CharacterPanel.loadPainter(composer, 2131231081)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // Group keys must stay distinct per branch so remembered callbacks do not
                    // collide.
                    composerImpl.startReplaceGroup(-1876172153)
                    val textChanged = composerImpl.changed(label)
                    var remembered = composerImpl.rememberedValue()
                    // The callback is rebuilt only when the label changes or on first composition,
                    // so one action is reused across recompositions.
                    if (textChanged || remembered === empty) {
                        remembered = DeferredAction(label!!, 7)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    // Ends the remember group before the button, which must not sit inside it.
                    composerImpl.endReplaceGroup()
                    Router.OptionButton(null, "Photo", null, painter, 0L, 0L, onClick, composerImpl, 48, 53)
                }
            }
            5 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(596962281)
                val textChanged = composerImpl.changed(label)
                var remembered = composerImpl.rememberedValue()
                // Same remember pattern as branch 4, with action code 9.
                if (textChanged || remembered === empty) {
                    remembered = DeferredAction(label!!, 9)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                composerImpl.endReplaceGroup()
                Router.ActionButton(buttonModifier, null, "Get More", onClick, composerImpl, 390, 2)
            }
            6 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val padding = 6f
                // Clip, 30 percent tint background and 40 size around the clickable icon, with 6
                // padding at the end edge and inside.
                val backgroundModifier = androidx.compose.foundation.a_2.b(
                    O4.A_2.s(
                        androidx.compose.foundation.layout.c_2.i(
                            androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, padding, 0.0f, 11),
                            40f
                        ),
                        N.f_2.a()
                    ),
                    Color(Color.Black.value.toLong().toULong()).copy(alpha = 0.3f).value.toLong(),
                    P_2.a
                )
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-1165563919)
                val textChanged = composerImpl.changed(label)
                var remembered = composerImpl.rememberedValue()
                // Same remember pattern with action code 12; the click handler attaches to the
                // padded background.
                if (textChanged || remembered === empty) {
                    remembered = DeferredAction(label!!, 12)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                composerImpl.endReplaceGroup()
                val iconModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.d(backgroundModifier, false, null, onClick, 7),
                    padding
                )
                Y_2.a(CharacterPanel.loadPainter(composerImpl, 2131230959), null, iconModifier, Color.Unspecified.value.toLong(), composerImpl, 3120, 0)
            }
            else -> {
                // Every unlisted kind renders the title.
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val titleModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 12f, 1)
                    // Throws when text is null; callers must supply text for this branch.
                    val title = text!!
                    val titleWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                    val titleSize = Wc.g_2.Q(18)
                    val titleLineHeight = Wc.g_2.Q(18)
                    k1_2.b(
                        title, titleModifier, Color.White.value.toLong(), titleSize, null, titleWeight, null, 0L, null, null,
                        titleLineHeight, 0, false, 0, 0, null, null, composer, 200112, 6, 130000
                    )
                }
            }
        }
        // Content emits through the composer, so the result is always Unit.
        return Unit
    }
}
