/*
 * Emits one of two Compose layouts, chosen by the kind field, from a single Function3 whose five
 * untyped fields change meaning with the kind. Kind 1 builds a row that holds a weighted field box
 * and then a trailing lambda. The box shows a faded placeholder while the text is empty, followed
 * by the inner content lambda. Any other kind builds a pull-to-refresh box. That box gives the
 * screen content a combined content padding through the inset local and draws a refresh indicator
 * under the top padding. Each branch opens its nodes with startReusableNode, sets the node's
 * fields and closes them with matching endNode calls.
 */
package app.chat.ui2

import actions.ActionLambda
import alpha.ModifierAlpha
import collections.CollectionHelpers
import common.CommonViews
import focus.ModifierCallbacks
import kotlin.jvm.functions.Function3
import graphics.IconSource
import lambda.ComposableLambdas
import app.compat.ArrangementShim
import app.compat.BoxMeasurePolicyShim
import androidx.compose.foundation.layout.PaddingValues
import app.compat.RowMeasurePolicyShim
import layout.RowScope
import app.compat.RowScopeShim
import locals.AppCompositionLocals
import material.Ripples
import app.compat.MaterialTextShim
import model.BottomTab
import app.compat.ComposeUiNodeShim
import app.compat.DrawOutlineShim
import androidx.compose.foundation.pager.PagerState
import pullrefresh.PullRefreshState
import pullrefresh.RefreshIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.MutableState
import runtime.RuntimeHelpers
import screens.ScreenContentLambda
import shared.SharedUi
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Modifier
import app.compat.ComposedModifierShim
import uilambdas.ItemClickLambda
import uilambdas.TransitionSpecLambda
/**
 * Kinds 1 (input row with a placeholder) and 2 (pull-to-refresh screen body) of ContentLambda,
 * moved here unchanged: nothing in the tree constructs them, and they wait on lost classes
 * (actions.ActionLambda, focus.ModifierCallbacks, the LocalInsets local, a 5-argument
 * ScreenContentLambda). ContentLambda keeps kind 0 (the home bottom bar items).
 */
class ContentLambdaScreens(
    @JvmField val source: Any?,
    @JvmField val key: Any?,
    @JvmField val callback: Any?,
    @JvmField val action: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Secondary constructor for the input-row variant: it maps its arguments onto the shared
     * fields and fixes kind to 1, so trailing goes to source, text to key, placeholder to callback
     * and textStyle to extra.
     */
    constructor(
        action: Function0<*>?,
        trailing: Function3<*, *, *, *>?,
        text: String?,
        placeholder: String?,
        textStyle: TextStyle?,
    ) : this(trailing, text, placeholder, action, textStyle, 1)

    /**
     * The receiver, composer and changed-flags roles depend on kind: 0 takes a RowScope, 1 takes
     * the inner content lambda and any other value takes the screen PaddingValues.
     */
    override fun invoke(receiver: Any?, composerValue: Any?, changedValue: Any?): Any? {
        // The when has only two branches, so every kind other than 1 runs the pull-to-refresh body
        // and casts its receiver to PaddingValues.
        when (kind) {
            1 -> {
                // For kind 1 the receiver is the inner content lambda, which is invoked inside the
                // box after the placeholder.
                val content = receiver as Function2<Any?, Any?, Any?>
                // The Compose calling convention passes the composer and the changed bitmask as
                // the second and third arguments.
                val composer = composerValue as Composer?
                val changed = (changedValue as Number).toInt()
                // Bits 1 and 2 (mask 6) are zero when the caller gave no stability for the
                // content. The state is then worked out here: 4 for a new lambda instance, 2 for
                // the same one. For example, changed 0 with an unchanged lambda gives flags 2.
                val flags = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.Composer).changedInstance(content)) 4 else 2)
                } else {
                    changed
                }
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((flags and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).isSkipping()) {
                    // Skipping also skips the placeholder, so a changed text or placeholder alone
                    // does not redraw this group. For example, changed 16 with the same content
                    // gives 18, which skips.
                    composer.skipToGroupEnd()
                } else {
                    // The same Modifier companion is the base for the row, field and placeholder
                    // modifiers.
                    val modifierCompanion = androidx.compose.ui.Modifier.Companion
                    // The row fills the available width before the second modifier step is
                    // applied.
                    val rowModifier = app.compat.PaddingModifierShim.intrinsicHeight(
                        app.compat.SizeModifierShim.fillMaxWidth(modifierCompanion, 1.0f), 2
                    )
                    val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
                    // Children are packed from the start and centered vertically. The row's
                    // measure policy is read from the composer here, before the node is opened.
                    val rowPolicy = app.compat.RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.start, verticalAlignment, composer, 48)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // The key hash and local map are captured before the node is opened, because
                    // they are the values written into that node below.
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocalMap = composerImpl.currentCompositionLocalMap
                    val rowNodeModifier = app.compat.ComposedModifierShim.materializeModifier(composer, rowModifier)
                    // The same node factory and setters are used for both the row node and the box
                    // node in this branch.
                    val factory = app.compat.ComposeUiNodeShim.constructor
                    // Emit the row node.
                    composerImpl.startReusableNode()
                    // On the first composition a new layout node is created. Later compositions
                    // reuse the node already stored at this slot.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = app.compat.ComposeUiNodeShim.setMeasurePolicy
                    // Each setNode call hands a value and its setter to the runtime, which applies
                    // it to the node currently being emitted.
                    app.compat.RuntimeShim.setNode(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = app.compat.ComposeUiNodeShim.setResolvedCompositionLocals
                    app.compat.RuntimeShim.setNode(composer, rowLocalMap, setLocals)
                    val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    // The same key-hash rule as the item box: it is set on insert or when the
                    // stored hash is stale.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = app.compat.ComposeUiNodeShim.setModifier
                    app.compat.RuntimeShim.setNode(composer, rowNodeModifier, setModifier)
                    // The row scope is needed so that weight can be called on the field modifier.
                    val rowScope = app.compat.RowScopeShim.INSTANCE
                    // The field box takes all the width the row leaves over after any trailing
                    // content, because of weight 1 with fill set to true.
                    val fieldModifier = app.compat.SizeModifierShim.fillMaxHeight(
                        rowScope.weight(modifierCompanion, 1.0f, true), 1.0f
                    )
                    // The replace group gives the remembered callback a fixed slot of its own,
                    // keyed by this constant.
                    composerImpl.startReplaceGroup(-1642705262)
                    // From the secondary constructor, the action field holds the action function.
                    val onAction = action as Function0<*>?
                    val actionChanged = composerImpl.changed(onAction)
                    var remembered = composerImpl.rememberedValue()
                    // The callback wrapper is remembered and rebuilt only when the action instance
                    // changes, so the modifier below keeps a stable lambda across recompositions.
                    if (actionChanged || remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                        // The wrapper is built from the current action, so a new action instance
                        // always produces a new wrapper.
                        remembered = ActionLambda(onAction, 10)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // The wrapper is read back as a one-argument function, because that is the
                    // form the callback modifier takes.
                    val fieldCallback = remembered as Function1<*, *>?
                    composerImpl.endReplaceGroup()
                    // The callback is attached to the field box's modifier, not to the row.
                    val callbackModifier = ModifierCallbacks.withCallback(fieldModifier, fieldCallback)
                    // Emit the box node that holds the placeholder and the content.
                    val boxPolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.CenterStart, false)
                    // The key hash and locals are read again for the inner box, because they are
                    // captured at the composer's position for this node.
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocalMap = composerImpl.currentCompositionLocalMap
                    // The box modifier carries the weight, the full height and the callback.
                    val boxNodeModifier = app.compat.ComposedModifierShim.materializeModifier(composer, callbackModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, boxPolicy, setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, boxLocalMap, setLocals)
                    // On recomposition the stored hash is compared with the current one, so the
                    // setter runs only when it differs.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, boxNodeModifier, setModifier)
                    // The placeholder sits in its own replace group, so adding or removing it when
                    // the text toggles between empty and non-empty does not shift later slots.
                    composerImpl.startReplaceGroup(589306881)
                    // Show the placeholder only while the text is empty.
                    if ((key as String).length == 0) {
                        // The placeholder is drawn at 30% opacity so it reads as a hint rather
                        // than entered text.
                        val placeholderModifier = ModifierAlpha.alpha(modifierCompanion, 0.3f)
                        // The placeholder string comes from the callback field and the text style
                        // from the extra field. All other text parameters are left at their
                        // defaults.
                        app.compat.MaterialTextShim.text(callback as String?, placeholderModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, extra as TextStyle?, composer, 48, 1572864, 65532)
                    }
                    composerImpl.endReplaceGroup()
                    // Only the content's own stability bits (mask 0xe) are passed on. Its value 4
                    // or 2 comes from the changedInstance check above.
                    content.invoke(composer, flags and 0xe)
                    // This first end(true) closes the field box, so the trailing lambda that
                    // follows is emitted as a sibling inside the row.
                    composerImpl.endNode()
                    (source as Function3<Any?, Any?, Any?, Any?>).invoke(rowScope, composer, 6)
                    // This closes the row node. Two end(true) calls are needed here because two
                    // nodes were opened.
                    composerImpl.endNode()
                }
                // Both branches return Unit, which is what the Function3 signature hands back.
                return Unit
            }
            else -> {
                // Here the receiver is the scaffold's inner padding.
                val padding = receiver as PaddingValues
                val composer = composerValue as Composer?
                var changed = (changedValue as Number).toInt()
                // Unlike kind 1, this check uses changed(), an equality comparison, so an equal
                // padding counts as unchanged even if it is a different instance.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as androidx.compose.runtime.Composer).changed(padding)) 4 else 2)
                }
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((changed and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The outer inset value is read from the inset local. Only its bottom is used,
                    // in the content padding below.
                    val localInsets = AppCompositionLocals.LocalInsets
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val insets = composerImpl.consume(localInsets) as PaddingValues
                    // The replace group keeps the remembered content padding at a stable slot
                    // across recompositions.
                    composerImpl.startReplaceGroup(-1638164470)
                    // A value of 4 in the padding bits means the padding changed, which forces the
                    // remembered content padding to be rebuilt.
                    val paddingChanged = if ((changed and 0xe) == 4) 1 else 0
                    var remembered = composerImpl.rememberedValue()
                    // For example, changed 0 with a new padding becomes 4, so paddingChanged is 1
                    // and the padding is rebuilt. With an equal padding it becomes 2, and the
                    // cached value is reused.
                    if (paddingChanged != 0 || remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                        // The content padding keeps only the top from the scaffold padding and the
                        // bottom from the inset local. Mask 5 leaves start and end at their
                        // defaults.
                        remembered = app.compat.PaddingModifierShim.paddingValues(0.0f, padding.top(), 0.0f, insets.bottom(), 5)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // This cached padding is later provided to the screen through the inset local.
                    val contentPadding = remembered as PaddingValues?
                    composerImpl.endReplaceGroup()
                    val modifierCompanion = androidx.compose.ui.Modifier.Companion
                    // The pull-to-refresh gesture covers the whole box and is driven by the
                    // PullRefreshState held in source.
                    val refreshModifier = SharedUi.pullRefresh(
                        app.compat.SizeModifierShim.fillMaxSize,
                        source as PullRefreshState?
                    )
                    // Emit the box node that holds the screen and the refresh indicator.
                    val boxPolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                    // These are captured before the box node opens, in the same way as in kind 1.
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val nodeModifier = app.compat.ComposedModifierShim.materializeModifier(composerImpl, refreshModifier)
                    val factory = app.compat.ComposeUiNodeShim.constructor
                    // Only one node is opened in this branch, so a single endNode closes it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, boxPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composerImpl, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    // The key hash is written on insert, or when the stored hash no longer matches
                    // the current one.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, nodeModifier, app.compat.ComposeUiNodeShim.setModifier)
                    // The box scope provides the alignment used to place the refresh indicator.
                    val boxScope = app.compat.BoxScopeShim.INSTANCE
                    // The screen content sees the combined content padding through the inset local
                    // rather than the outer inset value.
                    val providedInsets = localInsets.provides(contentPadding)
                    // The key, callback, action and extra fields are passed into the screen lambda
                    // as screen state, first state, pager state and second state. The lambda is
                    // remembered under a constant key so it keeps its identity across
                    // recompositions.
                    val screenState = key as androidx.compose.runtime.MutableState?
                    val firstState = callback as MutableState?
                    val pagerState = action as PagerState?
                    val secondState = extra as MutableState?
                    RuntimeHelpers.provide(
                        providedInsets,
                        app.compat.ComposableLambdaShim.rememberComposableLambda(-811984773, ScreenContentLambda(firstState, pagerState, screenState, secondState, 7), composerImpl),
                        composerImpl, 56
                    )
                    // The refresh indicator is pushed down by the scaffold's top padding and
                    // centered horizontally, so it appears below any top bar.
                    val indicatorModifier = boxScope.alignModifier(
                        app.compat.PaddingModifierShim.paddingSides(modifierCompanion, 0.0f, padding.top(), 0.0f, 0.0f, 13),
                        androidx.compose.ui.Alignment.Companion.TopCenter
                    )
                    // A null screen state fails the non-null assertion here, so this variant
                    // requires a state flow.
                    RefreshIndicator.draw(
                        screenState!!.isRefreshing.value as Boolean?, source as PullRefreshState?, indicatorModifier,
                        0L, 0L, false, composerImpl, 64
                    )
                    // The indicator is drawn after the screen content, so it is emitted later
                    // inside the same box and sits above the content.
                    composerImpl.endNode()
                }
                // Returning Unit here also covers the skip path, so every call path returns Unit.
                return Unit
            }
        }
    }
}
