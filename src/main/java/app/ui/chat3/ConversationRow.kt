/*
 * Composes one conversation list row from plain values: an outer padded box holds a top-aligned
 * row with a circular avatar and a weighted text column. The column has two rows, one with the
 * name and last message, the other with the time, unread badge and an optional pin icon. Every
 * layout node is emitted the same way: start a reusable node, create it or reuse the existing one,
 * then set the measure policy, composition locals, compound key hash and materialized modifier.
 * Nodes close with endNode in reverse order of opening, so adding or removing a node means keeping
 * those calls paired.
 */
package app.ui.chat3

import app.badge.Badges
import app.compat.DrawOutlineShim
import app.compat.ComposeUiNodeShim as ComposeNodeSetters
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor as SolidFill
import app.icons.PinIcons
import app.compat.ArrangementShim as Arrangements
import app.compat.BoxMeasurePolicyShim as BoxPolicies
import app.compat.ColumnMeasurePolicyShim as ColumnPolicies
import app.compat.RowMeasurePolicyShim as RowPolicies
import app.compat.RowScopeShim as RowWeights
import app.compat.MaterialIconShim as IconViews
import app.compat.MaterialTextShim as TextViews
import androidx.compose.material.Colors as ThemeColors
import app.compat.MaterialLocalColorsShim as ThemeLocals
import androidx.compose.ui.layout.ContentScale as ImageScales
import androidx.compose.ui.graphics.vector.PathBuilder as PathSteps
import app.compat.AsyncImageShim as RemoteImages
import androidx.compose.runtime.Composer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment as Alignments
import app.compat.ComposedModifierShim as ComposedModifiers
import androidx.compose.ui.Modifier as ModifierCompanion
import app.compat.ImageVectorBuilderShim as VectorBuilder
import app.compat.MergedWidgetShim as Widgets

/**
 * friend is the image source given to asyncImage, unreadCount goes to Badges.unreadBadge, and
 * pinned decides whether the pin group has any content.
 */
class ConversationRow(
    val friend: String,
    val name: String,
    val lastMessage: String,
    val timeLabel: String,
    val unreadCount: Int,
    val pinned: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only when the lowest two bits of changed equal 2 and the composer allows skipping is the
        // previous output kept untouched; any other flag value recomposes the whole row.
        if ((changed and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val base = ModifierCompanion
            // The outer box gets 16 as the first padding value and 10 as the second, around
            // everything in the row.
            val outerModifier = app.compat.PaddingModifierShim.paddingSymmetric(base, 16f, 10f)
            val topStart = Alignments.TopStart
            val outerPolicy = BoxPolicies.maybeCachedBoxMeasurePolicy(topStart, false)
            val composerImpl = composer as Composer
            val outerKeyHash = composerImpl.compoundKeyHash
            val outerLocals = composerImpl.currentCompositionLocalMap
            val outerMaterialized = ComposedModifiers.materializeModifier(composer, outerModifier)
            val factory = ComposeNodeSetters.constructor
            // startReusableNode comes first; createNode runs only while new content is being
            // inserted, and otherwise useNode adopts the node already at this position so the
            // setters below update it in place.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
            app.compat.RuntimeShim.setNode(composer, outerPolicy, setMeasurePolicy)
            val setLocals = ComposeNodeSetters.setResolvedCompositionLocals
            app.compat.RuntimeShim.setNode(composer, outerLocals, setLocals)
            val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
            // The key hash is written only on first insertion or when the remembered value differs
            // from the current hash, so an unchanged row skips this setter.
            if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
                app.compat.DrawOutlineShim.setCompoundKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
            }
            val setModifier = ComposeNodeSetters.setModifier
            app.compat.RuntimeShim.setNode(composer, outerMaterialized, setModifier)

            val rowModifier = app.compat.PaddingModifierShim.intrinsicHeight(base, 2f)
            val gap = 8f
            // The main row spaces its children 8 apart and aligns them to the top; the same gap
            // later spaces the text column and pads the badge.
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(gap), Alignments.Top, composer, 6)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = ComposedModifiers.materializeModifier(composer, rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            app.compat.RuntimeShim.setNode(composer, rowPolicy, setMeasurePolicy)
            app.compat.RuntimeShim.setNode(composer, rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                app.compat.DrawOutlineShim.setCompoundKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            app.compat.RuntimeShim.setNode(composer, rowMaterialized, setModifier)
            // rowScope supplies weightModifier, which lets the column and the name and time texts
            // share the width left over in their rows.
            val rowScope = RowWeights.INSTANCE

            // Circular avatar: placeholder icon with the remote image drawn over it
            val avatarModifier = app.compat.BackgroundClickableShim.background(
                app.compat.PaddingModifierShim.aspectRatio(app.compat.SizeModifierShim.size(base, 56f), 1.0f).clip(
                    CircleShape
                ),
                Color(4279769386L).value.toLong(),
                RectangleShape
            )
            // The avatar box is fixed at 56 with aspect ratio 1, so it stays square before being
            // clipped to a circle and given its solid background.
            val avatarPolicy = BoxPolicies.maybeCachedBoxMeasurePolicy(topStart, false)
            val avatarKeyHash = composerImpl.compoundKeyHash
            val avatarLocals = composerImpl.currentCompositionLocalMap
            val avatarMaterialized = ComposedModifiers.materializeModifier(composer, avatarModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            app.compat.RuntimeShim.setNode(composer, avatarPolicy, setMeasurePolicy)
            app.compat.RuntimeShim.setNode(composer, avatarLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != avatarKeyHash) {
                app.compat.DrawOutlineShim.setCompoundKeyHash(avatarKeyHash, composerImpl, avatarKeyHash, setKeyHash)
            }
            app.compat.RuntimeShim.setNode(composer, avatarMaterialized, setModifier)
            // The placeholder takes half the avatar width, is centered in the box, and uses Fit so
            // the whole drawable stays visible inside the circle.
            val placeholderModifier = app.compat.BoxScopeShim.INSTANCE.alignModifier(
                app.compat.SizeModifierShim.fillMaxWidth(base, 0.5f),
                Alignments.Center
            )
            val placeholderScale = ImageScales.Fit
            Widgets.image(
                app.compat.PainterViewModelShim.painterResource(composer, 2131230820), null, placeholderModifier, null, placeholderScale, 0.0f, null,
                composer, 24624, 104
            )
            val fill = app.compat.SizeModifierShim.fillMaxSize
            val imageAlignment = Alignments.TopCenter
            val imageScale = ImageScales.Crop
            // Composed after the placeholder, the remote image fills the whole box with Crop from
            // the top center, so it covers the circle edge to edge and any excess is trimmed.
            RemoteImages.asyncImage(friend, null, fill, imageAlignment, imageScale, null, composer, 1769904, 1944)
            // Closes the avatar box; the column opened next is its sibling inside the main row.
            composerImpl.endNode()

            // Weight 1 with fill true makes the column take all width left after the 56 avatar and
            // the 8 gap.
            val columnModifier = rowScope.weightModifier(base, 1.0f, true)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(gap), Alignments.Start, composer, 6)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnMaterialized = ComposedModifiers.materializeModifier(composer, columnModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            app.compat.RuntimeShim.setNode(composer, columnPolicy, setMeasurePolicy)
            app.compat.RuntimeShim.setNode(composer, columnLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                app.compat.DrawOutlineShim.setCompoundKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            app.compat.RuntimeShim.setNode(composer, columnMaterialized, setModifier)

            val centerVertically = Alignments.CenterVertically
            val startArrangement = Arrangements.start
            // Both inner rows lay out children from the start and center them vertically; they use
            // the bare modifier, so they add no padding or size of their own.
            val nameRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
            val nameRowKeyHash = composerImpl.compoundKeyHash
            val nameRowLocals = composerImpl.currentCompositionLocalMap
            val nameRowMaterialized = ComposedModifiers.materializeModifier(composer, base)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            app.compat.RuntimeShim.setNode(composer, nameRowPolicy, setMeasurePolicy)
            app.compat.RuntimeShim.setNode(composer, nameRowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != nameRowKeyHash) {
                app.compat.DrawOutlineShim.setCompoundKeyHash(nameRowKeyHash, composerImpl, nameRowKeyHash, setKeyHash)
            }
            app.compat.RuntimeShim.setNode(composer, nameRowMaterialized, setModifier)
            // In a row, unweighted children are measured first, so the last message keeps its
            // width and the weighted name gets only what remains.
            val nameModifier = rowScope.weightModifier(base, 1.0f, true)
            TextViews.text(
                name, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                composer, 0, 3120, 120828
            )
            val lastMessageSize = Widgets.sp(12)
            val lastMessageLineHeight = Widgets.sp(12)
            val white = Color.White
            // Secondary text uses white at 0.4 alpha, with 12 sp for both size and line height;
            // the time label below uses the same values.
            val lastMessageColor = white.copy(alpha = 0.4f).value.toLong()
            TextViews.text(
                lastMessage, null, lastMessageColor, lastMessageSize, null, null, null, 0L, null, null,
                lastMessageLineHeight, 2, false, 1, 0, null, null, composer, 3456, 3126, 119794
            )
            // Closes the name row; the time row opened next is the column's second child.
            composerImpl.endNode()

            val timeRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
            val timeRowKeyHash = composerImpl.compoundKeyHash
            val timeRowLocals = composerImpl.currentCompositionLocalMap
            val timeRowMaterialized = ComposedModifiers.materializeModifier(composer, base)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            app.compat.RuntimeShim.setNode(composer, timeRowPolicy, setMeasurePolicy)
            app.compat.RuntimeShim.setNode(composer, timeRowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != timeRowKeyHash) {
                app.compat.DrawOutlineShim.setCompoundKeyHash(timeRowKeyHash, composerImpl, timeRowKeyHash, setKeyHash)
            }
            app.compat.RuntimeShim.setNode(composer, timeRowMaterialized, setModifier)
            // The time label is weighted, so the badge and pin icon that follow it are measured
            // first and sit at the end of the row.
            val timeModifier = rowScope.weightModifier(base, 1.0f, true)
            val timeSize = Widgets.sp(12)
            val timeLineHeight = Widgets.sp(12)
            val timeColor = white.copy(alpha = 0.4f).value.toLong()
            TextViews.text(
                timeLabel, timeModifier, timeColor, timeSize, null, null, null, 0L, null, null, timeLineHeight, 2,
                false, 1, 0, null, null, composer, 3456, 3126, 119792
            )
            // The badge is padded by the same 8 gap that spaces the main row.
            val badgeModifier = app.compat.PaddingModifierShim.paddingSymmetric(base, gap, 0.0f, 2)
            Badges.unreadBadge(unreadCount, 6, composer, badgeModifier)
            // The optional icon lives in its own replace group with a fixed key, so toggling
            // pinned only adds or removes content inside that group.
            composerImpl.startReplaceGroup(574256245)
            if (pinned) {
                val pinModifier = app.compat.SizeModifierShim.size(base, 20f)
                // The pushpin vector is built once and cached
                var icon = PinIcons.pushpinLine
                // PinIcons.pushpinLine is shared by every row, so the vector is built by the first
                // pinned row composed and reused afterwards; this null check is the only guard
                // around building it.
                if (icon == null) {
                    val size = 24.0f
                    // Size and viewport are both 24 by 24, so path coordinates map one to one onto
                    // the icon's units.
                    val imageVector = VectorBuilder("pushpinLine", size, size, 24.0f, 24.0f, 0L, 0, false, 224)
                    val brush = SolidFill(Color(4278190080L))
                    val pathBuilder = PathSteps()
                    // The first closed subpath traces the outer outline of the shape.
                    pathBuilder.moveTo(13.8273f, 1.69f)
                    pathBuilder.lineTo(22.3126f, 10.1753f)
                    pathBuilder.lineTo(20.8984f, 11.5895f)
                    pathBuilder.lineTo(20.1913f, 10.8824f)
                    pathBuilder.lineTo(15.9486f, 15.125f)
                    pathBuilder.lineTo(15.2415f, 18.6606f)
                    pathBuilder.lineTo(13.8273f, 20.0748f)
                    pathBuilder.lineTo(9.5847f, 15.8321f)
                    pathBuilder.lineTo(4.6349f, 20.7819f)
                    pathBuilder.lineTo(3.2207f, 19.3677f)
                    pathBuilder.lineTo(8.1705f, 14.4179f)
                    pathBuilder.lineTo(3.9278f, 10.1753f)
                    pathBuilder.lineTo(5.342f, 8.7611f)
                    pathBuilder.lineTo(8.8776f, 8.054f)
                    pathBuilder.lineTo(13.1202f, 3.8113f)
                    pathBuilder.lineTo(12.4131f, 3.1042f)
                    pathBuilder.lineTo(13.8273f, 1.69f)
                    pathBuilder.close()
                    // The second closed subpath lies inside the first; both go into one node list
                    // drawn with the same solid brush.
                    pathBuilder.moveTo(14.5344f, 5.2255f)
                    pathBuilder.lineTo(9.8636f, 9.8964f)
                    pathBuilder.lineTo(7.0417f, 10.4607f)
                    pathBuilder.lineTo(13.5418f, 16.9609f)
                    pathBuilder.lineTo(14.1062f, 14.139f)
                    pathBuilder.lineTo(18.7771f, 9.4682f)
                    pathBuilder.lineTo(14.5344f, 5.2255f)
                    pathBuilder.close()
                    VectorBuilder.addPath(imageVector, pathBuilder.nodes, brush)
                    icon = imageVector.build()
                    PinIcons.pushpinLine = icon
                }
                val colorsKey = ThemeLocals.localColors
                // The tint is the current theme's onBackground color read through the local colors
                // at 0.5 alpha, and "pin" is the content description.
                IconViews.iconVector(
                    icon, "pin", pinModifier,
                    (composerImpl.consume(colorsKey) as ThemeColors).onBackground.copy(alpha = 0.5f).value.toLong(),
                    composer, 432, 0
                )
            }
            composerImpl.endReplaceGroup()
            // These four calls close, in order, the time row, the text column, the main row and
            // the outer box.
            composerImpl.endNode()
            composerImpl.endNode()
            composerImpl.endNode()
            composerImpl.endNode()
        }
    }
}
