/*
 * Composable content whose output is chosen by kind. Kind 0 draws the 26-size logo icon tinted
 * with color. Any other kind draws a 40-size row of three round 6-size dots in that colour, spaced
 * 4 apart. The row is emitted as a layout node directly: open a reusable node, set its measure
 * policy, locals, key hash and modifier, add three spacers as children, then close it. The content
 * is skipped only when the flags report no change and the composer can skip.
 */
package app.character

import app.compat.RowMeasurePolicyShim
import app.compat.MaterialIconShim
import app.compat.GraphicsStaticsShim
/**
 * color is a packed colour value used both as the icon tint and as the dot fill. kind selects the
 * branch, and every value other than 0 draws dots.
 */
class LogoContent(

    val    color:    Long,
    val kind: Int

) : (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.Composer, flagsCache: Int) {

        val modifier = androidx.compose.ui.Modifier.Companion

        // Content is composed unless the low two flag bits equal 2 and the composer is skipping.
        // For example, flags 2 with skipping jumps to the group end, while flags 0 or 3 always
        // compose.
        if ((flagsCache and 3) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
            when (kind) {
                0 -> {
                    MaterialIconShim.iconPainter(
                        app.compat.PainterViewModelShim.painterResource(composer, com.example.ai.R.drawable.ic_logo),
                        null,
                        app.compat.SizeModifierShim.size(modifier, 26f),
                        color,
                        composer,
                        432,
                        0
                    )
                }

                else -> {
                    // row of three round dots
                    val rowModifier = app.compat.SizeModifierShim.size(modifier, 40f)
                    val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
                    // Dots are spaced 4 apart and centred horizontally. Three 6-wide dots plus two
                    // gaps take 26 of the row's 40, leaving 7 on each side.
                    val measurePolicy = RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.spacedByHorizontal(4f, androidx.compose.ui.Alignment.Companion.CenterHorizontally), verticalAlignment, composer, 54)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = app.compat.ComposedModifierShim.materializeModifier(composer, rowModifier)
                    val constructor = app.compat.ComposeUiNodeShim.constructor
                    composerImpl.startReusableNode()
                    // A new node is built on first composition; otherwise the existing node is
                    // reused and updated by the setNode calls below.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    // The key hash is written only for a new node or when it differs from the
                    // remembered one.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, materialized, app.compat.ComposeUiNodeShim.setModifier)

                    // Each dot is clipped to a circle before the rectangle background is drawn, so
                    // the fill shows as round.
                    val circle = app.compat.RoundedCornerShapeShim.circleShape
                    val dotSize = 6f
                    val shape = GraphicsStaticsShim.rectangleShape
                    // The three spacers are identical, and the count feeds the centring arithmetic
                    // above.
                    app.compat.SpacerAndInsetsShim.spacer(
                        composer,
                        app.compat.BackgroundClickableShim.background(
                            app.compat.SizeModifierShim.size(app.compat.AnimatedContentClipShim.clip(modifier, circle), dotSize), color, shape
                        )
                    )
                    app.compat.SpacerAndInsetsShim.spacer(
                        composer,
                        app.compat.BackgroundClickableShim.background(
                            app.compat.SizeModifierShim.size(app.compat.AnimatedContentClipShim.clip(modifier, circle), dotSize), color, shape
                        )
                    )
                    app.compat.SpacerAndInsetsShim.spacer(
                        composer,
                        app.compat.BackgroundClickableShim.background(
                            app.compat.SizeModifierShim.size(app.compat.AnimatedContentClipShim.clip(modifier, circle), dotSize), color, shape
                        )
                    )
                    // Must match startReusableNode above; the three spacers are this node's
                    // children.
                    composerImpl.endNode()
                }
            }
        } else {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        }
    }
}
