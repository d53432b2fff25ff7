/*
 * Holds the arguments of one of six composable calls and replays that call when invoked as a
 * Function2 with a composer, so one class can serve as the restart block for several composables.
 * kind picks the target: 0 to 4 map to fixed composables and any other value, negative ones
 * included, falls to entryItem. modifier and content are passed through unchanged.
 */
package app.chat.ui

import app.compat.MiscCallsShim
import buttons.ButtonComposables
import entries.EntryComposables
import entries.EntryItems
import labels.LabelComposables
import androidx.compose.ui.Modifier
import panels.PanelComposables
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer

class ScreenRenderer(
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
    @JvmField val modifier: Modifier,
    @JvmField val content: Function0<*>,
) : Function2<Composer, Int, Unit> {

    // Restarts the composable selected by kind with the captured arguments
    override fun invoke(composer: Composer, changed: Int) {
        val m_2 = composer
        // The changed argument of invoke is not read. Every branch derives its flags from the
        // captured changedFlags with the low bit (value 1) ORed in, the same restart convention
        // the updateScope lambdas in SignInScreens use.
        when (this.kind) {
            0 -> {
                val i = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                PanelComposables.clickablePanel(modifier, content, m_2, i)
            }
            1 -> {
                val i2 = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                MiscCallsShim.f(modifier, content, m_2, i2)
            }
            2 -> {
                val function2 = content
                val i3 = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                LabelComposables.textLabel(modifier, function2, m_2, i3)
            }
            3 -> {
                val i4 = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                ButtonComposables.actionButton(modifier, content, m_2, i4)
            }
            4 -> {
                val i5 = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                EntryComposables.entryRow(modifier, content, m_2, i5)
            }
            else -> {
                val i6 = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                EntryItems.entryItem(modifier, content, m_2, i6)
            }
        }
    }
}
