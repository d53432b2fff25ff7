/*
 * Draws one card's content inside a BoxScope. It places a background picture anchored bottom-end,
 * then a full-width row holding a header column (tinted icon plus remote image) and a weighted
 * text column (title plus a lower-alpha subtitle), and then an optional badge at the top-end
 * corner. imageIndex selects the same drawable for both the background and the header icon, and
 * textColor colours the icon and both texts. Layout nodes are opened and closed by hand in strict
 * nesting, so each startReusableNode must stay paired with an endNode.
 */
package app.clockin.ui

import app.compat.RowMeasurePolicyShim
import app.compat.RowScopeShim
import androidx.compose.foundation.layout.BoxScope
import app.compat.ColumnMeasurePolicyShim
import kotlin.jvm.functions.Function3
import app.compat.AnimatedContentClipShim
import app.compat.MaterialIconShim
import app.compat.MaterialTextShim
import app.compat.AsyncImageShim
import app.compat.GraphicsStaticsShim
import androidx.compose.ui.graphics.Color

/**
 * textColor is a packed colour value held as a Long; it is turned back into a Color only to derive
 * the subtitle colour.
 */
class CharacterCardContent(
    val imageIndex: Int,
    val showBadge: Boolean,
    val textColor: Long,
    val imageUrl: String,
    val title: String,
    val subtitle: String,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Arguments arrive untyped and are cast to BoxScope, the composer, and the changed bits as a
     * Number.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val boxScope = o1 as BoxScope
        val composer = o2 as androidx.compose.runtime.Composer
        val changed = (o3 as Number).toInt()
        val composerImpl = composer as androidx.compose.runtime.Composer
        // When bits 1 and 2 of changed are both clear, the composer is asked whether boxScope
        // changed and adds 4 if it did or 2 if not. Example: changed 16 with an unchanged scope
        // gives dirty 18.
        val dirty = if ((changed and 6) == 0) changed or (if (composerImpl.changed(boxScope)) 4 else 2) else changed
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((dirty and 0x13) == 18 && composerImpl.skipping) {
            // Example: dirty 18 masked with 0x13 stays 18, so the body is skipped. Dirty 19 (bit 0
            // set) or 20 (scope changed) fails the test and recomposes.
            composerImpl.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier.Companion
            // The value 16 is reused as the background's end padding, the header's horizontal
            // padding and the text column's spacing.
            val horizontalPadding = 16f
            // Background modifier: end padding 16, aligned BottomEnd in the enclosing BoxScope,
            // and a fixed height of 72; with FillHeight below, the picture is scaled to that
            // height.
            val backgroundModifier = app.compat.SizeModifierShim.height(
                app.compat.BoxScopeShim.INSTANCE.alignModifier(
                    app.compat.PaddingModifierShim.paddingSides(modifier, 0.0f, 0.0f, horizontalPadding, 0.0f, 11),
                    androidx.compose.ui.Alignment.Companion.BottomEnd
                ),
                72f
            )
            val imageIndex = this.imageIndex
            // Background picture chosen by imageIndex
            val background: androidx.compose.ui.graphics.painter.Painter
            // Indices 1 to 5 each have their own drawable; any other value, including 0 or
            // negatives, falls back to the drawable for index 1. Each branch has a distinct
            // replace-group key, so a change of index is seen by the composer as a different
            // group.
            when (imageIndex) {
                1 -> {
                    composerImpl.startReplaceGroup(325205456)
                    background = app.compat.PainterViewModelShim.painterResource(composerImpl, 2131231045)
                    composerImpl.endReplaceGroup()
                }
                2 -> {
                    composerImpl.startReplaceGroup(325207760)
                    background = app.compat.PainterViewModelShim.painterResource(composerImpl, 2131231046)
                    composerImpl.endReplaceGroup()
                }
                3 -> {
                    composerImpl.startReplaceGroup(325210064)
                    background = app.compat.PainterViewModelShim.painterResource(composerImpl, 2131231047)
                    composerImpl.endReplaceGroup()
                }
                4 -> {
                    composerImpl.startReplaceGroup(325212368)
                    background = app.compat.PainterViewModelShim.painterResource(composerImpl, 2131231048)
                    composerImpl.endReplaceGroup()
                }
                5 -> {
                    composerImpl.startReplaceGroup(325214672)
                    background = app.compat.PainterViewModelShim.painterResource(composerImpl, 2131231049)
                    composerImpl.endReplaceGroup()
                }
                else -> {
                    composerImpl.startReplaceGroup(325217072)
                    background = app.compat.PainterViewModelShim.painterResource(composerImpl, 2131231045)
                    composerImpl.endReplaceGroup()
                }
            }
            val contentScale = androidx.compose.ui.layout.ContentScale.Companion.FillHeight
            // This is drawn before the row, so it lies beneath it in the Box; 0.2f is passed after
            // the content scale, with no content description.
            app.compat.MergedWidgetShim.image(background, null, backgroundModifier, androidx.compose.ui.Alignment.Companion.BottomCenter, contentScale, 0.2f, null, composer, 224304, 64)

            // Row node holding the header column and the text column
            val rowModifier = app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f)
            // Row children start at the start edge and are centred vertically, and the row fills
            // the full width.
            val rowPolicy = RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.start, androidx.compose.ui.Alignment.Companion.CenterVertically, composer, 48)
            // Key hash, composition locals and the materialized modifier are read before
            // startReusableNode and written into the node once it is created or reused.
            val rowKey = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = app.compat.ComposedModifierShim.materializeModifier(composer, rowModifier)
            val constructor = app.compat.ComposeUiNodeShim.constructor
            composerImpl.startReusableNode()
            // On insertion a new layout node is built from the shared constructor. Otherwise the
            // existing node is reused, and only its properties are updated by the setNode calls
            // that follow.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = app.compat.ComposeUiNodeShim.setMeasurePolicy
            app.compat.RuntimeShim.setNode(composer, rowPolicy, setMeasurePolicy)
            val setLocals = app.compat.ComposeUiNodeShim.setResolvedCompositionLocals
            app.compat.RuntimeShim.setNode(composer, rowLocals, setLocals)
            val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash, so an unchanged node skips this step.
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                app.compat.DrawOutlineShim.setCompoundKeyHash(rowKey, composerImpl, rowKey, setKeyHash)
            }
            val setModifier = app.compat.ComposeUiNodeShim.setModifier
            app.compat.RuntimeShim.setNode(composer, rowMaterialized, setModifier)

            // The row scope object is used later to give the text column its weight.
            val rowScope = RowScopeShim.INSTANCE
            // The value 12 serves as the vertical padding of both columns and as the badge's
            // corner radius.
            val verticalPadding = 12f
            // Header column: 16 left and right, 12 top and bottom, with children stacked from the
            // top and centred horizontally.
            val headerModifier = app.compat.PaddingModifierShim.paddingSymmetric(modifier, horizontalPadding, verticalPadding)
            val headerPolicy = ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.top, androidx.compose.ui.Alignment.Companion.CenterHorizontally, composer, 48)
            val headerKey = composerImpl.compoundKeyHash
            val headerLocals = composerImpl.currentCompositionLocalMap
            val headerMaterialized = app.compat.ComposedModifierShim.materializeModifier(composer, headerModifier)
            // This repeats the row's create-or-reuse sequence, nested inside the row, with the
            // same constructor and setters.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            app.compat.RuntimeShim.setNode(composer, headerPolicy, setMeasurePolicy)
            app.compat.RuntimeShim.setNode(composer, headerLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != headerKey) {
                app.compat.DrawOutlineShim.setCompoundKeyHash(headerKey, composerImpl, headerKey, setKeyHash)
            }
            app.compat.RuntimeShim.setNode(composer, headerMaterialized, setModifier)
            // The icon box is 56 wide by 42 tall; the remote image below is 42 square.
            val iconWidthModifier = app.compat.SizeModifierShim.width(modifier, 56f)
            val iconSize = 42f
            val iconModifier = app.compat.SizeModifierShim.height(iconWidthModifier, iconSize)
            val icon: androidx.compose.ui.graphics.painter.Painter
            // The mapping from index to drawable matches the background's, so for any imageIndex
            // the icon matches the background picture; these branches use their own group keys.
            when (imageIndex) {
                1 -> {
                    composerImpl.startReplaceGroup(1733390702)
                    icon = app.compat.PainterViewModelShim.painterResource(composer, 2131231045)
                    composerImpl.endReplaceGroup()
                }
                2 -> {
                    composerImpl.startReplaceGroup(1733393262)
                    icon = app.compat.PainterViewModelShim.painterResource(composer, 2131231046)
                    composerImpl.endReplaceGroup()
                }
                3 -> {
                    composerImpl.startReplaceGroup(1733395822)
                    icon = app.compat.PainterViewModelShim.painterResource(composer, 2131231047)
                    composerImpl.endReplaceGroup()
                }
                4 -> {
                    composerImpl.startReplaceGroup(1733398382)
                    icon = app.compat.PainterViewModelShim.painterResource(composer, 2131231048)
                    composerImpl.endReplaceGroup()
                }
                5 -> {
                    composerImpl.startReplaceGroup(1733400942)
                    icon = app.compat.PainterViewModelShim.painterResource(composer, 2131231049)
                    composerImpl.endReplaceGroup()
                }
                else -> {
                    composerImpl.startReplaceGroup(1733403598)
                    icon = app.compat.PainterViewModelShim.painterResource(composer, 2131231045)
                    composerImpl.endReplaceGroup()
                }
            }
            val textColor = this.textColor
            // The icon is tinted with textColor and has no content description.
            MaterialIconShim.iconPainter(icon, null, iconModifier, textColor, composer, 432, 0)
            val imageModifier = app.compat.SizeModifierShim.size(modifier, iconSize)
            // Loads imageUrl into a 42 by 42 box scaled to fit, stacked below the icon in the
            // header column.
            AsyncImageShim.asyncImage(this.imageUrl, null, imageModifier, null, androidx.compose.ui.layout.ContentScale.Fit, null, composer, 432, 2040)
            // Closes the header column, so the next node becomes its sibling inside the row.
            composerImpl.endNode()

            // Weight 1 with fill true makes the text column take all row width left after the
            // header; padding is 12 at top and bottom and 0 at the sides.
            val textModifier = app.compat.PaddingModifierShim.paddingSymmetric(
                rowScope.weightModifier(modifier, 1.0f, true), 0.0f, verticalPadding, 1
            )
            // Title and subtitle are spaced 16 apart and aligned to the start edge.
            val textPolicy = ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedBy(horizontalPadding), androidx.compose.ui.Alignment.Companion.Start, composer, 6)
            val textKey = composerImpl.compoundKeyHash
            val textLocals = composerImpl.currentCompositionLocalMap
            val textMaterialized = app.compat.ComposedModifierShim.materializeModifier(composer, textModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            app.compat.RuntimeShim.setNode(composer, textPolicy, setMeasurePolicy)
            app.compat.RuntimeShim.setNode(composer, textLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != textKey) {
                app.compat.DrawOutlineShim.setCompoundKeyHash(textKey, composerImpl, textKey, setKeyHash)
            }
            app.compat.RuntimeShim.setNode(composer, textMaterialized, setModifier)
            // The title is 16 sp with a 24 sp line height, in textColor.
            val titleSize = app.compat.MergedWidgetShim.sp(16)
            val titleLineHeight = app.compat.MergedWidgetShim.sp(24)
            MaterialTextShim.text(
                title, null, textColor, titleSize, null, null, null, 0L, null, null, titleLineHeight, 0, false, 0, 0,
                null, null, composer, 3072, 6, 130034
            )
            // Subtitle uses the text colour at 60% of its alpha
            val subtitleColor = Color(textColor.toULong()).copy(alpha = Color(textColor.toULong()).alpha * 0.6f).value.toLong()
            // The subtitle is 12 sp with an 18 sp line height.
            val subtitleSize = app.compat.MergedWidgetShim.sp(12)
            val subtitleLineHeight = app.compat.MergedWidgetShim.sp(18)
            MaterialTextShim.text(
                subtitle, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, subtitleLineHeight, 0,
                false, 0, 0, null, null, composer, 3072, 6, 130034
            )
            // The first endNode closes the text column, and the second closes the row.
            composerImpl.endNode()
            composerImpl.endNode()
            // The badge is a separate Box child added after the row, so it is drawn over it.
            if (showBadge) {
                // Built from the inside out: aligned TopEnd, clipped to corners of radius 12,
                // filled with a fixed colour, padded 8 horizontally and 4 vertically, then sized
                // 32 square.
                val badgeModifier = app.compat.SizeModifierShim.size(
                    app.compat.PaddingModifierShim.paddingSymmetric(
                        app.compat.BackgroundClickableShim.background(
                            AnimatedContentClipShim.clip(app.compat.BoxScopeShim.INSTANCE.alignModifier(modifier, androidx.compose.ui.Alignment.Companion.TopEnd), app.compat.RoundedCornerShapeShim.roundedCornerShape(verticalPadding)),
                            GraphicsStaticsShim.color(4279767841L),
                            GraphicsStaticsShim.rectangleShape
                        ),
                        8f,
                        4f
                    ),
                    32f
                )
                app.compat.MergedWidgetShim.image(app.compat.PainterViewModelShim.painterResource(composer, 2131231038), null, badgeModifier, null, null, 0.0f, null, composer, 48, 120)
            }
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit
    }
}
