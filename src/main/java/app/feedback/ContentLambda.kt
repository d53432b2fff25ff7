/*
 * Acts as Compose content written as a three-argument function, with kind choosing the body. The
 * body takes the Composer from the second argument and the changed flags from the third, and it
 * always returns Unit. Kind 0 puts a column with a title and a gradient subtitle in a row next to
 * an image. Kind 3 shows a column with a notice and a text block. Kinds 4, 5 and 6 emit a button
 * or icon whose click action is remembered per text. Kinds 1, 2 and every other value show text
 * alone. Layout nodes are emitted by hand: start a reusable node, create or reuse it, set its
 * properties, emit the children, then end it.
 */
package app.feedback

import app.compat.RowMeasurePolicyShim
import androidx.compose.ui.layout.MeasurePolicy
import app.compat.RowScopeShim
import androidx.compose.ui.layout.ContentScale

import androidx.compose.ui.text.TextStyle

import app.compat.MaterialIconShim
import app.compat.MaterialTextShim
import kotlin.Any
import androidx.compose.runtime.CompositionLocalMap

import androidx.compose.ui.graphics.LinearGradient
import app.compat.GraphicsStaticsShim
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
     * scope is never read. composerArg must be a Composer, or the cast throws ClassCastException.
     * changedArg must be a Number in every kind except 5 and 6, which ignore it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Composer.Empty is the value rememberedValue returns for a slot that has not been filled
        // yet. Kinds 4 to 6 compare against it to decide whether to create their click action.
        val empty: Any = androidx.compose.runtime.Composer.Companion.Empty
        val modifier = androidx.compose.ui.Modifier.Companion
        val label = text
        when (kind) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // The body is skipped only when the flags masked with 0x11 equal 16 and the
                // composer allows skipping. For example, changed = 16 can skip, while 17 or 0
                // always composes.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val rowModifier = app.compat.PaddingModifierShim.paddingSides(
                        app.compat.PaddingModifierShim.paddingAll(modifier, 16f),
                        0.0f,
                        0.0f,
                        12f,
                        0.0f,
                        11
                    )
                    val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
                    val rowPolicy: MeasurePolicy = RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.start, verticalAlignment, composer, 48)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // The key hash and composition locals are read before the node starts, so they
                    // belong to this row's position in the composition.
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = app.compat.ComposedModifierShim.materializeModifier(composer, rowModifier)
                    val nodeFactory = app.compat.ComposeUiNodeShim.constructor
                    // The node is started first. On first composition (inserting) it is built from
                    // nodeFactory; on recomposition the existing node is reused with useNode. Its
                    // properties can be set only after this step.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = app.compat.ComposeUiNodeShim.setMeasurePolicy
                    // Each setNode call pairs a value with its setter from ComposeUiNodeShim, in
                    // this order: measure policy, locals, key hash, modifier.
                    app.compat.RuntimeShim.setNode(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = app.compat.ComposeUiNodeShim.setResolvedCompositionLocals
                    app.compat.RuntimeShim.setNode(composer, rowLocals, setLocals)
                    val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    // The key hash is written on first insert or when the remembered value differs
                    // from the current hash, so an unchanged node is left alone.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = app.compat.ComposeUiNodeShim.setModifier
                    app.compat.RuntimeShim.setNode(composer, rowMaterialized, setModifier)

                    // A second node is started inside the row. Everything up to the endNode after
                    // the subtitle becomes the row's first child.
                    val columnModifier = RowScopeShim.INSTANCE.weightModifier(modifier, 1.0f, true)
                    val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedBy(8f), androidx.compose.ui.Alignment.Companion.Start, composer, 6)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = app.compat.ComposedModifierShim.materializeModifier(composer, columnModifier)
                    // The node factory and setters from the row are reused, so the column follows
                    // the same create-or-reuse sequence.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, columnPolicy, setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, columnLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, columnMaterialized, setModifier)

                    val titleSize = app.compat.MergedWidgetShim.sp(36)
                    val titleLineHeight = app.compat.MergedWidgetShim.sp(36)
                    val titleWeight = androidx.compose.ui.text.font.FontWeight.Black
                    // The title text and its packed color are fixed. The trailing integers are
                    // passed unchanged to the text helper.
                    MaterialTextShim.text(
                        "VIP", modifier, GraphicsStaticsShim.color(4292785281L), titleSize, null, titleWeight, null, 0L, null, null,
                        titleLineHeight, 2, false, 1, 0, null, null, composer, 200118, 3126, 119760
                    )

                    // Unlike the branches that use text!!, this one accepts a null text and falls
                    // back to a default label.
                    val vipBenefitText = if (label != null) label else "View VIP Benefit >"
                    val benefitSize = app.compat.MergedWidgetShim.sp(14)
                    val benefitLineHeight = app.compat.MergedWidgetShim.sp(14)
                    val benefitWeight = androidx.compose.ui.text.font.FontWeight.Normal
                    val baseStyle = androidx.compose.ui.text.TextStyle.Default
                    // The two packed colors become Color values, listed in order, so the gradient
                    // runs from the first color to the second.
                    val startColor = GraphicsStaticsShim.color(4292057952L)
                    val startValue = Color(startColor.toULong())
                    val endColor = GraphicsStaticsShim.color(4293191621L)
                    val gradientColors = listOf(startValue, Color(endColor.toULong()))
                    // The subtitle's brush comes from a copy of TextStyle.Default with only the
                    // gradient brush changed.
                    MaterialTextShim.text(
                        vipBenefitText, modifier, 0L, benefitSize, null, benefitWeight, null, 0L, null, null,
                        benefitLineHeight, 2, false, 1, 0, null,
                        baseStyle.copy(brush = androidx.compose.ui.graphics.Brush.linearGradient(gradientColors)),
                        composer, 199728, 3126, 54228
                    )
                    // This closes the column. The image below is emitted as the row's second
                    // child, after the column.
                    composerImpl.endNode()

                    val imageModifier = app.compat.SizeModifierShim.width(modifier, 56f)
                    val contentScale: ContentScale = androidx.compose.ui.layout.ContentScale.Companion.FillWidth
                    // The painter is loaded from a resource id through CharacterPanel and scaled
                    // to fill the width set by the modifier above.
                    app.compat.MergedWidgetShim.image(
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
                    // This closes the row and balances the first startReusableNode. Without either
                    // endNode, later emissions would attach to the wrong parent.
                    composerImpl.endNode()
                }
            }
            1 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // text must be non-null here; a null text throws NullPointerException before
                    // anything is emitted.
                    MaterialTextShim.text(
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
                    // Same body as kind 1, with the same non-null requirement on text.
                    MaterialTextShim.text(
                        text!!, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            3 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // The node sequence matches the row in kind 0, but there is only one column.
                    // Its children are a fixed notice and the text block.
                    val columnModifier = app.compat.PaddingModifierShim.paddingAll(modifier, 16f)
                    val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedBy(12f), androidx.compose.ui.Alignment.Companion.Start, composer, 6)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val locals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = app.compat.ComposedModifierShim.materializeModifier(composer, columnModifier)
                    val nodeFactory = app.compat.ComposeUiNodeShim.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, columnPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, locals, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, materialized, app.compat.ComposeUiNodeShim.setModifier)
                    CharacterPanel.NoticeText(48, composer, null, "Everything characters say is AI-generated and fictional.")
                    // label is passed as is, so a null text reaches TextBlock unchanged.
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
                    // The replace group with a fixed key brackets the remembered slot, so its
                    // position stays the same across recompositions of this branch.
                    composerImpl.startReplaceGroup(-1876172153)
                    // A new DeferredAction is created only on first composition or when the
                    // composer reports that label changed. Otherwise the stored instance is
                    // reused, so recomposing with the same text gives the button the same callback
                    // object.
                    val textChanged = composerImpl.changed(label)
                    var remembered = composerImpl.rememberedValue()
                    if (textChanged || remembered === empty) {
                        // label!! throws when text is null. The second argument is 7 here, while
                        // kinds 5 and 6 pass 9 and 12.
                        remembered = DeferredAction(label!!, 7)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // The remembered DeferredAction is used directly as the click callback.
                    val onClick = remembered as () -> Unit
                    composerImpl.endReplaceGroup()
                    // The button shows the label Photo and the painter loaded above, and fires the
                    // remembered action on click.
                    Router.OptionButton(null, "Photo", null, painter, 0L, 0L, onClick, composerImpl, 48, 53)
                }
            }
            // Kinds 5 and 6 read no changed flags and have no skip check, so their content is
            // emitted on every invocation.
            5 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val buttonModifier = app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f)
                val composerImpl = composer as androidx.compose.runtime.Composer
                // This uses the same remember pattern as kind 4 under its own group key, so each
                // branch keeps its own slot.
                composerImpl.startReplaceGroup(596962281)
                val textChanged = composerImpl.changed(label)
                var remembered = composerImpl.rememberedValue()
                if (textChanged || remembered === empty) {
                    remembered = DeferredAction(label!!, 9)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                composerImpl.endReplaceGroup()
                // The action button fills the width through buttonModifier and labels itself Get
                // More.
                Router.ActionButton(buttonModifier, null, "Get More", onClick, composerImpl, 390, 2)
            }
            6 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val padding = 6f
                // The calls are nested, so the innermost helper wraps the bare Modifier first.
                // Side padding of 6 is applied, then size 40, then the circle clip, then a
                // background of black at 0.3 alpha.
                val backgroundModifier = app.compat.BackgroundClickableShim.background(
                    app.compat.AnimatedContentClipShim.clip(
                        app.compat.SizeModifierShim.size(
                            app.compat.PaddingModifierShim.paddingSides(modifier, 0.0f, 0.0f, padding, 0.0f, 11),
                            40f
                        ),
                        app.compat.RoundedCornerShapeShim.circleShape()
                    ),
                    Color(Color.Black.value.toLong().toULong()).copy(alpha = 0.3f).value.toLong(),
                    GraphicsStaticsShim.rectangleShape
                )
                val composerImpl = composer as androidx.compose.runtime.Composer
                // This uses the same remember pattern as kinds 4 and 5, with its own group key and
                // the value 12 for the action.
                composerImpl.startReplaceGroup(-1165563919)
                val textChanged = composerImpl.changed(label)
                var remembered = composerImpl.rememberedValue()
                if (textChanged || remembered === empty) {
                    remembered = DeferredAction(label!!, 12)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                composerImpl.endReplaceGroup()
                // The click handler wraps the background chain, and then the same padding value of
                // 6 is applied around it.
                val iconModifier = app.compat.PaddingModifierShim.paddingAll(
                    app.compat.BackgroundClickableShim.clickable(backgroundModifier, false, null, onClick, 7),
                    padding
                )
                // The icon's painter comes from a resource id, and Color.Unspecified is passed as
                // the tint value.
                MaterialIconShim.iconPainter(CharacterPanel.loadPainter(composerImpl, 2131230959), null, iconModifier, Color.Unspecified.value.toLong(), composerImpl, 3120, 0)
            }
            else -> {
                // Any kind outside 0 to 6 lands here and shows text as a white semibold title.
                // text must be non-null.
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // Padding comes from the symmetric padding helper, with 12 passed as the
                    // second value.
                    val titleModifier = app.compat.PaddingModifierShim.paddingSymmetric(modifier, 0.0f, 12f, 1)
                    val title = text!!
                    val titleWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                    val titleSize = app.compat.MergedWidgetShim.sp(18)
                    val titleLineHeight = app.compat.MergedWidgetShim.sp(18)
                    MaterialTextShim.text(
                        title, titleModifier, Color.White.value.toLong(), titleSize, null, titleWeight, null, 0L, null, null,
                        titleLineHeight, 0, false, 0, 0, null, null, composer, 200112, 6, 130000
                    )
                }
            }
        }
        // Unit is returned for every kind, because the Function3 signature needs an Any result.
        return Unit
    }
}
