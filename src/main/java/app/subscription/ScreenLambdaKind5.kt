/*
 * Draws a full-size clickable column with a tinted background at 0.8 alpha, holding a white icon
 * and a "Delete" label 8 dp apart and centred horizontally. The untyped inputs are cast as
 * follows: p2 to the dismiss function, p3 to the composer, arg0 to the delete callback and arg1 to
 * a coroutine scope. The click callback is remembered and rebuilt only when one of those three
 * changes. The layout node is emitted by hand, with its measure policy, locals, key hash and
 * modifier set before its children.
 */
package app.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.ui.unit.dp
import app.compat.BackgroundClickableShim as FoundationModifiers
import app.compat.ColumnMeasurePolicyShim as ColumnLayout
import app.compat.ComposeUiNodeShim as NodeSetters
import app.compat.ComposedModifierShim as ModifierMaterializer
import app.compat.DrawOutlineShim as KeyHashHelper
import app.compat.GraphicsStaticsShim as ColorUtils
import app.compat.MaterialIconShim as IconView
import app.compat.MaterialTextShim as TextLabel
import app.compat.MergedWidgetShim as TextUnits
import app.compat.PainterViewModelShim as Painters
import app.compat.SizeModifierShim as SizeModifiers
import app.ui.chat3.DismissAction
import colors.ColorValue
import kotlinx.coroutines.CoroutineScope as ActionHandle

/**
 * Tag 5 of ScreenLambda, cut out of ScreenLambdaKinds: the Delete card behind a chat row of the
 * Chats tab, which the row's swipe box draws with its dismiss (p2). A tap runs the delete (arg0),
 * then closes the row in arg1's scope (app/ui/chat3/DismissAction).
 */
class ScreenLambdaKind5(
    val tag: Int,
    val arg0: Any?,
    val arg1: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) : Any {
        // The Empty marker distinguishes a remembered slot that was never written from one holding
        // a stored callback.
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        val dismiss = p2 as Function2<*, *, *>
        val modifier = ModifierCompanion
        // The tint is drawn first, and the modifier is then stretched to fill all the space the
        // parent offers.
        val background = FoundationModifiers.background(modifier,
            ColorValue.withAlpha(ColorUtils.color(4294924083L), 0.8f), ColorUtils.rectangleShape)
            .then(SizeModifiers.fillMaxSize)
        val composer = p3 as Composer
        // The remembered callback lives inside this replace group, so this start and the end below
        // must stay paired around it.
        composer.startReplaceGroup(1212055312)
        val onDelete = this.arg0 as Function0<*>
        val deleteChanged = composer.changed(onDelete)
        val handle = this.arg1 as ActionHandle
        // onDelete is compared by equality, while handle and dismiss are compared by
        // instance. A change in any of the three gives a new click callback.
        val invalid = deleteChanged or composer.changedInstance(handle) or composer.changedInstance(dismiss)
        var onClick = composer.rememberedValue()
        // Example: on first composition the slot holds Empty, so a DismissAction is built and
        // stored. A later pass with the same three inputs reuses the stored one, and the clickable
        // receives the same callback.
        if (invalid || onClick === empty) {
            onClick = DismissAction(onDelete, handle, dismiss, 1)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        // The click is layered on the tinted, full-size modifier, so the whole card area reacts to
        // taps.
        val clickable = FoundationModifiers.clickable(background, false, null, onClick as () -> Unit, 7)
        val horizontalAlignment = Alignments.CenterHorizontally
        val defaultArrangement = Arrangement.Start
        // Children are spaced 8 dp apart and grouped in the vertical centre, while each child is
        // centred horizontally.
        val measurePolicy = ColumnLayout.columnMeasurePolicy(
            Arrangement.spacedBy(8.dp, Alignments.CenterVertically), horizontalAlignment, composer, 54)
        // emit the layout node and apply its policy, locals and modifier
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        // Composed parts of the clickable modifier are resolved here, once per pass, and the
        // result is what the node receives below.
        val materialized = ModifierMaterializer.materializeModifier(composer, clickable)
        val constructor = NodeSetters.constructor
        // On first insert a new node is built from the constructor. On recomposition the
        // existing node is reused and only the setters below update it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // Each setNode call writes one value to the node through the matching setter: the measure
        // policy first, then the locals, key hash and modifier.
        app.compat.RuntimeShim.setNode(composer, measurePolicy, NodeSetters.setMeasurePolicy)
        app.compat.RuntimeShim.setNode(composer, localMap, NodeSetters.setResolvedCompositionLocals)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        // The key hash is written on insert, or when the remembered value differs from the
        // current compoundKeyHash. Otherwise the node keeps its earlier hash.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashHelper.setCompoundKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        app.compat.RuntimeShim.setNode(composer, materialized, NodeSetters.setModifier)
        // The icon's size starts from the bare companion modifier, separate from the card's
        // modifier chain.
        val iconModifier = SizeModifiers.size(modifier, 24f)
        val painter = Painters.painterResource(composer, 2131230987)
        // White's packed ULong is carried as a Long so the same tint reaches both the icon and the
        // label.
        val tint = androidx.compose.ui.graphics.Color.White.value.toLong()
        IconView.iconPainter(painter, null, iconModifier, tint, composer, 3504, 0)
        TextLabel.text("Delete", null, tint, TextUnits.sp(12), null, null, null, 0L, null, null,
            TextUnits.sp(12), 0, false, 0, 0, null, null, composer, 3462, 6, 130034)
        // The true argument closes the node started by startReusableNode, after the icon
        // and label have been emitted as its children.
        composer.endNode()
        // The function type requires a return value, so Unit is returned once the node is closed.
        return Unit
    }
}
