/*
 * Renders one of four composable bodies chosen by kind, reading its untyped fields through casts.
 * Kind 0 remembers a PairedAction, calls a stored composable lambda with it and registers a
 * disposable effect over a transition state. Kind 1 turns an IMessage into an audio message card
 * with remembered play, copy and state callbacks. Kind 2 hands five remembered state callbacks to
 * AttrEditor.show; any other kind lays out three weighted columns inside a RowScope. Each
 * remembered value lives in its own replace group, and the groups must keep their order because
 * the composer reads slots back by position.
 */
package app.ui.composable

import androidx.compose.animation.core.MutableTransitionState
import app.compat.RowMeasurePolicyShim
import app.compat.MaterialTextShim
import androidx.compose.runtime.MutableState
import app.compat.GraphicsStaticsShim
import buttons.ActionButtons
import cards.AudioMessageCards
import clipboard.CopyMessageAction
import forms.FormAction
import forms.FormMapAction
import messages.MessageCallback
import setters.StateSetter
import app.character.StateAccessor

import com.example.ai.model.po.IMessage
import androidx.compose.ui.graphics.Color

/**
 * Kinds 0 and 1 use this constructor directly, and the field names do not describe what they
 * store. Kind 0 puts a composable lambda in owner, a MutableTransitionState in onAction and a
 * MutableState in state, while kind 1 puts an IMessage in owner. A field of the wrong type fails
 * with ClassCastException at the first cast in the branch that runs.
 */
class CardContentLambda(
    val owner: Any?,
    val items: Any?,
    val onClick: kotlin.Function<*>?,
    val labelProvider: Any?,
    val onAction: Any?,
    val state: Any?,
    val kind: Int,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any> {

    /**
     * Builds kind 2 and moves each argument into a field: the LazyListState into owner, the map
     * into items, the MutableState into state, the Function1 into labelProvider, the Function2
     * into onAction and the Function0 into onClick.
     */
    constructor(
        owner: androidx.compose.foundation.lazy.LazyListState,
        items: LinkedHashMap<*, *>,
        state: MutableState<*>,
        labelProvider: Function1<*, *>,
        onAction: Function2<*, *, *>,
        onClick: Function0<*>,
    ) : this(owner, items, onClick, labelProvider, onAction, state, 2)

    /**
     * Builds kind 3 from six suppliers. In the row, onClick and labelProvider feed the first
     * column's button action and label, owner and items feed the second column, and onAction and
     * state feed the third column's button and badge text.
     */
    constructor(
        onClick: Function0<*>,
        labelProvider: Function0<*>,
        owner: Function0<*>,
        items: Function0<*>,
        onAction: Function0<*>,
        state: Function0<*>,
    ) : this(owner, items, onClick, labelProvider, onAction, state, 3)

    /**
     * p1 is the scope receiver, p2 the composer and p3 the changed mask; the branch is chosen by
     * the kind fixed at construction.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        when (kind) {
            0 -> {
                // Kind 0 has no skip check, so every invocation recomposes its body.
                val p1 = p1 as androidx.compose.animation.AnimatedVisibilityScope
                val p2 = p2 as androidx.compose.runtime.Composer
                val p3 = p3 as Int
                p2.startReplaceGroup(1249653759)
                val onClickLambda = onClick as Function0<*>
                // changed compares by equality, so a new but equal supplier keeps the remembered
                // PairedAction; a difference in either supplier rebuilds it.
                val dynamic = p2.changed(onClickLambda)

                val labelProviderLambda = labelProvider as Function0<*>
                val dynamic2 = p2.changed(labelProviderLambda)
                // The non-short-circuit or matters: each changed call reads and advances a slot.
                // With || the second call would be skipped when the first is true, and later slots
                // would be misread.
                val dynamic3 = dynamic.or(dynamic2)
                var t = p2.rememberedValue()
                // androidx.compose.runtime.Composer.Companion.Empty marks an empty slot on first composition, so the action is created at
                // least once.
                if (dynamic3 || t == androidx.compose.runtime.Composer.Companion.Empty) {
                    // The new action is stored in the slot so that later compositions with the
                    // same suppliers get the same Function0 instance back.
                    t = PairedAction(onClickLambda, labelProviderLambda, 0)
                    p2.updateRememberedValue(t)
                }
                val t2 = t as Function0<*>
                // The group is closed before the content runs, so the content's own groups are not
                // nested inside this remember group.
                p2.endReplaceGroup()

                // A changed mask of 0 tells the content lambda that nothing is known about its
                // arguments, so it compares items and the remembered action itself.
                val slot = 0
                (owner as androidx.compose.runtime.internal.ComposableLambda).invoke(items, t2, p2, slot)

                var kotlinUnit = Unit
                p2.startReplaceGroup(1249658814)

                val onActionLambda = onAction as MutableTransitionState<*>
                // changedInstance compares identity: only a different transition state object or a
                // different items object rebuilds the VisibilityDisposeEffect. state is not a key,
                // so swapping only the MutableState keeps the old effect.
                val dynamic4 = p2.changedInstance(onActionLambda)
                val dynamic5 = p2.changedInstance(items)
                val dynamic6 = dynamic4.or(dynamic5)
                var t3 = p2.rememberedValue()
                if (dynamic6 || t3 == androidx.compose.runtime.Composer.Companion.Empty) {
                    t3 = VisibilityDisposeEffect(onActionLambda, 0, state as MutableState<*>, items)
                    p2.updateRememberedValue(t3)
                }
                val t4 = t3 as Function1<*, *>
                p2.endReplaceGroup()
                // The effect is keyed on Unit, a key that never differs between compositions; the
                // remembered function is what the shim receives.
                app.compat.RuntimeShim.disposableEffect(kotlinUnit, t4, p2)
                return kotlinUnit
            }
            1 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                // For kind 1, p3 is the changed mask; bit 0 is the force flag and 16 marks the
                // receiver as unchanged.
                val changed = (p3 as Number).toInt()
                // Skips when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // isSelf and content are read from the message on every recomposition that is
                    // not skipped.
                    val message = owner as IMessage
                    val self = message.isSelf
                    val content = message.content
                    // items maps a message id to a Boolean, and the result is recomputed on every
                    // pass rather than remembered. It becomes the third argument of
                    // audioMessageCard.
                    val playing = (items as Function1<Any?, *>).invoke(message.msgId) as Boolean
                    val group = composer as androidx.compose.runtime.Composer
                    group.startReplaceGroup(80745741)
                    val onClickLambda = onClick as Function1<*, *>
                    // The message is compared by equality, so an equal message object reuses the
                    // callback. The or again keeps both slot reads.
                    val clickChanged = group.changed(onClickLambda) or group.changed(message)
                    var clickAction = group.rememberedValue()
                    if (clickChanged || clickAction == androidx.compose.runtime.Composer.Companion.Empty) {
                        // Kind 2 of MessageCallback over onClick and this message becomes the play
                        // callback.
                        clickAction = MessageCallback(onClickLambda, message, 2)
                        group.updateRememberedValue(clickAction)
                    }
                    val onPlay = clickAction as Function0<*>
                    group.endReplaceGroup()
                    group.startReplaceGroup(80748748)
                    // Here labelProvider holds a HapticFeedback and onAction a ClipboardManager.
                    // Both are compared by identity and the message by equality; any difference
                    // rebuilds the copy action.
                    val haptics = labelProvider as androidx.compose.ui.hapticfeedback.HapticFeedback
                    val hapticsChanged = group.changedInstance(haptics)
                    val clipboard = onAction as androidx.compose.ui.platform.ClipboardManager
                    val copyChanged = hapticsChanged or group.changedInstance(clipboard) or group.changed(message)
                    var copyAction = group.rememberedValue()
                    if (copyChanged || copyAction == androidx.compose.runtime.Composer.Companion.Empty) {
                        copyAction = CopyMessageAction(haptics, clipboard, message)
                        group.updateRememberedValue(copyAction)
                    }
                    val onCopy = copyAction as Function0<*>
                    group.endReplaceGroup()
                    group.startReplaceGroup(80743034)
                    val stateLambda = state as Function1<*, *>
                    val stateChanged = group.changed(stateLambda) or group.changed(message)
                    var stateAction = group.rememberedValue()
                    if (stateChanged || stateAction == androidx.compose.runtime.Composer.Companion.Empty) {
                        // The same MessageCallback class with kind 3 wraps the state lambda for
                        // the card's last callback.
                        stateAction = MessageCallback(stateLambda, message, 3)
                        group.updateRememberedValue(stateAction)
                    }
                    val onState = stateAction as Function0<*>
                    group.endReplaceGroup()
                    // The modifier argument is null and the changed mask is 0, so the card
                    // compares all of its inputs itself.
                    AudioMessageCards.audioMessageCard(null, self, playing, content, onPlay, onCopy, onState, group, 0)
                }
                return Unit
            }
            2 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // Kind 2 uses the same skip rule as kind 1.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // Padding uses 16 and 0, and the clip shape takes two corners of 12 and two of
                    // 0.
                    val padded = app.compat.PaddingModifierShim.paddingSymmetric(androidx.compose.ui.Modifier.Companion, 16f, 0.0F, 2)
                    val corner = 12f
                    val clipped = app.compat.AnimatedContentClipShim.clip(padded, app.compat.RoundedCornerShapeShim.roundedCornerShape(corner, corner, 0.0F, 0.0F, 12))
                    val group = composer as androidx.compose.runtime.Composer
                    group.startReplaceGroup(-1976861544)
                    // Every callback below is keyed on this state compared by equality, so a
                    // different state object rebuilds all five.
                    val visible = state as MutableState<*>
                    val firstChanged = group.changed(visible)
                    var firstAction = group.rememberedValue()
                    if (firstChanged || firstAction == androidx.compose.runtime.Composer.Companion.Empty) {
                        // Kinds 28 and 29 of StateAccessor over the same state give two separate
                        // Function0 values. Each sits in its own group so that neither overwrites
                        // the other's slot.
                        firstAction = StateAccessor(visible as MutableState<Any?>, 28)
                        group.updateRememberedValue(firstAction)
                    }
                    val first = firstAction as Function0<*>
                    group.endReplaceGroup()
                    group.startReplaceGroup(-1976859334)
                    val secondChanged = group.changed(visible)
                    var secondAction = group.rememberedValue()
                    if (secondChanged || secondAction == androidx.compose.runtime.Composer.Companion.Empty) {
                        secondAction = StateAccessor(visible as MutableState<Any?>, 29)
                        group.updateRememberedValue(secondAction)
                    }
                    val second = secondAction as Function0<*>
                    group.endReplaceGroup()
                    group.startReplaceGroup(-1976857095)
                    val thirdChanged = group.changed(visible)
                    var thirdAction = group.rememberedValue()
                    if (thirdChanged || thirdAction == androidx.compose.runtime.Composer.Companion.Empty) {
                        thirdAction = FormAction(visible, 0)
                        group.updateRememberedValue(thirdAction)
                    }
                    val third = thirdAction as Function0<*>
                    group.endReplaceGroup()
                    group.startReplaceGroup(-1976849484)
                    val visibleChanged = group.changed(visible)
                    val map = items as LinkedHashMap<*, *>
                    // The map is compared by identity: changing the same LinkedHashMap in place
                    // keeps the old FormMapAction, and only a new map instance rebuilds it.
                    val mapChanged = visibleChanged or group.changedInstance(map)
                    var mapAction = group.rememberedValue()
                    if (mapChanged || mapAction == androidx.compose.runtime.Composer.Companion.Empty) {
                        mapAction = FormMapAction(2, visible, map)
                        group.updateRememberedValue(mapAction)
                    }
                    val onMap = mapAction as Function1<*, *>
                    group.endReplaceGroup()
                    group.startReplaceGroup(-1976854793)
                    val setterChanged = group.changed(visible)
                    var setterAction = group.rememberedValue()
                    if (setterChanged || setterAction == androidx.compose.runtime.Composer.Companion.Empty) {
                        // StateSetter kind 9 over the same state becomes the Function1 passed as
                        // onSet.
                        setterAction = StateSetter(visible, 9)
                        group.updateRememberedValue(setterAction)
                    }
                    val onSet = setterAction as Function1<*, *>
                    group.endReplaceGroup()
                    val onActionLambda = onAction as Function2<*, *, *>
                    // The arguments are the clipped modifier, the list state, the map, and the
                    // callbacks first, second, third, onMap and onSet. These are followed by
                    // labelProvider as Function1, onAction as Function2, onClick as Function0, the
                    // composer and two zero masks.
                    app.character.ui.AttrEditor.show(
                        clipped, owner as androidx.compose.foundation.lazy.LazyListState, map, first, second, third, onMap, onSet,
                        labelProvider as Function1<*, *>, onActionLambda, onClick as Function0<*>, group, 0, 0
                    )
                }
                return Unit
            }
            else -> {
                val scope = p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // Bits 6 describe the RowScope receiver. When the caller left them at zero, a
                // changed scope adds 4 and an unchanged one adds 2.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.Composer).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                // Example: changed = 16 with the same scope gives dirty = 18, and 18 and 0x13 =
                // 18, so the body is skipped if the composer allows it. A changed scope gives
                // dirty = 20, and 20 and 0x13 = 16, so the body composes.
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier.Companion
                    // Each of the three columns gets weight 1 with fill, so they share the row
                    // width equally.
                    val firstCell = with(scope) { modifier.weight(1.0F, true) }
                    val centered = androidx.compose.ui.Alignment.Companion.CenterHorizontally
                    val spacing = 8f
                    // The column spaces its children 8 apart and centres them horizontally.
                    val firstColumn = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedBy(spacing), centered, composer, 54)
                    val group = composer as androidx.compose.runtime.Composer
                    // The key hash and locals are captured before the node opens, so they describe
                    // this column's position.
                    val firstKey = group.compoundKeyHash
                    val firstLocals = group.currentCompositionLocalMap
                    val firstCellModifier = app.compat.ComposedModifierShim.materializeModifier(composer, firstCell)
                    val nodeFactory = app.compat.ComposeUiNodeShim.constructor
                    // The first composition creates the node with the factory; later ones reuse
                    // it. The policy, locals, key hash and modifier are then set in that order.
                    group.startReusableNode()
                    if (group.inserting) {
                        group.createNode(nodeFactory)
                    } else {
                        group.useNode()
                    }
                    val setPolicy = app.compat.ComposeUiNodeShim.setMeasurePolicy
                    app.compat.RuntimeShim.setNode(composer, firstColumn, setPolicy)
                    val setLocals = app.compat.ComposeUiNodeShim.setResolvedCompositionLocals
                    app.compat.RuntimeShim.setNode(composer, firstLocals, setLocals)
                    val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    // The key hash is written only for a new node or when the stored value
                    // differs.
                    if (group.inserting || group.rememberedValue() != firstKey) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(firstKey, group, firstKey, setKeyHash)
                    }
                    val setModifier = app.compat.ComposeUiNodeShim.setModifier
                    app.compat.RuntimeShim.setNode(composer, firstCellModifier, setModifier)
                    // The first button fills the column width and runs onClick.
                    ActionButtons.actionButton(
                        app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0F), "Gacha x1", null, null, app.compat.MergedWidgetShim.sp(14),
                        0L, null, GraphicsStaticsShim.color(4283385689L), 0L, onClick as Function0<*>, composer, 12607542, 364
                    )
                    val verticalCenter = androidx.compose.ui.Alignment.Companion.CenterVertically
                    val rowSpacing = 6f
                    // An inner row places the icon and the label 6 apart, centred vertically.
                    val firstRow = RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.spacedBy(rowSpacing), verticalCenter, composer, 54)
                    val firstRowKey = group.compoundKeyHash
                    val firstRowLocals = group.currentCompositionLocalMap
                    val firstRowModifier = app.compat.ComposedModifierShim.materializeModifier(composer, modifier)
                    group.startReusableNode()
                    if (group.inserting) {
                        group.createNode(nodeFactory)
                    } else {
                        group.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, firstRow, setPolicy)
                    app.compat.RuntimeShim.setNode(composer, firstRowLocals, setLocals)
                    if (group.inserting || group.rememberedValue() != firstRowKey) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(firstRowKey, group, firstRowKey, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, firstRowModifier, setModifier)
                    val iconSize = 18f
                    // The icon is 18 square, the same size as in the second row.
                    val firstIconModifier = app.compat.SizeModifierShim.size(modifier, iconSize)
                    app.compat.MergedWidgetShim.image(app.compat.PainterViewModelShim.painterResource(composer, 2131230828), null, firstIconModifier, null, null, 0.0F, null, composer, 432, 120)
                    // The label is fetched from the supplier on every recomposition and cast to
                    // String; a non-String result throws.
                    val firstLabel = (labelProvider as Function0<*>).invoke() as String
                    // White packed as a Long, shared by all three texts.
                    val textColor = Color.White.value.toLong()
                    val fontSize = app.compat.MergedWidgetShim.sp(14)
                    val lineHeight = app.compat.MergedWidgetShim.sp(14)
                    val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                    MaterialTextShim.text(
                        firstLabel, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, lineHeight, 0, false,
                        0, 0, null, null, composer, 200064, 6, 130002
                    )
                    // The first endNode closes the row and the second closes the column; nodes
                    // must close in the reverse order of opening.
                    group.endNode()
                    group.endNode()
                    val secondCell = with(scope) { modifier.weight(1.0F, true) }
                    val secondColumn = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedBy(spacing), centered, composer, 54)
                    val secondKey = group.compoundKeyHash
                    val secondLocals = group.currentCompositionLocalMap
                    val secondCellModifier = app.compat.ComposedModifierShim.materializeModifier(composer, secondCell)
                    group.startReusableNode()
                    if (group.inserting) {
                        group.createNode(nodeFactory)
                    } else {
                        group.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, secondColumn, setPolicy)
                    app.compat.RuntimeShim.setNode(composer, secondLocals, setLocals)
                    if (group.inserting || group.rememberedValue() != secondKey) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(secondKey, group, secondKey, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, secondCellModifier, setModifier)
                    // The second button runs owner. It passes 0L where the first and third buttons
                    // pass a computed colour.
                    ActionButtons.actionButton(
                        app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0F), "10 draws", null, null, app.compat.MergedWidgetShim.sp(14),
                        0L, null, 0L, 0L, owner as Function0<*>, composer, 24630, 492
                    )
                    val secondRow = RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.spacedBy(rowSpacing), verticalCenter, composer, 54)
                    val secondRowKey = group.compoundKeyHash
                    val secondRowLocals = group.currentCompositionLocalMap
                    val secondRowModifier = app.compat.ComposedModifierShim.materializeModifier(composer, modifier)
                    group.startReusableNode()
                    if (group.inserting) {
                        group.createNode(nodeFactory)
                    } else {
                        group.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, secondRow, setPolicy)
                    app.compat.RuntimeShim.setNode(composer, secondRowLocals, setLocals)
                    if (group.inserting || group.rememberedValue() != secondRowKey) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(secondRowKey, group, secondRowKey, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, secondRowModifier, setModifier)
                    val secondIconModifier = app.compat.SizeModifierShim.size(modifier, iconSize)
                    app.compat.MergedWidgetShim.image(app.compat.PainterViewModelShim.painterResource(composer, 2131230828), null, secondIconModifier, null, null, 0.0F, null, composer, 432, 120)
                    // The second row's label comes from the items supplier.
                    MaterialTextShim.text(
                        (items as Function0<*>).invoke() as String, null, textColor, app.compat.MergedWidgetShim.sp(14), null, fontWeight, null, 0L,
                        null, null, app.compat.MergedWidgetShim.sp(14), 0, false, 0, 0, null, null, composer, 200064, 6, 130002
                    )
                    group.endNode()
                    group.endNode()
                    // The third column uses spacing 4 and has no inner row, so one endNode closes
                    // it.
                    val thirdCell = with(scope) { modifier.weight(1.0F, true) }
                    val smallSpacing = 4f
                    val thirdColumn = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedBy(smallSpacing), centered, composer, 54)
                    val thirdKey = group.compoundKeyHash
                    val thirdLocals = group.currentCompositionLocalMap
                    val thirdCellModifier = app.compat.ComposedModifierShim.materializeModifier(composer, thirdCell)
                    group.startReusableNode()
                    if (group.inserting) {
                        group.createNode(nodeFactory)
                    } else {
                        group.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, thirdColumn, setPolicy)
                    app.compat.RuntimeShim.setNode(composer, thirdLocals, setLocals)
                    if (group.inserting || group.rememberedValue() != thirdKey) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(thirdKey, group, thirdKey, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, thirdCellModifier, setModifier)
                    // The third button runs onAction.
                    ActionButtons.actionButton(
                        app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0F), "AD GET x1", null, null, app.compat.MergedWidgetShim.sp(14),
                        0L, null, GraphicsStaticsShim.color(4283385689L), 0L, onAction as Function0<*>, composer, 12607542, 364
                    )
                    // The badge is clipped to a circle and given a horizontal gradient between two
                    // colours. Padding of 10 and 4 is then added around its text.
                    val badgeClip = app.compat.AnimatedContentClipShim.clip(modifier, app.compat.RoundedCornerShapeShim.circleShape())
                    val startColor = GraphicsStaticsShim.color(4283400703L)
                    val start = Color(startColor.toULong())
                    val endColor = GraphicsStaticsShim.color(4294923476L)
                    val badgeModifier = app.compat.PaddingModifierShim.paddingSymmetric(
                        app.compat.OutlinedBackgroundAndFactoryShim.horizontalGradientBackground(arrayOf(start, Color(endColor.toULong())), badgeClip, null, 0.0F, 6),
                        10f, smallSpacing
                    )
                    // The badge text comes from the state supplier at 12 sp.
                    MaterialTextShim.text(
                        (state as Function0<*>).invoke() as String, badgeModifier, textColor, app.compat.MergedWidgetShim.sp(12), null, fontWeight,
                        null, 0L, null, null, app.compat.MergedWidgetShim.sp(12), 0, false, 0, 0, null, null, composer, 200064, 6, 130000
                    )
                    // Closes the third column, which balances the last startReusableNode.
                    group.endNode()
                }
                return Unit
            }
        }
    }
}
