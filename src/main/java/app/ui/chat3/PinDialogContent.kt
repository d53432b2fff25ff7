/*
 * Composes the content of a pin option: a full-size colored card that takes clicks, holding a
 * centered column with an icon above a label. The click handler is a DismissAction built from the
 * toggle callback, the coroutine scope and the dismiss function received at invoke time. It is
 * remembered, so it is rebuilt only when one of those three changes. The label reads "Cancel Pin"
 * when cancelMode is true and "Pin" otherwise.
 */
package app.ui.chat3

import kotlinx.coroutines.CoroutineScope as ActionHandle
import app.compat.PainterViewModelShim as CommonUi
import app.compat.DrawOutlineShim
import app.compat.ComposeUiNodeShim as ComposeNodeSetters
import kotlin.jvm.functions.Function4 as ComposableSlot
import app.compat.GraphicsStaticsShim as ColorKit
import colors.ColorValue as ColorOps
import androidx.compose.foundation.layout.Arrangement as Arrangements
import app.compat.ColumnMeasurePolicyShim as ColumnPolicies
import app.compat.MaterialIconShim as IconViews
import app.compat.MaterialTextShim as TextViews
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.scale
import androidx.compose.ui.Alignment.Companion as Alignments
import app.compat.ComposedModifierShim as ComposedModifiers
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compat.MergedWidgetShim as Widgets

class PinDialogContent(
    val onPinToggle: () -> Unit,
    val state: ActionHandle,
    val cancelMode: Boolean,
) : ComposableSlot<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, dismiss: Any?, composer: Any?, changed: Any?): Any? {
        // The second argument must be a two-argument function; the cast throws on anything else.
        val dismissAction = dismiss as Function2<*, *, *>
        val base = Modifier
        // Pin option card
        val cardModifier = app.compat.BackgroundClickableShim.background(
            base,
            ColorOps.withAlpha(ColorKit.color(4294951680L), 0.8f),
            ColorKit.rectangleShape
        ).then(app.compat.SizeModifierShim.fillMaxSize)
        val composerImpl = composer as Composer
        // The card color is a fixed ColorKit color passed through withAlpha with 0.8, and
        // fillMaxSize is chained after the background.
        composerImpl.startReplaceGroup(1212008397)
        val toggle = onPinToggle
        val toggleChanged = composerImpl.changed(toggle)
        val handle = state
        // The toggle is compared by equality while the scope and the dismiss function are compared
        // by identity. A change in any of them, or the empty slot on first composition, builds and
        // stores a new DismissAction.
        val invalid = toggleChanged or composerImpl.changedInstance(handle) or composerImpl.changedInstance(dismissAction)
        var onClick = composerImpl.rememberedValue()
        if (invalid || onClick === androidx.compose.runtime.Composer.Companion.Empty) {
            onClick = DismissAction(toggle, handle, dismissAction, 0)
            composerImpl.updateRememberedValue(onClick)
        }
        composerImpl.endReplaceGroup()
        // clickable wraps the background and size modifiers, so the whole card area takes the
        // click.
        val clickableModifier = app.compat.BackgroundClickableShim.clickable(cardModifier, false, null, onClick as () -> Unit, 7)
        val horizontal = Alignments.CenterHorizontally
        val start = Arrangements.Start
        // Children are spaced 8 dp apart and grouped at the vertical center, each one centered
        // horizontally.
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(
            Arrangements.spacedBy(8.dp, Alignments.CenterVertically),
            horizontal,
            composerImpl,
            54
        )
        val keyHash = composerImpl.compoundKeyHash
        val locals = composerImpl.currentCompositionLocalMap
        val materialized = ComposedModifiers.materializeModifier(composerImpl, clickableModifier)
        val factory = ComposeNodeSetters.constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        app.compat.RuntimeShim.setNode(composerImpl, columnPolicy, ComposeNodeSetters.setMeasurePolicy)
        app.compat.RuntimeShim.setNode(composerImpl, locals, ComposeNodeSetters.setResolvedCompositionLocals)
        val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
        // The key hash is written only on first insertion or when the remembered value differs
        // from it.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        app.compat.RuntimeShim.setNode(composerImpl, materialized, ComposeNodeSetters.setModifier)
        // The icon is laid out at 24, then drawn at 1.2 times that size; scale changes drawing,
        // not the measured size.
        val iconModifier = app.compat.SizeModifierShim.size(base, 24f).scale(1.2f)
        val painter = CommonUi.painterResource(composerImpl, 2131231020)
        val white = androidx.compose.ui.graphics.Color.White.value.toLong()
        // The icon and the label are both tinted opaque white, and the label uses 12 sp for both
        // size and line height.
        IconViews.iconPainter(painter, null, iconModifier, white, composerImpl, 3504, 0)
        TextViews.text(
            if (cancelMode) "Cancel Pin" else "Pin", null, white, Widgets.sp(12), null, null, null, 0L, null, null,
            Widgets.sp(12), 0, false, 0, 0, null, null, composerImpl, 3456, 6, 130034
        )
        // Closes the column node, matching the single startReusableNode above.
        composerImpl.endNode()
        return Unit
    }
}
