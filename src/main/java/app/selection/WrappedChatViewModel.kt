/*
 * Draws one report-list item chosen by kind, from two untyped values cast as that kind needs. Both
 * kinds share the selection in second, a SnapshotStateList of reason strings: the reason rows
 * change it through ToggleSelectionAction and the submit row reads it when tapped. Because the
 * list is snapshot state, each change recomposes the check boxes at once.
 */
package app.selection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui5.ToggleSelectionAction
import com.blankj.utilcode.util.ToastUtils

/**
 * Rows of the report list: kind 8 is the reasons in [first] with a check box each, toggled in the
 * selection [second]; kind 9 is the submit button, which hands the selection to the callback in
 * [first] once at least one reason is checked.
 */
@Suppress("UNCHECKED_CAST")
class WrappedChatViewModel(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Cast for every kind, so second must be that list even for the submit row; null or any
        // other value throws here.
        val selected = second as SnapshotStateList<String>
        // Only 8 is matched; every other kind, 9 included, draws the submit button.
        when (kind) {
            8 -> {
                // padding comes before background, so the translucent fill sits inside the 8 dp
                // vertical margin.
                Column(Modifier.padding(vertical = 8.dp).background(Color.White.copy(alpha = 0.1f))) {
                    for (option in first as List<String>) {
                        // Keyed on the option, so each row keeps its own toggle action across
                        // recompositions.
                        val toggle = remember(option) { ToggleSelectionAction(selected, option, 0) }
                        Row(
                            Modifier.fillMaxWidth().clickable { toggle() }.padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The row tap and the check box call the same toggle, and checked
                            // reads the shared list, so the box follows every change.
                            Checkbox(checked = selected.contains(option), onCheckedChange = { toggle() })
                            Text(option, fontSize = 14.sp)
                        }
                    }
                }
            }
            else -> {
                // Null is allowed and makes Submit do nothing once reasons are chosen; a
                // non-function value throws. The pill is clipped before clickable and background,
                // so the ripple and the gradient both follow RoundedCornerShape(50).
                val onSubmit = first as ((Any?) -> Any?)?
                Box(
                    Modifier
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(50))
                        .clickable {
                            // With nothing selected only the message shows and the callback is not called.
                            if (selected.isEmpty()) {
                                ToastUtils.showShort("Please select at least one reason.")
                            } else {
                                // The live list is passed, not a snapshot of it.
                                onSubmit?.invoke(selected)
                            }
                        }
                        .background(Brush.horizontalGradient(listOf(Color(0xFFB24BEB), Color(0xFFD381ED))))
                        .padding(horizontal = 32.dp, vertical = 12.dp),
                ) {
                    Text("Submit", Modifier.fillMaxWidth(), fontSize = 16.sp, textAlign = TextAlign.Center)
                }
            }
        }
    }
}
