/*
 * Draws one chip per attribute detail inside a flow row scope, reading the selection from
 * selectedValue. For each chip it remembers a ChipDrawer keyed on whether the value is selected,
 * and an AttrValueClick keyed on every input the handler captures. The chip modifier is built in
 * the order clip, draw behind, clickable, padding, and the label is drawn as white 12 sp text. A
 * click goes through AttrValueClick to onUpdateValue, whose new list comes back here as
 * selectedValue.
 */
package app.character.ui

import app.drawing.ChipDrawer
import kotlin.jvm.functions.Function3 as ComposableListSlot
import androidx.compose.ui.draw.drawBehind
import androidx.compose.foundation.layout.RowScope as FlowRowScope
import app.compat.MaterialTextShim as TextHelper
import androidx.compose.ui.draw.clip
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import kotlin.Any
import app.compat.RoundedCornerShapeShim as ShapeDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import app.compat.MergedWidgetShim as IconButtonUtils
import com.example.ai.model.dto.CreateCharacterAttrDetailModel
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class AttrValueFlowRow(
    val details: List<CreateCharacterAttrDetailModel>,
    val selectedValue: List<String>,
    val key: String,
    val onUpdateValue: Function1<List<String>, Unit>,
    val flags: Int,
) : ComposableListSlot<Any?, Any?, Any?, Any> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        scope as FlowRowScope
        val composer2 = composer as Composer
        val changedFlags = (changed as Number).toInt()
        // Skips when bit 0x10 is set with the low bit clear and the composer allows skipping. For
        // example, changed 16 skips but 17 does not.
        if ((changedFlags and 0x11) == 16 && (composer2 as androidx.compose.runtime.Composer).skipping) {
            composer2.skipToGroupEnd()
        } else {
            // An empty details list emits nothing.
            for (detail in details) {
                val value = detail.value
                val selected: List<String> = selectedValue
                val isSelected = selected.contains(value)
                val clipped: Modifier = ModifierCompanion.clip(ShapeDefaults.circleShape())
                val impl = composer2 as androidx.compose.runtime.Composer
                impl.startReplaceGroup(789286236)
                val selectionChanged = impl.changed(isSelected)
                var drawerValue = impl.rememberedValue()
                val empty: Any = androidx.compose.runtime.Composer.Companion.Empty
                // The drawer is rebuilt only when the selected state changed since the last
                // composition, or when nothing has been remembered yet.
                if (selectionChanged || drawerValue === empty) {
                    drawerValue = ChipDrawer(isSelected, 4)
                    impl.updateRememberedValue(drawerValue)
                }
                val drawer = drawerValue as (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit
                impl.endReplaceGroup()
                val drawn: Modifier = clipped.drawBehind(drawer)
                impl.startReplaceGroup(789303111)
                val keyValue = key
                val keyChanged = impl.changed(keyValue) or impl.changed(detail)
                val update = onUpdateValue
                val updateChanged = keyChanged or impl.changed(update)
                val mode = flags
                // changedInstance compares the list by identity, so a new list with equal contents
                // still rebuilds the handler.
                val anyChanged = updateChanged or impl.changed(mode) or impl.changed(isSelected) or impl.changedInstance(selected)
                var clickValue = impl.rememberedValue()
                // A new AttrValueClick is needed whenever any captured input differs, because it
                // keeps isSelected and the list as they were when it was built.
                if (anyChanged || clickValue === empty) {
                    val click = AttrValueClick(keyValue, detail, update, mode, isSelected, selected)
                    impl.updateRememberedValue(click)
                    clickValue = click
                }
                val onClick = clickValue as Function0<*>
                impl.endReplaceGroup()
                // The clip and the drawn background come before the padding, so both cover the
                // padded 10 by 6 area. The click area covers it as well.
                val chipModifier: Modifier = app.compat.PaddingModifierShim.paddingSymmetric(app.compat.BackgroundClickableShim.clickable(drawn, false,
                    null, onClick as () -> Unit, 7), 10f, 6f)
                val label = detail.value
                val fontSize = IconButtonUtils.sp(12)
                val lineHeight = IconButtonUtils.sp(12)
                TextHelper.text(label, chipModifier, androidx.compose.ui.graphics.Color.White.value.toLong(), fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, impl,
                    3456, 6, 130032)
            }
        }
        return Unit
    }
}
