/*
 * Draws the chat's action grid directly against the Compose Composer. show builds a four-column
 * VerticalGrid whose three cells are ActionItem calls. ActionItem emits one square clickable cell:
 * a box node around a column of icon and label, plus an optional gradient badge. Both functions
 * keep Compose's restart-group rules: they record changed parameters in a dirty bit set, skip the
 * body when nothing changed, and register an updateScope lambda that calls them again. Click
 * handlers are kept with rememberedValue and rebuilt only when what they capture changes.
 */
package app.chat.bot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.analytics.DeferredAction
import app.compat.GraphicsStaticsShim
import app.compat.MaterialIconShim
import app.compat.MaterialTextShim
import app.runtime.asComposable
import chat.ui.BotGachaNavigation
import com.taldafen.compose.grid.GridScope
import com.taldafen.compose.grid.SimpleGridCells
import com.taldafen.compose.grid.VerticalGrid

/**
 * The chat's action row (cut out of app/support/tensor/AnimatedVisibilityHolderScreens): My Cards,
 * Gifts and Call in a grid of four columns, each an icon over its label, the call's with its badge.
 */
object BotActionRow {
    /**
     * changed holds three bits per parameter from bit 1: modifier 1–3, tint 4–6, icon 7–9, label
     * 10–12, badge 13–15 and onClick 16–18. In each slot the lower bit means "same" and the higher
     * "different". defaults bit 0x10 asks for badge's default.
     */
    @JvmStatic
    fun ActionItem(
        modifier: Modifier,
        tint: Long,
        icon: androidx.compose.ui.graphics.painter.Painter,
        label: String,
        badge: String?,
        onClick: Function0<*>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        var color = tint
        val impl = composer as Composer
        impl.startRestartGroup(-502378189)
        // The tint slot is forced to 0x30 and never compared.
        var dirty = (if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed) or 0x30
        // Each block runs only when the caller left that slot at 0, and then asks the composer;
        // icon and onClick are compared by reference with changedInstance, and the others with
        // changed.
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedInstance(icon)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changed(label)) 2048 else 1024)
        }
        // With badge defaulted, its slot is filled with 0x6000 without comparing the passed value,
        // because that value is replaced by "" below.
        val badgeDefault = defaults and 0x10
        var badgeText = badge
        if (badgeDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changed(badge)) 16384 else 8192)
        }
        // onClick takes the last slot: 131072 marks a new lambda instance, and 65536 the same one.
        val allDirty = if ((0x30000 and changed) == 0) dirty or (if (impl.changedInstance(onClick)) 131072 else 65536) else dirty
        // Same slot test as the other functions, over six slots: 0x12493 against 74898
        // (0x12492). The forced values 0x30 (tint) and 0x6000 (defaulted badge) have their low
        // slot bit set, so they never block skipping on their own.
        if ((allDirty and 0x12493) == 74898 && impl.skipping) {
            // Nothing below runs, so the earlier nodes stay and color and badgeText keep their
            // incoming values for the restart lambda.
            impl.skipToGroupEnd()
        } else {
            val modifierCompanion = androidx.compose.ui.Modifier.Companion
            // Icon, label and badge text all draw from color from here on; the label uses it at
            // 0.6 alpha.
            color = Color.White.value.toLong()
            if (badgeDefault != 0) {
                badgeText = ""
            }
            // The outer box holds the column and lets the badge be aligned to the cell's TopEnd
            // corner over it.
            val boxPolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val boxKey = impl.compoundKeyHash
            val boxLocals = impl.currentCompositionLocalMap
            val boxModifier = app.compat.ComposedModifierShim.materializeModifier(impl, modifier)
            val constructor = app.compat.ComposeUiNodeShim.constructor
            // startReusableNode, then createNode on first composition or useNode afterwards, emits
            // the box's layout node; its endNode is the branch's last call.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = app.compat.ComposeUiNodeShim.setMeasurePolicy
            app.compat.RuntimeShim.setNode(impl, boxPolicy, setMeasurePolicy)
            val setLocals = app.compat.ComposeUiNodeShim.setResolvedCompositionLocals
            app.compat.RuntimeShim.setNode(impl, boxLocals, setLocals)
            val setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
            // The compound key hash is written only for a new node or when the remembered value
            // differs from it.
            if (impl.inserting || impl.rememberedValue() != boxKey) {
                app.compat.DrawOutlineShim.setCompoundKeyHash(boxKey, impl, boxKey, setCompositeKeyHash)
            }
            val setModifier = app.compat.ComposeUiNodeShim.setModifier
            app.compat.RuntimeShim.setNode(impl, boxModifier, setModifier)
            val boxScope = app.compat.BoxScopeShim.INSTANCE
            // Chained as aspect ratio 1, then clickable, then padding, so the whole square,
            // padding included, takes the click.
            val columnModifier = app.compat.PaddingModifierShim.paddingSymmetric(
                app.compat.BackgroundClickableShim.clickable(
                    app.compat.PaddingModifierShim.aspectRatio(modifierCompanion, 1.0f), false, null, onClick as () -> Unit, 7,
                ),
                0.0f, 12f, 1,
            )
            val centerHorizontally = androidx.compose.ui.Alignment.Companion.CenterHorizontally
            val spacing = 8f
            val columnPolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedByVertical(spacing, androidx.compose.ui.Alignment.Companion.CenterVertically), centerHorizontally, impl, 54)
            val columnKey = impl.compoundKeyHash
            val columnLocals = impl.currentCompositionLocalMap
            val columnNodeModifier = app.compat.ComposedModifierShim.materializeModifier(impl, columnModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            app.compat.RuntimeShim.setNode(impl, columnPolicy, setMeasurePolicy)
            app.compat.RuntimeShim.setNode(impl, columnLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != columnKey) {
                app.compat.DrawOutlineShim.setCompoundKeyHash(columnKey, impl, columnKey, setCompositeKeyHash)
            }
            app.compat.RuntimeShim.setNode(impl, columnNodeModifier, setModifier)
            // Flags are remapped from allDirty: the icon slot shifts down to the first slot and
            // the tint slot up to the fourth, the colour. 0x1b0 fills the slots of the null
            // description and the size modifier.
            MaterialIconShim.iconPainter(
                icon, null, app.compat.SizeModifierShim.size(modifierCompanion, 32f), color, impl,
                ((allDirty shl 6) and 0x1c00) or (((allDirty shr 6) and 0xe) or 0x1b0), 0,
            )
            val fontSize = app.compat.MergedWidgetShim.sp(12)
            val lineHeight = app.compat.MergedWidgetShim.sp(12)
            // The label slot shifts down to the first slot, and 0xc00 fills the fourth slot, the
            // font size.
            MaterialTextShim.text(
                label, null, Color(color.toULong()).copy(alpha = 0.6f).value.toLong(), fontSize, null, null, null, 0L, null, null, lineHeight, 0, false,
                0, 0, null, null, impl, ((allDirty shr 9) and 0xe) or 0xc00, 6, 130034,
            )
            impl.endNode()
            // badgeText is non-null here only if the caller passed a badge or set defaults bit
            // 0x10, which substitutes "". A blank badge, such as "   ", hides the badge box
            // entirely.
            val visibleBadge = if (!badgeText!!.isBlank()) badgeText else null
            // The badge's nodes sit in their own replace group, so showing or hiding the badge
            // does not disturb the slots that follow.
            impl.startReplaceGroup(1499168350)
            if (visibleBadge != null) {
                val badgeModifier = app.compat.AnimatedContentClipShim.clip(
                    app.compat.PaddingModifierShim.offset(boxScope.alignModifier(modifierCompanion, androidx.compose.ui.Alignment.Companion.TopEnd), 16f, 0.0f, 2),
                    app.compat.RoundedCornerShapeShim.circleShape(),
                )
                // The badge background is a horizontal gradient between these two colours, padded
                // by spacing and 4.
                val startColor = GraphicsStaticsShim.color(4294398593L)
                val start = Color(startColor.toULong())
                val endColor = GraphicsStaticsShim.color(4294602289L)
                val gradientModifier = app.compat.PaddingModifierShim.paddingSymmetric(
                    app.compat.OutlinedBackgroundAndFactoryShim.horizontalGradientBackground(arrayOf(start, Color(endColor.toULong())), badgeModifier, null, 0.0f, 6),
                    spacing, 4f,
                )
                val bold = androidx.compose.ui.text.font.FontWeight.SemiBold
                MaterialTextShim.text(
                    badgeText, gradientModifier, color, app.compat.MergedWidgetShim.sp(10), null, bold, null, 0L, null, null,
                    app.compat.MergedWidgetShim.sp(10), 0, false, 0, 0, null, null, impl, ((allDirty shr 12) and 0xe) or 0x30d80, 6,
                    130000,
                )
            }
            impl.endReplaceGroup()
            impl.endNode()
        }
        // When the group can be restarted, the stored lambda calls ActionItem again with bit 0 set
        // in changed, passing color and badgeText as they stand after this pass.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> ActionItem(modifier, color, icon, label, badgeText, onClick, c, app.compat.RuntimeShim.updateChangedFlags(changed or 1), defaults) }
        }
    }

    /**
     * Uses the same convention: modifier takes bits 1–3, botId 4–6, enabled 7–9, callCount 10–12
     * and onGiftClick 13–15, and there are no defaults.
     */
    @JvmStatic
    fun show(
        modifier: Modifier?,
        botId: String,
        enabled: Boolean,
        callCount: Function0<*>,
        onGiftClick: Function1<*, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(733826972)
        // 6 fills the modifier slot up front, so modifier is never compared and never blocks
        // skipping on its own.
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(botId)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changedInstance(callCount)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changedInstance(onGiftClick)) 16384 else 8192)
        }
        // Skipping needs bit 0 clear and every slot at its "same" value: 9362 is 2 + 16 + 128 +
        // 1024 + 8192, one per slot, and the mask 0x2493 adds bit 0.
        val currentModifier: Modifier?
        if ((dirty and 0x2493) == 9362 && impl.skipping) {
            impl.skipToGroupEnd()
            currentModifier = modifier
        } else {
            val modifierCompanion = androidx.compose.ui.Modifier.Companion
            // The row's own draw block (k5.p_2 kind 5) is lost: the content alone is drawn.
            val rowModifier = app.compat.SizeModifierShim.wrapContentHeight(
                    app.compat.SizeModifierShim.fillMaxWidth(modifierCompanion, 1.0f),
                ).drawWithContent { drawContent() }
            val spacing = 8f
            val paddedModifier = app.compat.PaddingModifierShim.paddingAll(rowModifier, spacing)
            val verticalArrangement = app.compat.ArrangementShim.spacedBy(spacing)
            val horizontalArrangement = app.compat.ArrangementShim.spacedBy(spacing)
            // rememberedValue returns Composer.Empty for a slot never written, so each click
            // lambda below is built on the first composition.
            val empty = androidx.compose.runtime.Composer.Companion.Empty
            // The grid library's VerticalGrid of four columns holds the three items.
            val items: @Composable GridScope.() -> Unit = {
            val impl = currentComposer
            val cardsModifier = modifierCompanion
            val cardsIcon = app.compat.PainterViewModelShim.painterResource(impl, 2131230982)
            impl.startReplaceGroup(-1689774661)
            val botIdDirty = dirty and 0x70
            // The cards lambda captures both botId and enabled, so it is rebuilt when either
            // slot reports 32 or 256. The gifts lambda depends only on onGiftClick and the
            // call lambda only on botId.
            val cardsChanged = (if ((dirty and 0x380) == 256) 1 else 0) or (if (botIdDirty == 32) 1 else 0)
            var cardsClick = impl.rememberedValue()
            if (cardsChanged != 0 || cardsClick === empty) {
                // Each click has its own replace group, so the three rememberedValue calls never
                // read one another's slots.
                cardsClick = BotGachaNavigation(botId, enabled, 2)
                // Keeping the instance lets ActionItem's changedInstance check on onClick report
                // "same" on later passes, so that slot does not stop the cell from skipping.
                impl.updateRememberedValue(cardsClick)
            }
            val onCardsClick = cardsClick as Function0<*>
            impl.endReplaceGroup()
            // changed = 3072 fills ActionItem's label slot (0xc00), so the literal label is
            // never compared. defaults = 18 has bit 0x10 set, so the null badge is replaced by
            // an empty string and no badge is drawn.
            ActionItem(cardsModifier, 0L, cardsIcon, "My Cards", null, onCardsClick, impl, 3072, 18)
            val giftsModifier = modifierCompanion
            val giftsIcon = app.compat.PainterViewModelShim.painterResource(impl, 2131230995)
            impl.startReplaceGroup(-1689760096)
            val giftChanged = if ((dirty and 0xe000) == 16384) 1 else 0
            var giftsClick = impl.rememberedValue()
            if (giftChanged != 0 || giftsClick === empty) {
                // Only a new onGiftClick instance, shown by 16384 in its slot, rebuilds the gifts
                // click.
                giftsClick = GiftPanelClick(4, onGiftClick)
                impl.updateRememberedValue(giftsClick)
            }
            val onGiftsClick = giftsClick as Function0<*>
            impl.endReplaceGroup()
            ActionItem(giftsModifier, 0L, giftsIcon, "Gifts", null, onGiftsClick, impl, 3072, 18)
            val callModifier = modifierCompanion
            val callIcon = app.compat.PainterViewModelShim.painterResource(impl, 2131231080)
            // callCount is invoked on every pass through this branch and is not cached. For
            // example, 3 gives "3 Time", while 0 or a negative count gives "Unlock".
            val count = (callCount.invoke() as Number).toInt()
            val callBadge = if (count > 0) "$count Time" else "Unlock"
            impl.startReplaceGroup(-1689749480)
            val callChanged = if (botIdDirty == 32) 1 else 0
            var callClick = impl.rememberedValue()
            if (callChanged != 0 || callClick === empty) {
                // The call click depends on botId alone, so a new count from callCount changes the
                // badge text but keeps this lambda.
                callClick = DeferredAction(botId, 10)
                impl.updateRememberedValue(callClick)
            }
            val onCallClick = callClick as Function0<*>
            impl.endReplaceGroup()
            // defaults = 2 leaves bit 0x10 clear, so callBadge is used as given and must not
            // be null.
            ActionItem(callModifier, 0L, callIcon, "Call", callBadge, onCallClick, impl, 3072, 2)
            }
            val grid: @Composable () -> Unit = { VerticalGrid(SimpleGridCells.Fixed(4), paddedModifier, horizontalArrangement, verticalArrangement, items) }
            // Invoked directly with this composer and changed 1, bit 0 forcing the grid to run on
            // every pass that does not skip.
            grid.asComposable<(Composer, Int) -> Unit>().invoke(impl, 1)
            currentModifier = modifierCompanion
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // The restart lambda calls show again with bit 0 set and the same botId, enabled and
            // lambdas, so callCount is invoked again.
            scope.updateScope { c, _ -> show(currentModifier, botId, enabled, callCount, onGiftClick, c, app.compat.RuntimeShim.updateChangedFlags(changed or 1)) }
        }
    }
}
