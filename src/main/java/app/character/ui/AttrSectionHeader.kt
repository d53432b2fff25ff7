/*
 * Lays out a text-field slot with a faded hint and an optional character counter, as a content
 * slot that receives the field composable, the composer and the changed flags. Kind 0 places a
 * full-width row: a weighted box holds the hint and the field, and the counter follows it. Any
 * other kind stacks the same box and an end-aligned counter in a column spaced by 8. Every layout
 * node is emitted in the same order: start a reusable node, create or reuse it, set the measure
 * policy, locals, key hash and modifier, then close it with endNode. The hint and the counter sit
 * in replace groups, so showing or hiding them leaves the other slots aligned.
 */
package app.character.ui

import app.compat.AnimateColorAsStateShim as ContentColor
import app.compat.DrawOutlineShim as ComposeUtils
import androidx.compose.ui.draw.alpha
import kotlin.jvm.functions.Function3 as ComposableListSlot
import androidx.compose.ui.graphics.Color as ColorValue
import androidx.compose.foundation.layout.Arrangement
import app.compat.BoxMeasurePolicyShim as BoxLayout
import app.compat.ColumnMeasurePolicyShim as ColumnLayout
import androidx.compose.ui.layout.MeasurePolicy as ColumnMeasurePolicy
import androidx.compose.foundation.layout.Arrangement.Horizontal as HorizontalArrangement
import app.compat.RowMeasurePolicyShim as RowLayout
import androidx.compose.ui.layout.MeasurePolicy as RowMeasurePolicy
import app.compat.RowScopeShim as RowScope
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical as SpacedArrangement
import app.compat.MaterialTextShim as TextHelper
import androidx.compose.material.Colors as ThemeColors
import app.compat.MaterialLocalColorsShim as ThemeLocals
import androidx.compose.ui.layout.MeasurePolicy
import app.compat.RuntimeShim
import app.compat.ComposeUiNodeShim as ComposeNodeSetters
import app.compat.ColumnScopeShim
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Alignment
import app.compat.ComposedModifierShim as ComposedModifierUtils
import androidx.compose.ui.Alignment.Horizontal as HorizontalAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.ui.Alignment.Vertical as VerticalAlignment
import app.compat.MergedWidgetShim as IconButtonUtils
import androidx.compose.foundation.layout.ColumnScope
import kotlin.jvm.functions.Function2

/**
 * title is the current field text and is measured against count, the optional length limit. hint
 * is drawn with textStyle only while title is empty.
 */
class AttrSectionHeader(
    val count: Int?,
    val title: String,
    val hint: String,
    val textStyle: TextStyle,
    val kind: Int,
) : ComposableListSlot<Any?, Any?, Any?, Any> {
    /**
     * content is the field composable, composer is the active composer and changed is the caller's
     * flag word. All three arrive untyped and are cast before use, and both branches return Unit.
     */
    override fun invoke(content: Any?, composer: Any?, changed: Any?): Any {
        when (kind) {
            0 -> {
                val function = content as Function2<Composer, Int, Unit>
                val composer2 = composer as Composer
                val changedFlags = (changed as Number).toInt()
                // If the caller left the content bits (mask 6) at zero, the composer decides: 4 if
                // the field lambda instance differs from the remembered one, 2 if it is the same.
                // Otherwise the caller's bits are kept as they are.
                val dirty = if ((changedFlags and 6) == 0) changedFlags or (if ((composer2 as androidx.compose.runtime.Composer).changedInstance(function)) 4 else 2) else changedFlags
                // Skips only when bits 0x10 and 2 are set, the low bit is clear and the composer
                // allows skipping. With changed 16 and an unchanged lambda, dirty is 18, and 18
                // and 0x13 is 18, so the body is skipped. A changed lambda gives 20, which masks
                // to 16, so the body runs.
                if ((dirty and 0x13) == 18 && (composer2 as androidx.compose.runtime.Composer).skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    // Row: a weighted box with the field, followed by the optional counter
                    val companion: ModifierCompanion = ModifierCompanion
                    // The outer row fills the full width. Its measure policy below arranges
                    // children from the start and centres them vertically.
                    val rowModifier: Modifier = app.compat.SizeModifierShim.fillMaxWidth(companion, 1.0f)
                    val rowAlignment: VerticalAlignment = Alignment.CenterVertically
                    val arrangement: HorizontalArrangement = Arrangement.Start
                    val rowPolicy: RowMeasurePolicy = RowLayout.rowMeasurePolicy(arrangement, rowAlignment, composer2, 48)
                    val impl = composer2 as androidx.compose.runtime.Composer
                    // The key hash and locals are read before the node starts, so they describe
                    // the row's position in its parent.
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                    val rowMaterialized: Modifier = ComposedModifierUtils.materializeModifier(composer2, rowModifier)
                    // One node factory serves the row, the box and the counter row.
                    val factory: ComposeNodeFactory = ComposeNodeSetters.constructor
                    // A node is created only while the composer is inserting. On recomposition the
                    // existing node is reused, and the setters below apply its settings again.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy: NodeSetter = ComposeNodeSetters.setMeasurePolicy
                    app.compat.RuntimeShim.setNode(composer2, rowPolicy, setMeasurePolicy)
                    val setLocals: NodeSetter = ComposeNodeSetters.setResolvedCompositionLocals
                    app.compat.RuntimeShim.setNode(composer2, rowLocals, setLocals)
                    val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    // The key hash is pushed to the node only when the node is new or the
                    // remembered hash differs from the current one.
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        ComposeUtils.setCompoundKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    val setModifier: NodeSetter = ComposeNodeSetters.setModifier
                    app.compat.RuntimeShim.setNode(composer2, rowMaterialized, setModifier)
                    // Weight 1 with fill true gives the box all row width left after the counter
                    // is measured, so the counter keeps its natural width at the end.
                    val boxModifier: Modifier = RowScope.INSTANCE.weightModifier(companion, 1.0f, true)
                    // The box stacks its children from the top-start corner, so the hint and the
                    // field share the same area.
                    val boxPolicy: MeasurePolicy = BoxLayout.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = impl.compoundKeyHash
                    val boxLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                    val boxMaterialized: Modifier = ComposedModifierUtils.materializeModifier(composer2, boxModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer2, boxPolicy, setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer2, boxLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        ComposeUtils.setCompoundKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer2, boxMaterialized, setModifier)
                    // The hint has its own replace group, so switching between empty and non-empty
                    // text swaps only this group.
                    impl.startReplaceGroup(953402348)
                    val text = title
                    // The hint is shown only while the field is empty
                    if (text.length == 0) {
                        // With title "", the hint shows at 30% opacity under the field. With title
                        // "a", the hint is removed.
                        val fadedModifier: Modifier = companion.alpha(0.3f)
                        TextHelper.text(hint, fadedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            composer2, 48, 1572864, 65532)
                    }
                    impl.endReplaceGroup()
                    // The field is drawn after the hint, so it sits on top of it. It gets only the
                    // content bits of dirty (mask 0xe).
                    function.invoke(composer2, dirty and 0xe)
                    // Closes the box node. The counter that follows is a sibling inside the row.
                    impl.endNode()
                    // The counter group is opened even when count is null, so the slot layout is
                    // the same either way.
                    impl.startReplaceGroup(322700100)
                    val limit = count
                    // With a null count no counter is drawn, and the weighted box takes the whole
                    // row.
                    if (limit != null) {
                        val counterPolicy: RowMeasurePolicy = RowLayout.rowMeasurePolicy(arrangement, Alignment.CenterVertically, composer2, 48)
                        val counterKeyHash = impl.compoundKeyHash
                        val counterLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                        val counterMaterialized: Modifier = ComposedModifierUtils.materializeModifier(composer2, companion)
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        app.compat.RuntimeShim.setNode(composer2, counterPolicy, setMeasurePolicy)
                        app.compat.RuntimeShim.setNode(composer2, counterLocals, setLocals)
                        if (impl.inserting || impl.rememberedValue() != counterKeyHash) {
                            ComposeUtils.setCompoundKeyHash(counterKeyHash, impl, counterKeyHash, setKeyHash)
                        }
                        app.compat.RuntimeShim.setNode(composer2, counterMaterialized, setModifier)
                        val colorsKey: ProvidableCompositionLocal<ThemeColors> = ThemeLocals.localColors
                        val themed = composer2 as androidx.compose.runtime.Composer
                        // The dimmed colour is the theme's onBackground from the Material colours
                        // local, at 70% opacity.
                        val dimmed = (themed.consume(colorsKey) as ThemeColors).onBackground.copy(alpha = 0.7f).value.toLong()
                        // The count turns red once the text length reaches the limit, animating
                        // between colours. With count 10, nine characters show the dimmed colour,
                        // and ten or more show red.
                        val countColor = (ContentColor.animate(if (text.length >= limit) ColorValue.Red.value.toLong() else dimmed, null, "", composer2, 384,
                            10).value as ColorValue).value.toLong()
                        // Shows the current length, for example "7", at 12 sp, followed at once by
                        // the limit text.
                        TextHelper.text(text.length.toString(), null, countColor, IconButtonUtils.sp(12), null, null, null, 0L, null,
                            null, IconButtonUtils.sp(12), 0, false, 0, 0, null, null, composer2, 3072, 6, 130034)
                        val limitColor = (themed.consume(colorsKey) as ThemeColors).onBackground.copy(alpha = 0.7f).value.toLong()
                        // Shows the limit, for example "/20", always in the dimmed theme colour
                        // and without animation.
                        TextHelper.text("/$limit", null, limitColor, IconButtonUtils.sp(12), null, null, null, 0L, null, null, IconButtonUtils.sp(12), 0,
                            false, 0, 0, null, null, composer2, 3072, 6, 130034)
                        // Closes the counter row. The outer row is closed after the group ends.
                        impl.endNode()
                    }
                    impl.endReplaceGroup()
                    impl.endNode()
                }
                return Unit
            }
            else -> {
                // Same flag handling and skip rule as the row branch: changed 16 with an unchanged
                // lambda skips, and a new lambda runs the body.
                val function = content as Function2<Composer, Int, Unit>
                val composer2 = composer as Composer
                val changedFlags = (changed as Number).toInt()
                val dirty = if ((changedFlags and 6) == 0) changedFlags or (if ((composer2 as androidx.compose.runtime.Composer).changedInstance(function)) 4 else 2) else changedFlags
                if ((dirty and 0x13) == 18 && (composer2 as androidx.compose.runtime.Composer).skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    // Column: a box with the field, followed by the optional end-aligned counter
                    val spacing: SpacedArrangement = app.compat.ArrangementShim.spacedBy(8f)
                    val companion: ModifierCompanion = ModifierCompanion
                    // The column puts a spacing of 8 between the field box and the counter, and
                    // aligns children to the start.
                    val columnPolicy: ColumnMeasurePolicy = ColumnLayout.columnMeasurePolicy(spacing, Alignment.Start, composer2, 6)
                    val impl = composer2 as androidx.compose.runtime.Composer
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                    // Unlike the row branch, neither the column nor the box gets a width or weight
                    // modifier. Both use the plain companion modifier and take their content's
                    // size.
                    val columnMaterialized: Modifier = ComposedModifierUtils.materializeModifier(composer2, companion)
                    val factory: ComposeNodeFactory = ComposeNodeSetters.constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy: NodeSetter = ComposeNodeSetters.setMeasurePolicy
                    app.compat.RuntimeShim.setNode(composer2, columnPolicy, setMeasurePolicy)
                    val setLocals: NodeSetter = ComposeNodeSetters.setResolvedCompositionLocals
                    app.compat.RuntimeShim.setNode(composer2, columnLocals, setLocals)
                    val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        ComposeUtils.setCompoundKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier: NodeSetter = ComposeNodeSetters.setModifier
                    app.compat.RuntimeShim.setNode(composer2, columnMaterialized, setModifier)
                    val boxPolicy: MeasurePolicy = BoxLayout.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = impl.compoundKeyHash
                    val boxLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                    val boxMaterialized: Modifier = ComposedModifierUtils.materializeModifier(composer2, companion)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer2, boxPolicy, setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer2, boxLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        ComposeUtils.setCompoundKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer2, boxMaterialized, setModifier)
                    // As in the row branch, the hint is wrapped in its own replace group, keyed
                    // apart from the row branch's group.
                    impl.startReplaceGroup(1626377057)
                    val text = title
                    // The hint is shown only while the field is empty
                    if (text.length == 0) {
                        val fadedModifier: Modifier = companion.alpha(0.3f)
                        TextHelper.text(hint, fadedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            composer2, 48, 1572864, 65532)
                    }
                    impl.endReplaceGroup()
                    // The field draws over the hint inside the box and receives only the content
                    // bits of dirty.
                    function.invoke(composer2, dirty and 0xe)
                    impl.endNode()
                    // The counter group is always opened, whether or not count is null.
                    impl.startReplaceGroup(305648206)
                    val limit = count
                    if (limit != null) {
                        val endAlignment: HorizontalAlignment = Alignment.End
                        // Only the counter row is aligned to the end of the column. The field box
                        // stays at the start.
                        val element = with(ColumnScopeShim.INSTANCE) { companion.align(endAlignment) }
                        val counterAlignment: VerticalAlignment = Alignment.CenterVertically
                        val counterPolicy: RowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, counterAlignment, composer2, 48)
                        val counterKeyHash = impl.compoundKeyHash
                        val counterLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                        val counterMaterialized: Modifier = ComposedModifierUtils.materializeModifier(composer2, element)
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        app.compat.RuntimeShim.setNode(composer2, counterPolicy, setMeasurePolicy)
                        app.compat.RuntimeShim.setNode(composer2, counterLocals, setLocals)
                        if (impl.inserting || impl.rememberedValue() != counterKeyHash) {
                            ComposeUtils.setCompoundKeyHash(counterKeyHash, impl, counterKeyHash, setKeyHash)
                        }
                        app.compat.RuntimeShim.setNode(composer2, counterMaterialized, setModifier)
                        val colorsKey: ProvidableCompositionLocal<ThemeColors> = ThemeLocals.localColors
                        val themed = composer2 as androidx.compose.runtime.Composer
                        val dimmed = (themed.consume(colorsKey) as ThemeColors).onBackground.copy(alpha = 0.7f).value.toLong()
                        // Same colour rule as the row branch: red from the moment the length
                        // equals the limit, for example 20 of 20.
                        val countColor = (ContentColor.animate(if (text.length >= limit) ColorValue.Red.value.toLong() else dimmed, null, "", composer2, 384,
                            10).value as ColorValue).value.toLong()
                        TextHelper.text(text.length.toString(), null, countColor, IconButtonUtils.sp(12), null, null, null, 0L, null,
                            null, IconButtonUtils.sp(12), 0, false, 0, 0, null, null, composer2, 3072, 6, 130034)
                        val limitColor = (themed.consume(colorsKey) as ThemeColors).onBackground.copy(alpha = 0.7f).value.toLong()
                        TextHelper.text("/$limit", null, limitColor, IconButtonUtils.sp(12), null, null, null, 0L, null, null, IconButtonUtils.sp(12), 0,
                            false, 0, 0, null, null, composer2, 3072, 6, 130034)
                        impl.endNode()
                    }
                    impl.endReplaceGroup()
                    // Closes the column node and ends this branch's layout.
                    impl.endNode()
                }
                return Unit
            }
        }
    }
}

/**
 * Node factories are held as no-argument producers of an untyped node.
 */
private typealias ComposeNodeFactory = () -> Any?

private typealias NodeSetter = kotlin.Function2<*, *, *>
