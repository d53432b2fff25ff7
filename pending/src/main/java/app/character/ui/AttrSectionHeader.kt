package app.character.ui

import app.animation2.ContentColor
import app.composeutil.ComposeUtils
import app.helpers.ComposeHelpers
import app.functions.ComposableListSlot
import app.graphics.ColorValue
import app.layout.Arrangement
import app.layout.BoxLayout
import app.layout.ColumnLayout
import app.layout.ColumnMeasurePolicy
import app.layout.HorizontalArrangement
import app.layout.RowLayout
import app.layout.RowMeasurePolicy
import app.layout.RowScope
import app.layout.SpacedArrangement
import app.material.TextHelper
import app.material.ThemeColors
import app.material.ThemeLocals
import app.measure.MeasurePolicy
import app.node.ComposeNodeFactory
import app.node.ComposeNodeSetters
import app.node.NodeSetter
import app.runtime.ComposeHelper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import app.text.TextStyle
import app.ui.Alignment
import app.ui.ComposedModifierUtils
import app.ui.HorizontalAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import app.ui.VerticalAlignment
import app.units.IconButtonUtils
import androidx.compose.foundation.layout.HorizontalAlignElement
import kotlin.jvm.functions.Function2

/**
 * Composable slot that lays out a text field with a faded hint and an optional "length/limit"
 * counter. Kind 0 gives a row layout; any other kind gives a column layout.
 */
class AttrSectionHeader(
    val count: Int?,
    val title: String,
    val hint: String,
    val textStyle: TextStyle,
    val kind: Int,
) : ComposableListSlot {
    override fun invoke(content: Any?, composer: Any?, changed: Any?): Any {
        when (kind) {
            0 -> {
                val function = content as Function2<Composer, Int, Unit>
                val composer2 = composer as Composer
                val changedFlags = (changed as Number).toInt()
                // If the caller left the content bits (mask 6) unset, this marks them as changed
                // (4) or unchanged (2) by comparing the content lambda instance.
                val dirty = if ((changedFlags and 6) == 0) changedFlags or (if ((composer2 as androidx.compose.runtime.Composer).changedInstance(function)) 4 else 2) else changedFlags
                // With 0x13 masked, a result of 18 means the content is unchanged and the low bit
                // is clear. In that case, if the composer allows it, the whole body is skipped.
                if ((dirty and 0x13) == 18 && (composer2 as androidx.compose.runtime.Composer).skipping()) {
                    composer2.skipToGroupEnd()
                } else {
                    // Row: a weighted box with the field, followed by the optional counter
                    val companion: ModifierCompanion = ModifierCompanion
                    val rowModifier: Modifier = app.compat.SizeModifierShim.fillMaxWidth(companion, 1.0f)
                    val rowAlignment: VerticalAlignment = Alignment.headerVertical
                    val arrangement: HorizontalArrangement = Arrangement.defaultHorizontal
                    // The trailing 48 passes the changed flags for the arrangement and alignment
                    // arguments.
                    val rowPolicy: RowMeasurePolicy = RowLayout.rowPolicy(arrangement, rowAlignment, composer2, 48)
                    val impl = composer2 as androidx.compose.runtime.Composer
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                    val rowMaterialized: Modifier = ComposedModifierUtils.materialize(composer2, rowModifier)
                    val factory: ComposeNodeFactory = ComposeNodeSetters.constructor
                    // Nodes are only created while inserting; on recomposition, useNode reuses the
                    // node already in the slot table.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy: NodeSetter = ComposeNodeSetters.setMeasurePolicy
                    app.compat.RuntimeShim.setNode(composer2, rowPolicy, setMeasurePolicy)
                    val setLocals: NodeSetter = ComposeNodeSetters.setLocals
                    app.compat.RuntimeShim.setNode(composer2, rowLocals, setLocals)
                    val setKeyHash: NodeSetter = ComposeNodeSetters.setKeyHash
                    // The key hash is only written when the node is new or the remembered hash
                    // differs, so unchanged nodes avoid the setter call.
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        ComposeUtils.updateCompositeKey(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    val setModifier: NodeSetter = ComposeNodeSetters.setModifier
                    app.compat.RuntimeShim.setNode(composer2, rowMaterialized, setModifier)
                    // A weight of 1 with fill true lets the field box take all row width the
                    // counter does not use.
                    val boxModifier: Modifier = RowScope.instance.weight(companion, 1.0f, true)
                    val boxPolicy: MeasurePolicy = BoxLayout.boxPolicy(Alignment.boxDefault, false)
                    val boxKeyHash = impl.compoundKeyHash
                    val boxLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                    val boxMaterialized: Modifier = ComposedModifierUtils.materialize(composer2, boxModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer2, boxPolicy, setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer2, boxLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        ComposeUtils.updateCompositeKey(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer2, boxMaterialized, setModifier)
                    // This group wraps the conditional hint, so its presence can change without
                    // shifting the slots that follow.
                    impl.startReplaceGroup(953402348)
                    val text = title
                    // The hint is shown only while the field is empty
                    if (text.length == 0) {
                        val fadedModifier: Modifier = ComposeHelpers.alpha(companion, 0.3f)
                        TextHelper.text(hint, fadedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            composer2, 48, 1572864, 65532)
                    }
                    // The replace group has to be closed before the content is invoked; otherwise
                    // the content would belong to the hint group.
                    impl.endReplaceGroup()
                    // Only the content's own changed bits (mask 0xe) are forwarded to it.
                    function.invoke(composer2, dirty and 0xe)
                    // Closes the box node opened above, so the counter becomes a sibling of the
                    // box and not a child.
                    impl.endNode()
                    impl.startReplaceGroup(322700100)
                    val limit = count
                    // A null count means no counter is emitted. The empty replace group still
                    // keeps the slot structure stable.
                    if (limit != null) {
                        val counterPolicy: RowMeasurePolicy = RowLayout.rowPolicy(arrangement, Alignment.counterVertical, composer2, 48)
                        val counterKeyHash = impl.compoundKeyHash
                        val counterLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                        val counterMaterialized: Modifier = ComposedModifierUtils.materialize(composer2, companion)
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        app.compat.RuntimeShim.setNode(composer2, counterPolicy, setMeasurePolicy)
                        app.compat.RuntimeShim.setNode(composer2, counterLocals, setLocals)
                        if (impl.inserting || impl.rememberedValue() != counterKeyHash) {
                            ComposeUtils.updateCompositeKey(counterKeyHash, impl, counterKeyHash, setKeyHash)
                        }
                        app.compat.RuntimeShim.setNode(composer2, counterMaterialized, setModifier)
                        val colorsKey: ProvidableCompositionLocal = ThemeLocals.colors
                        val themed = composer2 as androidx.compose.runtime.Composer
                        val dimmed = ColorValue.withAlpha((themed.consume(colorsKey) as ThemeColors).textColor(), 0.7f)
                        // When the length reaches the limit, the color animates to emphasis; for
                        // example, 20 characters with a limit of 20 is already emphasized. Below
                        // the limit, the theme text color is used at 70% alpha.
                        val countColor = (ContentColor.animate(if (text.length >= limit) ColorValue.emphasis else dimmed, null, "", composer2, 384,
                            10).value as ColorValue).value
                        // The 12sp line height matches the 12sp font size, which keeps the counter
                        // compact.
                        TextHelper.text(text.length.toString(), null, countColor, IconButtonUtils.sp(12), null, null, null, 0L, null,
                            null, IconButtonUtils.sp(12), 0, false, 0, 0, null, null, composer2, 3072, 6, 130034)
                        val limitColor = ColorValue.withAlpha((themed.consume(colorsKey) as ThemeColors).textColor(), 0.7f)
                        TextHelper.text("/$limit", null, limitColor, IconButtonUtils.sp(12), null, null, null, 0L, null, null, IconButtonUtils.sp(12), 0,
                            false, 0, 0, null, null, composer2, 3072, 6, 130034)
                        // Closes the counter row node.
                        impl.endNode()
                    }
                    // Closes the counter replace group, then the outer row or column node.
                    impl.endReplaceGroup()
                    impl.endNode()
                }
                return Unit
            }
            else -> {
                val function = content as Function2<Composer, Int, Unit>
                val composer2 = composer as Composer
                val changedFlags = (changed as Number).toInt()
                // The changed-flag handling here is the same as in the row branch.
                val dirty = if ((changedFlags and 6) == 0) changedFlags or (if ((composer2 as androidx.compose.runtime.Composer).changedInstance(function)) 4 else 2) else changedFlags
                if ((dirty and 0x13) == 18 && (composer2 as androidx.compose.runtime.Composer).skipping()) {
                    composer2.skipToGroupEnd()
                } else {
                    // Column: a box with the field, followed by the optional end-aligned counter
                    val spacing: SpacedArrangement = Arrangement.spaced(8)
                    val companion: ModifierCompanion = ModifierCompanion
                    val columnPolicy: ColumnMeasurePolicy = ColumnLayout.columnPolicy(spacing, Alignment.columnHorizontal, composer2, 6)
                    val impl = composer2 as androidx.compose.runtime.Composer
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                    val columnMaterialized: Modifier = ComposedModifierUtils.materialize(composer2, companion)
                    val factory: ComposeNodeFactory = ComposeNodeSetters.constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy: NodeSetter = ComposeNodeSetters.setMeasurePolicy
                    app.compat.RuntimeShim.setNode(composer2, columnPolicy, setMeasurePolicy)
                    val setLocals: NodeSetter = ComposeNodeSetters.setLocals
                    app.compat.RuntimeShim.setNode(composer2, columnLocals, setLocals)
                    val setKeyHash: NodeSetter = ComposeNodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        ComposeUtils.updateCompositeKey(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier: NodeSetter = ComposeNodeSetters.setModifier
                    app.compat.RuntimeShim.setNode(composer2, columnMaterialized, setModifier)
                    val boxPolicy: MeasurePolicy = BoxLayout.boxPolicy(Alignment.boxDefault, false)
                    val boxKeyHash = impl.compoundKeyHash
                    val boxLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                    val boxMaterialized: Modifier = ComposedModifierUtils.materialize(composer2, companion)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer2, boxPolicy, setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer2, boxLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        ComposeUtils.updateCompositeKey(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer2, boxMaterialized, setModifier)
                    impl.startReplaceGroup(1626377057)
                    val text = title
                    // The hint is shown only while the field is empty
                    if (text.length == 0) {
                        val fadedModifier: Modifier = ComposeHelpers.alpha(companion, 0.3f)
                        TextHelper.text(hint, fadedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            composer2, 48, 1572864, 65532)
                    }
                    impl.endReplaceGroup()
                    function.invoke(composer2, dirty and 0xe)
                    impl.endNode()
                    impl.startReplaceGroup(305648206)
                    val limit = count
                    if (limit != null) {
                        val endAlignment: HorizontalAlignment = Alignment.counterHorizontal
                        // Aligns the counter to the end of the column horizontally.
                        val element = HorizontalAlignElement(endAlignment)
                        val counterAlignment: VerticalAlignment = Alignment.counterVertical
                        val counterPolicy: RowMeasurePolicy = RowLayout.rowPolicy(Arrangement.defaultHorizontal, counterAlignment, composer2, 48)
                        val counterKeyHash = impl.compoundKeyHash
                        val counterLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                        val counterMaterialized: Modifier = ComposedModifierUtils.materialize(composer2, element)
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        app.compat.RuntimeShim.setNode(composer2, counterPolicy, setMeasurePolicy)
                        app.compat.RuntimeShim.setNode(composer2, counterLocals, setLocals)
                        if (impl.inserting || impl.rememberedValue() != counterKeyHash) {
                            ComposeUtils.updateCompositeKey(counterKeyHash, impl, counterKeyHash, setKeyHash)
                        }
                        app.compat.RuntimeShim.setNode(composer2, counterMaterialized, setModifier)
                        val colorsKey: ProvidableCompositionLocal = ThemeLocals.colors
                        val themed = composer2 as androidx.compose.runtime.Composer
                        val dimmed = ColorValue.withAlpha((themed.consume(colorsKey) as ThemeColors).textColor(), 0.7f)
                        val countColor = (ContentColor.animate(if (text.length >= limit) ColorValue.emphasis else dimmed, null, "", composer2, 384,
                            10).value as ColorValue).value
                        TextHelper.text(text.length.toString(), null, countColor, IconButtonUtils.sp(12), null, null, null, 0L, null,
                            null, IconButtonUtils.sp(12), 0, false, 0, 0, null, null, composer2, 3072, 6, 130034)
                        val limitColor = ColorValue.withAlpha((themed.consume(colorsKey) as ThemeColors).textColor(), 0.7f)
                        TextHelper.text("/$limit", null, limitColor, IconButtonUtils.sp(12), null, null, null, 0L, null, null, IconButtonUtils.sp(12), 0,
                            false, 0, 0, null, null, composer2, 3072, 6, 130034)
                        impl.endNode()
                    }
                    impl.endReplaceGroup()
                    impl.endNode()
                }
                return Unit
            }
        }
    }
}
