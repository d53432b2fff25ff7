package app.feedback

import G.n0_2
import G.p0_2
import G.r0_2

import G0.M_2

import R0.I_2

import T.Y_2
import T.k1_2

import X.Q_2
import X.h0_2

import q0.G_2
import q0.P_2

import app.analytics.DeferredAction
import app.character.CharacterPanel
import app.helpers.ComposeHelpers
import app.navigation.Router

/**
 * Composable content shared by several screens; [kind] selects which content is emitted.
 */
class ContentLambda(
    @JvmField val text: String?,
    @JvmField val kind: Int,
) : G9.l {
    /**
     * Casts are unchecked because each branch assumes the caller passes a composer and, where
     * used, a Number for the changed flags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Sentinel the composer returns for a slot never written; used below to detect a first
        // composition.
        val empty: Q_2 = X.l.a
        val modifier = j0.m_2.a
        val label = text
        when (kind) {
            0 -> {
                val composer = composerArg as X.m_2
                val changed = (changedArg as Number).toInt()
                // When the changed bits report nothing new and the composer allows skipping, the
                // branch re-emits nothing.
                if ((changed and 0x11) == 16 && (composer as X.q_2).x()) {
                    (composer as X.q_2).K()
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
                    val verticalAlignment = j0.b_2.p
                    val rowPolicy: p0_2 = n0_2.b(G.k_2.a, verticalAlignment, composer, 48)
                    val composerImpl = composer as X.q_2
                    val rowKeyHash = composerImpl.P
                    val rowLocals: h0_2 = composerImpl.m()
                    val rowMaterialized = j0.a_2.d(composer, rowModifier)
                    val nodeFactory = I0.j_2.b
                    composerImpl.U()
                    // While inserting a new node must be created; on recomposition the existing
                    // node is reused.
                    if (composerImpl.O_3) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    val setMeasurePolicy = I0.j_2.g
                    X.d_2.V(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = I0.j_2.f
                    X.d_2.V(composer, rowLocals, setLocals)
                    val setKeyHash = I0.j_2.j
                    // The key hash is written on insert or when it differs from the stored one, so
                    // an unchanged row is not rewritten.
                    if (composerImpl.O_3 || composerImpl.G() != rowKeyHash) {
                        j2.r_2.G(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = I0.j_2.d
                    X.d_2.V(composer, rowMaterialized, setModifier)

                    // Weight 1 with fill lets the text column take the space the 56 image leaves
                    // in the row.
                    val columnModifier = r0_2.a.a(modifier, 1.0f, true)
                    val columnPolicy: G.y_2 = G.w_2.a(G.k_2.g(8f), j0.b_2.v, composer, 6)
                    val columnKeyHash = composerImpl.P
                    val columnLocals: h0_2 = composerImpl.m()
                    val columnMaterialized = j0.a_2.d(composer, columnModifier)
                    composerImpl.U()
                    if (composerImpl.O_3) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.V(composer, columnPolicy, setMeasurePolicy)
                    X.d_2.V(composer, columnLocals, setLocals)
                    if (composerImpl.O_3 || composerImpl.G() != columnKeyHash) {
                        j2.r_2.G(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    X.d_2.V(composer, columnMaterialized, setModifier)

                    val titleSize = Wc.g_2.Q(36)
                    val titleLineHeight = Wc.g_2.Q(36)
                    val titleWeight = W0.l.j
                    k1_2.b(
                        "VIP", modifier, P_2.d(4292785281L), titleSize, null, titleWeight, null, 0L, null, null,
                        titleLineHeight, 2, false, 1, 0, null, null, composer, 200118, 3126, 119760
                    )

                    // A null label falls back to the fixed benefit text.
                    val vipBenefitText = if (label != null) label else "View VIP Benefit >"
                    val benefitSize = Wc.g_2.Q(14)
                    val benefitLineHeight = Wc.g_2.Q(14)
                    val benefitWeight = W0.l.e
                    val baseStyle = I_2.d
                    val startColor = P_2.d(4292057952L)
                    val startValue = q0.v_2(startColor)
                    val endColor = P_2.d(4293191621L)
                    // The benefit text is drawn with a two-color gradient brush instead of a solid
                    // color.
                    val gradientColors = s9.z_2.j(startValue, q0.v_2(endColor))
                    k1_2.b(
                        vipBenefitText, modifier, 0L, benefitSize, null, benefitWeight, null, 0L, null, null,
                        benefitLineHeight, 2, false, 1, 0, null,
                        I_2.a(baseStyle, G_2(gradientColors, null, 0L, 9187343241974906880L, 0), null, 33554430),
                        composer, 199728, 3126, 54228
                    )
                    // Closes the column; the second close below ends the row, so the two must stay
                    // paired with the opens above.
                    composerImpl.p(true)

                    val imageModifier = androidx.compose.foundation.layout.c_2.l(modifier, 56f)
                    val contentScale: M_2 = G0.i_2.d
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
                    composerImpl.p(true)
                }
            }
            // Branches 1 and 2 emit the same plain text with default styling.
            1 -> {
                val composer = composerArg as X.m_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as X.q_2).x()) {
                    (composer as X.q_2).K()
                } else {
                    k1_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            2 -> {
                val composer = composerArg as X.m_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as X.q_2).x()) {
                    (composer as X.q_2).K()
                } else {
                    k1_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            3 -> {
                val composer = composerArg as X.m_2
                val changed = (changedArg as Number).toInt()
                // Branches 3, 4 and the last one skip when unchanged; branches 5 and 6 always
                // recompose.
                if ((changed and 0x11) == 16 && (composer as X.q_2).x()) {
                    (composer as X.q_2).K()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(modifier, 16f)
                    val columnPolicy: G.y_2 = G.w_2.a(G.k_2.g(12f), j0.b_2.v, composer, 6)
                    val composerImpl = composer as X.q_2
                    val keyHash = composerImpl.P
                    val locals: h0_2 = composerImpl.m()
                    val materialized = j0.a_2.d(composer, columnModifier)
                    val nodeFactory = I0.j_2.b
                    composerImpl.U()
                    if (composerImpl.O_3) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.V(composer, columnPolicy, I0.j_2.g)
                    X.d_2.V(composer, locals, I0.j_2.f)
                    val setKeyHash = I0.j_2.j
                    if (composerImpl.O_3 || composerImpl.G() != keyHash) {
                        j2.r_2.G(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    X.d_2.V(composer, materialized, I0.j_2.d)
                    // The notice precedes the label, spaced 12 apart by the column arrangement.
                    CharacterPanel.NoticeText(48, composer, null, "Everything characters say is AI-generated and fictional.")
                    ComposeHelpers.TextBlock(0, composer, null, label)
                    composerImpl.p(true)
                }
            }
            4 -> {
                val composer = composerArg as X.m_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as X.q_2).x()) {
                    (composer as X.q_2).K()
                } else {
                    val painter: v0.c_2 = CharacterPanel.loadPainter(composer, 2131231081)
                    val composerImpl = composer as X.q_2
                    // Group keys must stay distinct per branch so remembered callbacks do not
                    // collide.
                    composerImpl.Q(-1876172153)
                    val textChanged = composerImpl.f(label)
                    var remembered = composerImpl.G()
                    // The callback is rebuilt only when the label changes or on first composition,
                    // so one action is reused across recompositions.
                    if (textChanged || remembered === empty) {
                        remembered = DeferredAction(label, 7)
                        composerImpl.a0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    // Ends the remember group before the button, which must not sit inside it.
                    composerImpl.p(false)
                    Router.OptionButton(null, "Photo", null, painter, 0L, 0L, onClick, composerImpl, 48, 53)
                }
            }
            5 -> {
                val composer = composerArg as X.m_2
                val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val composerImpl = composer as X.q_2
                composerImpl.Q(596962281)
                val textChanged = composerImpl.f(label)
                var remembered = composerImpl.G()
                // Same remember pattern as branch 4, with action code 9.
                if (textChanged || remembered === empty) {
                    remembered = DeferredAction(label, 9)
                    composerImpl.a0(remembered)
                }
                val onClick = remembered as () -> Unit
                composerImpl.p(false)
                Router.ActionButton(buttonModifier, null, "Get More", onClick, composerImpl, 390, 2)
            }
            6 -> {
                val composer = composerArg as X.m_2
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
                    q0.v_2.b(q0.v_2.b, 0.3f),
                    P_2.a
                )
                val composerImpl = composer as X.q_2
                composerImpl.Q(-1165563919)
                val textChanged = composerImpl.f(label)
                var remembered = composerImpl.G()
                // Same remember pattern with action code 12; the click handler attaches to the
                // padded background.
                if (textChanged || remembered === empty) {
                    remembered = DeferredAction(label, 12)
                    composerImpl.a0(remembered)
                }
                val onClick = remembered as () -> Unit
                composerImpl.p(false)
                val iconModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.d(backgroundModifier, false, null, onClick, 7),
                    padding
                )
                Y_2.a(CharacterPanel.loadPainter(composerImpl, 2131230959), null, iconModifier, q0.v_2.k, composerImpl, 3120, 0)
            }
            else -> {
                // Every unlisted kind renders the title.
                val composer = composerArg as X.m_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as X.q_2).x()) {
                    (composer as X.q_2).K()
                } else {
                    val titleModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 12f, 1)
                    // Throws when text is null; callers must supply text for this branch.
                    val title = text!!
                    val titleWeight = W0.l.g
                    val titleSize = Wc.g_2.Q(18)
                    val titleLineHeight = Wc.g_2.Q(18)
                    k1_2.b(
                        title, titleModifier, q0.v_2.f, titleSize, null, titleWeight, null, 0L, null, null,
                        titleLineHeight, 0, false, 0, 0, null, null, composer, 200112, 6, 130000
                    )
                }
            }
        }
        // Content emits through the composer, so the result is always Unit.
        return Unit
    }
}
