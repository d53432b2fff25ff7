/*
 * Replays a ClockInCard.DayCard call with the captured modifier, flags, title, line count and
 * click handler on the given composer; the stored changed flags get 1 or-ed in and pass through
 * updateChangedFlags, while the int parameter is unused.
 */
package app.tasks.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.clockin.ClockInCard

class TitledContentLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val selected: Boolean,
    val title: String,
    val maxLines: Int,
    val onClick: () -> Unit,
    val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, value: Int) {
        val updatedChanged = app.compat.RuntimeShim.updateChangedFlags(this.changed or 1)
        ClockInCard.DayCard(this.modifier, this.enabled, this.selected, this.title, this.maxLines, this.onClick, composer, updatedChanged)
    }
}
