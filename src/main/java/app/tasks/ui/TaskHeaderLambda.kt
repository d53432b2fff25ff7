/*
 * Replays a ClockInCard.SeventhDayCard call with the captured arguments on the given composer,
 * or-ing 1 into the stored changed flags before updating them; the int parameter is not used.
 */
package app.tasks.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.clockin.ClockInCard

class TaskHeaderLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val selected: Boolean,
    val level: Int,
    val onClick: () -> Unit,
    val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, value: Int) {
        val updatedChanged = app.compat.RuntimeShim.updateChangedFlags(this.changed or 1)
        ClockInCard.SeventhDayCard(this.modifier, this.enabled, this.selected, this.level, this.onClick, composer, updatedChanged)
    }
}
