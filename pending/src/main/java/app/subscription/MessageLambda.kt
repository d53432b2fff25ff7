/*
 * Lays out a card made of an outer column that holds two child columns. The header column shows
 * animated content driven by enabled, followed by the title colored from titleColor. The body
 * column has a background that depends on enabled and shows the subtitle and, when present, the
 * value colored from valueColor. Each column node follows the same fixed order: create or reuse
 * the node, then set its measure policy, composition locals, compound key and modifier, then emit
 * its children. The whole body is skipped when nothing changed and the composer allows it.
 */
package app.subscription

import app.character.CharacterScreenContent
import app.helpers.ComposeHelpers
import app.ui.main.ContentTransformLambda
import app.ui.main.IconButtonUtils
import kotlin.jvm.functions.Function2
import androidx.compose.ui.graphics.Color

class MessageLambda(val enabled: Boolean, val title: String, val titleColor: androidx.compose.runtime.State<*>, val subtitle: String, val value: String?, val valueColor: androidx.compose.runtime.State<*>) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        // A value of 2 in the low two bits of p2 means no input changed. Only then, and only when
        // the composer is skipping, is the block bypassed and the earlier nodes kept as they are.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier.Companion
            val fillModifier = app.compat.SizeModifierShim.fillMaxWidth(modifier, 1f)
            val horizontalAlignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally
            val top = app.compat.ArrangementShim.start
            val spacing = 8f
            val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
            // The outer column spaces its children 8 units apart. The header below uses 4 and the
            // body uses 8 with the same helper and alignments.
            val columnPolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedByVertical(spacing, verticalAlignment), horizontalAlignment, composer, 54)
            val impl = composer as androidx.compose.runtime.Composer
            val columnKey = impl.compoundKeyHash
            val columnLocals = impl.currentCompositionLocalMap
            val columnModifier = app.compat.ComposedModifierShim.materializeModifier(composer, fillModifier)
            val factory = app.compat.ComposeUiNodeShim.constructor
            // Outer column node
            impl.startReusableNode()
            // Inserting means this group is being composed for the first time, so a fresh node is
            // built from factory. On recomposition the existing node is reused and the setters
            // below only update values that differ.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = app.compat.ComposeUiNodeShim.setMeasurePolicy
            app.compat.RuntimeShim.setNode(composer, columnPolicy, setMeasurePolicy)
            val setLocals = app.compat.ComposeUiNodeShim.setResolvedCompositionLocals
            app.compat.RuntimeShim.setNode(composer, columnLocals, setLocals)
            val setCompoundKey = app.compat.ComposeUiNodeShim.setCompositeKeyHash
            // The compound key is written when the node is new or when it differs from the
            // remembered one.
            if (impl.inserting || impl.rememberedValue() != columnKey) {
                app.compat.DrawOutlineShim.setCompoundKeyHash(columnKey, impl, columnKey, setCompoundKey)
            }
            val setModifier = app.compat.ComposeUiNodeShim.setModifier
            // Everything emitted from here until the matching end becomes a child of this outer
            // column.
            app.compat.RuntimeShim.setNode(composer, columnModifier, setModifier)

            val headerBase = app.compat.PaddingModifierShim.paddingSides(app.compat.SizeModifierShim.fillMaxWidth(modifier, 1f),
                0f, 16f, 0f, 0f, 13)
            val smallSpacing = 4f
            val headerPadded = app.compat.PaddingModifierShim.paddingSymmetric(headerBase, smallSpacing, 0f, 2)
            val headerPolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedByVertical(smallSpacing, verticalAlignment), horizontalAlignment, composer, 54)
            val headerKey = impl.compoundKeyHash
            val headerLocals = impl.currentCompositionLocalMap
            val headerModifier = app.compat.ComposedModifierShim.materializeModifier(composer, headerPadded)
            // Header column node
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            app.compat.RuntimeShim.setNode(composer, headerPolicy, setMeasurePolicy)
            app.compat.RuntimeShim.setNode(composer, headerLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != headerKey) {
                app.compat.DrawOutlineShim.setCompoundKeyHash(headerKey, impl, headerKey, setCompoundKey)
            }
            app.compat.RuntimeShim.setNode(composer, headerModifier, setModifier)

            // CharacterScreenContent gets titleColor and kind 1 and becomes the content of the
            // animated block. That block switches whenever enabled flips, using the transition
            // from ContentTransformLambda(17).
            val item = CharacterScreenContent(titleColor, 1)
            app.compat.AnimatedContentClipShim.animatedContent(enabled, modifier, ContentTransformLambda(17), null, "", null,
                app.compat.ComposableLambdaShim.rememberComposableLambda(-1705254179, item, composer), composer, 1597872, 40)

            // Reading titleColor.value here ties recomposition to that State. The value must be a
            // Color or the cast fails.
            val color = (titleColor.value as androidx.compose.ui.graphics.Color).value.toLong()
            IconButtonUtils.TitleText(null, title, color, composer, 0)
            // Closing the header here makes the body column below a sibling of the header inside
            // the outer column.
            impl.endNode()

            // While enabled the body background is transparent; otherwise it is a fixed color,
            // drawn as a rectangle. Symmetric padding of 4 and 8 is applied on the two axes.
            val bodyPadded = app.compat.PaddingModifierShim.paddingSymmetric(
                app.compat.BackgroundClickableShim.background(app.compat.SizeModifierShim.fillMaxWidth(modifier, 1f),
                    if (enabled) Color.Transparent.value.toLong() else app.compat.GraphicsStaticsShim.color(4279963947L), app.compat.GraphicsStaticsShim.rectangleShape),
                smallSpacing, spacing)
            val bodyPolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedByVertical(spacing, verticalAlignment), horizontalAlignment, composer, 54)
            val bodyKey = impl.compoundKeyHash
            val bodyLocals = impl.currentCompositionLocalMap
            val bodyModifier = app.compat.ComposedModifierShim.materializeModifier(composer, bodyPadded)
            // Body column node
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            app.compat.RuntimeShim.setNode(composer, bodyPolicy, setMeasurePolicy)
            app.compat.RuntimeShim.setNode(composer, bodyLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != bodyKey) {
                app.compat.DrawOutlineShim.setCompoundKeyHash(bodyKey, impl, bodyKey, setCompoundKey)
            }
            app.compat.RuntimeShim.setNode(composer, bodyModifier, setModifier)

            // The subtitle is drawn white and semibold, with both size and step set to 12 sp.
            val size = IconButtonUtils.toSp(12)
            val step = IconButtonUtils.toSp(12)
            val textStyle = androidx.compose.ui.text.font.FontWeight.SemiBold
            val brush = Color.White.value.toLong()
            app.compat.MaterialTextShim.text(subtitle, null, brush, size, null, textStyle, null, 0L, null, null, step, 0, false, 0, 0, null, null, composer, 200064, 6, 130002)

            // This replace group wraps the optional value, so slot positions stay stable whether
            // value is null or not.
            impl.startReplaceGroup(-204015231)
            val valueText = value
            // A null value emits nothing. Otherwise the text gets the 0.8 fraction modifier, 10 sp
            // for size and step, and the color read from valueColor.
            if (valueText != null) {
                val weightModifier = ComposeHelpers.applyFraction(modifier, 0.8f)
                val valueSize = IconButtonUtils.toSp(10)
                val valueStep = IconButtonUtils.toSp(10)
                val color3 = (valueColor.value as androidx.compose.ui.graphics.Color).value.toLong()
                app.compat.MaterialTextShim.text(valueText, weightModifier, color3, valueSize, null, null, null, 0L, null, null, valueStep, 0, false, 0, 0,
                    null, androidx.compose.ui.text.TextStyle.Default.copy(color = Color(0L.toULong()), fontSize = 0L, letterSpacing = 0L, lineHeight = 0L), composer, 3120,
                    6, 64496)
            }
            // Only the header node was ended explicitly above. The replace group, the body column
            // and the outer column are still open when this call runs.
            app.compat.OutlinedBackgroundAndFactoryShim.endGroups(impl, false, true, true)
        }
        return Unit
    }
}
