/*
 * Lazy-list item content for the task screen, chosen by kind: kind 0 shows the clock-in row built
 * from a ClockInSuccess state's streak and last clock-in timestamp, and any other kind shows the
 * daily task panel built from that state's task list. Both branches follow the same path: skip
 * when the change flags show nothing to redo, otherwise remember view-model-bound callbacks inside
 * replaceable groups and hand them to the card or panel on the same composer.
 */
package app.tasks.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.BaseEvent
import app.chat.ClockInSuccess
import app.chat.TaskAdViewModel
import app.clockin.ClockInCard
import app.feedback.SwitchLambda
import androidx.compose.foundation.lazy.LazyItemScope
import app.slots.ComposableListSlot
import app.tasks.panel.TaskSectionPanel

class DailyTaskListLambda(val state: BaseEvent, val viewModel: TaskAdViewModel, val kind: Int): ComposableListSlot {

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Unit {
        when (kind) {
            0 -> {
                scopeArg as LazyItemScope
                val composer = composerArg as Composer
                val changedValue = (changedArg as Number).toInt()
                // The item is skipped only when the masked change bits equal 16 and the composer
                // allows skipping; any other combination recomposes the row.
                if (changedValue and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = Modifier.padding(horizontal = 16.dp)
                    // The cast expects this slot to be built only for a ClockInSuccess state; any
                    // other BaseEvent throws ClassCastException here.
                    val clock = state as ClockInSuccess
                    val clockInStreak = clock.clockInStatus.clockInStreak
                    val lastClockInTimestamp = clock.clockInStatus.lastClockInTimestamp
                    // Remembered callback, recreated when the view model changes
                    composer.startReplaceableGroup(2018532156)
                    val changed = composer.changed(viewModel)
                    var remembered = composer.rememberedValue()
                    // The callback is rebuilt when the view model differs from the last
                    // composition or nothing is remembered yet at this slot, so clicks reach the
                    // current view model.
                    if (changed || remembered == Composer.Empty) {
                        remembered = TaskClaimCallback(viewModel, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    // TaskClaimCallback kind 1 makes the row's action a clock-in claim.
                    ClockInCard.ClockInRow(padded, clockInStreak, lastClockInTimestamp, function, composer, 6)
                }
            }
            else -> {
                scopeArg as LazyItemScope
                val composer = composerArg as Composer
                val changedValue = (changedArg as Number).toInt()
                if (changedValue and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each of the four callbacks below gets its own replaceable group so its
                    // remembered value sits in a separate slot; the groups run in the same order
                    // on every recomposition, which the composer's positional memory relies on.
                    val tasks = (state as ClockInSuccess).tasks

                    composer.startReplaceableGroup(2018542052)
                    val changed = composer.changed(viewModel)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered == Composer.Empty) {
                        // Kind 0 yields the progress suffix shown after a task title.
                        remembered = TaskActionCallback(viewModel, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function1<*, *>
                    composer.endReplaceableGroup()

                    composer.startReplaceableGroup(2018563301)
                    val changed2 = composer.changed(viewModel)
                    var remembered2 = composer.rememberedValue()
                    if (changed2 || remembered2 == Composer.Empty) {
                        remembered2 = SwitchLambda(viewModel)
                        composer.updateRememberedValue(remembered2)
                    }
                    val function2 = remembered2 as Function1<*, *>
                    composer.endReplaceableGroup()

                    composer.startReplaceableGroup(2018544764)
                    val changed3 = composer.changed(viewModel)
                    var remembered3 = composer.rememberedValue()
                    if (changed3 || remembered3 == Composer.Empty) {
                        // Kind 1 claims a task's reward.
                        remembered3 = TaskActionCallback(viewModel, 1)
                        composer.updateRememberedValue(remembered3)
                    }
                    val function3 = remembered3 as Function1<*, *>
                    composer.endReplaceableGroup()

                    composer.startReplaceableGroup(2018555067)
                    val changed4 = composer.changed(viewModel)
                    var remembered4 = composer.rememberedValue()
                    if (changed4 || remembered4 == Composer.Empty) {
                        // Kind 2 opens the task.
                        remembered4 = TaskActionCallback(viewModel, 2)
                        composer.updateRememberedValue(remembered4)
                    }
                    val function4 = remembered4 as Function1<*, *>
                    composer.endReplaceableGroup()

                    // The callbacks go to the panel in the order suffix, SwitchLambda, claim,
                    // open.
                    TaskSectionPanel.show("Daily Task", tasks, function, function2, function3, function4, composer, 6)
                }
            }
        }
    }
}
