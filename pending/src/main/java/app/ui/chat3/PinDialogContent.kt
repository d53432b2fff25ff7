package app.ui.chat3

import app.action.ActionHandle
import app.common.CommonUi
import j2.r_2
import app.compose.node.ComposeNodeSetters
import app.functions.ComposableSlot
import app.graphics.ColorKit
import app.graphics.ColorOps
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.material.IconViews
import app.material.TextViews
import app.runtime.ComposeHelper
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.Composer
import app.transform.Transforms
import app.ui.main.Alignments
import app.ui.main.ComposedModifiers
import app.ui.main.ModifierCompanion
import app.widgets.Widgets

/**
 * Card content for the pin option: a clickable row with a pushpin icon and a label that reads
 * "Cancel Pin" when cancelMode is set, otherwise "Pin".
 */
class PinDialogContent(
    val onPinToggle: () -> Unit,
    val state: ActionHandle,
    val cancelMode: Boolean,
) : ComposableSlot {

    override fun invoke(receiver: Any?, dismiss: Any?, composer: Any?, changed: Any?): Any? {
        val dismissAction = dismiss as Function2<*, *, *>
        val base = ModifierCompanion.instance
        // Pin option card
        val cardModifier = androidx.compose.foundation.a_2.b(
            base,
            ColorOps.withAlpha(ColorKit.ofLong(4294951680L), 0.8f),
            ColorKit.rectangle
        ).then(androidx.compose.foundation.layout.c_2.c)
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(1212008397)
        val toggle = onPinToggle
        val toggleChanged = composerImpl.changed(toggle)
        val handle = state
        // The click lambda captures the toggle, the handle and the dismiss action, so it is
        // rebuilt when any of the three changes; otherwise a stale instance would keep calling old
        // callbacks.
        val invalid = toggleChanged or composerImpl.changedInstance(handle) or composerImpl.changedInstance(dismissAction)
        var onClick = composerImpl.rememberedValue()
        // The empty sentinel marks a slot never written, so the first composition always creates
        // the action.
        if (invalid || onClick === androidx.compose.runtime.Composer.Companion.Empty) {
            onClick = PinClickAction(toggle, handle, dismissAction, 0)
            composerImpl.updateRememberedValue(onClick)
        }
        // Closes the group opened for the remembered click action; start and end must stay paired
        // or slot positions shift for later calls.
        composerImpl.endReplaceGroup()
        // Click handling is added after the background, so the tap area matches the tinted card.
        val clickableModifier = androidx.compose.foundation.a_2.d(cardModifier, false, null, onClick as () -> Unit, 7)
        val horizontal = Alignments.centerHorizontally
        val start = Arrangements.start
        val columnPolicy = ColumnPolicies.columnPolicy(
            Arrangements.spacedByAligned(8f, Alignments.centerVertically),
            horizontal,
            composerImpl,
            54
        )
        val keyHash = composerImpl.compoundKeyHash
        val locals = composerImpl.currentCompositionLocalMap
        val materialized = ComposedModifiers.materialize(composerImpl, clickableModifier)
        val factory = ComposeNodeSetters.constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        X.d_2.V(composerImpl, columnPolicy, ComposeNodeSetters.setMeasurePolicy)
        X.d_2.V(composerImpl, locals, ComposeNodeSetters.setLocals)
        val setKeyHash = ComposeNodeSetters.setKeyHash
        // The key hash is written only when the node is new or the stored value differs, avoiding
        // a redundant write on every recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            j2.r_2.G(keyHash, composerImpl, keyHash, setKeyHash)
        }
        X.d_2.V(composerImpl, materialized, ComposeNodeSetters.setModifier)
        val iconModifier = Transforms.scale(androidx.compose.foundation.layout.c_2.i(base, 24f), 1.2f)
        val painter = CommonUi.painter(composerImpl, 2131231020)
        val white = ColorOps.white
        IconViews.painterIcon(painter, null, iconModifier, white, composerImpl, 3504, 0)
        TextViews.text(
            if (cancelMode) "Cancel Pin" else "Pin", null, white, Widgets.sp(12), null, null, null, 0L, null, null,
            Widgets.sp(12), 0, false, 0, 0, null, null, composerImpl, 3456, 6, 130034
        )
        // Ends the node opened by startNode, after both children are emitted.
        composerImpl.endNode()
        return Unit
    }
}
