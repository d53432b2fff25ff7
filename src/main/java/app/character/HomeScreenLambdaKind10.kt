/*
 * Draws an SSR recommendation tip as one row. The row holds a box with the first card image and a
 * badge at its bottom, a weighted column with the tip's title and content, and a gradient "CHECK"
 * pill. Tapping the pill runs an action built from the view model in first, and the tip model
 * comes from second. Each layout node is built inline in the same fixed steps: take the key and
 * locals, create or reuse the node, then set the policy, locals, key and modifier. Each node is
 * closed with endNode, so the nodes open and close as a stack, and the box and column close before
 * the row.
 */
package app.character

import actions.ClickLambda
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import app.chat.ChatListViewModel as TipsViewModel
import app.compat.GraphicsStaticsShim
import app.compat.MaterialTextShim
import app.compat.RowMeasurePolicyShim
import app.compat.RowScopeShim
import com.example.ai.model.dto.chats.SSRRecommendTipsModel
import kotlin.collections.firstOrNull

/**
 * Kind 10 of [HomeScreenLambda], cut out with its constructor: the SSR recommendation tip of the
 * Chats tab ([first] the tab's view model, which loads the tip from slotCardTip; [second] the tip):
 * the first SSR card, the tip's title and text, and "CHECK".
 */
class HomeScreenLambdaKind10(
    val variant: Int,
    val first: Any?,
    val second: Any?,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Empty is the composer's marker for a remembered slot that holds nothing yet; it is
        // compared by identity further down.
        val empty: Any = androidx.compose.runtime.Composer.Companion.Empty
        val modifierCompanion = androidx.compose.ui.Modifier.Companion
        when (variant) {
            10 -> {
                val boxScope = receiver as androidx.compose.foundation.layout.BoxScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (changedArg as Number).toInt()
                // The body is skipped only when the masked flags equal 16 while the composer is
                // skipping, so flags 16 skip but flags 17 draw.
                if ((0x11 and flags) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fullWidth: androidx.compose.ui.Modifier = app.compat.SizeModifierShim.fillMaxWidth(modifierCompanion, 1.0f)
                    val horizontal = 16f
                    // The row fills the width and gets 16 horizontal and 12 vertical padding. The
                    // value in horizontal is reused below as the gap between row children and as
                    // the CHECK pill's side padding.
                    val rowModifier: androidx.compose.ui.Modifier = app.compat.PaddingModifierShim.paddingSymmetric(fullWidth, horizontal, 12f)
                    val centerVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Companion.CenterVertically
                    // Children are spaced 16 apart and centered vertically, so the image box, the
                    // text column and the pill line up on one axis.
                    val rowPolicy: MeasurePolicy = RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.spacedBy(horizontal), centerVertically, composer, 54)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val rowKey = composerImpl.compoundKeyHash
                    val rowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val rowMaterialized: androidx.compose.ui.Modifier = app.compat.ComposedModifierShim.materializeModifier(composer, rowModifier)
                    val constructor = app.compat.ComposeUiNodeShim.constructor
                    // The layout goes row, then box (image and badge), then weighted column, then
                    // the CHECK text; each U() opened here is closed by one of the p(true) calls
                    // below, in reverse order.
                    composerImpl.startReusableNode()
                    // On insert, a new node comes from the shared constructor; on recomposition,
                    // the existing node at this position is reused, and the setters below update
                    // it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = app.compat.ComposeUiNodeShim.setMeasurePolicy
                    app.compat.RuntimeShim.setNode(composer, rowPolicy, setPolicy)
                    val setLocals = app.compat.ComposeUiNodeShim.setResolvedCompositionLocals
                    app.compat.RuntimeShim.setNode(composer, rowLocals, setLocals)
                    val setKey = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(rowKey, composerImpl, rowKey, setKey)
                    }
                    val setModifier = app.compat.ComposeUiNodeShim.setModifier
                    app.compat.RuntimeShim.setNode(composer, rowMaterialized, setModifier)
                    // The row scope instance is kept for the weight modifier on the text column;
                    // it is not used for the box.
                    val rowScope: RowScopeShim = RowScopeShim.INSTANCE
                    // BottomCenter places the badge at the bottom center of the card image, and
                    // the badge's offset then pushes it 6 lower.
                    val boxPolicy: androidx.compose.ui.layout.MeasurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.BottomCenter, false)
                    val boxKey = composerImpl.compoundKeyHash
                    val boxLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    // The box gets only the bare Modifier, so its size comes from its children
                    // rather than from any constraint of its own.
                    val boxMaterialized: androidx.compose.ui.Modifier = app.compat.ComposedModifierShim.materializeModifier(composer, modifierCompanion)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, boxPolicy, setPolicy)
                    app.compat.RuntimeShim.setNode(composer, boxLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKey) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(boxKey, composerImpl, boxKey, setKey)
                    }
                    app.compat.RuntimeShim.setNode(composer, boxMaterialized, setModifier)
                    // The card is 48 wide with a 0.7 width-to-height ratio, so its height is 48 /
                    // 0.7, about 68.6.
                    val cardSize: androidx.compose.ui.Modifier = app.compat.PaddingModifierShim.aspectRatio(
                        app.compat.SizeModifierShim.width(modifierCompanion, 48f), 0.7f
                    )
                    val corner = 4f
                    // The card is clipped to rounded corners of 4 and then given a shadow of
                    // elevation 10.
                    val cardModifier: androidx.compose.ui.Modifier = app.compat.MergedWidgetShim.shadow(app.compat.AnimatedContentClipShim.clip(cardSize, app.compat.RoundedCornerShapeShim.roundedCornerShape(corner)), 10f, null, false, 30)
                    val crop: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Companion.Crop
                    val model = second as SSRRecommendTipsModel
                    // The image shows the first entry of cardList, which may be null when the list
                    // is empty.
                    app.compat.AsyncImageShim.asyncImage(model.cardList.firstOrNull() as String?, null, cardModifier, null, crop, null, composer, 1572912, 1976)
                    // The badge is 28 wide and shifted 6 down from its aligned spot, with no
                    // horizontal offset.
                    val badgeModifier: androidx.compose.ui.Modifier = app.compat.PaddingModifierShim.offset(
                        app.compat.SizeModifierShim.width(modifierCompanion, 28f), 0.0f, 6f, 1
                    )
                    val fit: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Companion.FillWidth
                    // The badge drawable is loaded by resource id and scaled with FillWidth to the
                    // 28 width.
                    app.compat.MergedWidgetShim.image(app.compat.PainterViewModelShim.painterResource(composer, 2131231103), null, badgeModifier, null, fit, 0.0f, null, composer, 25008, 104)
                    // Closing the box here makes the text column a sibling of the box in the row,
                    // not its child.
                    composerImpl.endNode()
                    // A weight of 1 with fill lets the text column take whatever width the image
                    // box and the button leave over.
                    val weighted: androidx.compose.ui.Modifier = rowScope.weightModifier(modifierCompanion, 1.0f, true)
                    // The title and content sit 8 apart and are aligned to the start inside the
                    // column.
                    val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedBy(8f), androidx.compose.ui.Alignment.Companion.Start, composer, 6)
                    val columnKey = composerImpl.compoundKeyHash
                    val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val columnMaterialized: androidx.compose.ui.Modifier = app.compat.ComposedModifierShim.materializeModifier(composer, weighted)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, columnPolicy, setPolicy)
                    app.compat.RuntimeShim.setNode(composer, columnLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(columnKey, composerImpl, columnKey, setKey)
                    }
                    app.compat.RuntimeShim.setNode(composer, columnMaterialized, setModifier)
                    val title = model.title
                    val titleSize = app.compat.MergedWidgetShim.sp(14)
                    val titleLineHeight = app.compat.MergedWidgetShim.sp(14)
                    // Text colors come from the Material Colors read out of the composition local,
                    // so the tip follows the current theme's onBackground.
                    val colorSchemeLocal: ProvidableCompositionLocal<androidx.compose.material.Colors> = app.compat.MaterialLocalColorsShim.localColors
                    val themeComposer = composer as androidx.compose.runtime.Composer
                    // The title uses onBackground at full opacity, with a 14sp size and a 14sp
                    // line height.
                    MaterialTextShim.text(
                        title, null, (themeComposer.consume(colorSchemeLocal) as androidx.compose.material.Colors).onBackground.value.toLong(), titleSize, null, null, null, 0L, null,
                        null, titleLineHeight, 0, false, 1, 0, null, null, composer, 3072, 3078, 121842
                    )
                    val content = model.content
                    val contentSize = app.compat.MergedWidgetShim.sp(12)
                    val contentLineHeight = app.compat.MergedWidgetShim.sp(16)
                    // The content uses onBackground at 0.6 alpha, with a 12sp size and a 16sp line
                    // height, so it reads lighter than the title.
                    MaterialTextShim.text(
                        content, null, Color((themeComposer.consume(colorSchemeLocal) as androidx.compose.material.Colors).onBackground.value.toLong().toULong()).copy(alpha = 0.6f).value.toLong(), contentSize, null,
                        null, null, 0L, null, null, contentLineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130034
                    )
                    // Closes the column, so the CHECK text becomes the row's last child.
                    composerImpl.endNode()
                    // Clipping to a circle shape before the gradient gives the pill fully rounded
                    // ends.
                    val clipped: androidx.compose.ui.Modifier = app.compat.AnimatedContentClipShim.clip(modifierCompanion, app.compat.RoundedCornerShapeShim.circleShape())
                    // Two fixed colors from literal values become the start and end of a
                    // horizontal gradient.
                    val startColor = GraphicsStaticsShim.color(4285739499L)
                    val start = Color(startColor.toULong())
                    val endColor = GraphicsStaticsShim.color(4287973357L)
                    val gradient: androidx.compose.ui.Modifier = app.compat.OutlinedBackgroundAndFactoryShim.horizontalGradientBackground(
                        arrayOf(start, Color(endColor.toULong())), clipped, null, 0.0f, 6
                    )
                    composerImpl.startReplaceGroup(605129893)
                    val tipsViewModel = first as TipsViewModel
                    // changed compares with equality, so an equal but distinct view model keeps
                    // the old action.
                    val changedTips = composerImpl.changed(tipsViewModel)
                    var checkAction = composerImpl.rememberedValue()
                    // The CHECK action depends only on the view model instance and is rebuilt when
                    // that instance changes.
                    if (changedTips || checkAction === empty) {
                        checkAction = ClickLambda(tipsViewModel, 22)
                        composerImpl.updateRememberedValue(checkAction)
                    }
                    val onCheck = checkAction as () -> Unit
                    composerImpl.endReplaceGroup()
                    // clickable comes before the padding in the chain, so the tap area covers the
                    // whole pill, including its 16 horizontal and 4 vertical padding. The value in
                    // corner doubles as that vertical padding.
                    MaterialTextShim.text(
                        "CHECK",
                        app.compat.PaddingModifierShim.paddingSymmetric(
                            app.compat.BackgroundClickableShim.clickable(gradient, false, null, onCheck, 7), horizontal, corner
                        ), Color.White.value.toLong(), app.compat.MergedWidgetShim.sp(12), null, androidx.compose.ui.text.font.FontWeight.SemiBold, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131024
                    )
                    // Closes the outer row; by now the box and column nodes are already closed.
                    composerImpl.endNode()
                }
            }
        }
        // Any variant other than 10 returns Unit without drawing.
        return Unit
    }
}
