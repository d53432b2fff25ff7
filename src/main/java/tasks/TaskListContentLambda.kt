/*
 * Renders a task card as a composable function object. invoke either skips when nothing changed,
 * or lays out a padded column with a bold header and one row per task. Each row carries four
 * clickable labels whose lambdas close over that row's task and pass it to the matching callback.
 */
package tasks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Card content of taskListSection: the [header], then one row a task. Tapping a task runs
 * [mainAction]; its Skip, Fetch and Loop entries hand the task to [onSkip], [onFetch] and [onLoop].
 */
class TaskListContentLambda(
    private val header: String,
    private val taskList: List<Any?>,
    private val onSkip: (Any?) -> Unit,
    private val onFetch: (Any?) -> Unit,
    private val onLoop: (Any?) -> Unit,
    private val mainAction: (Any?) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2, the caller reports no changed arguments, and a
        // skipping composer can keep the previous output, so the whole group is jumped over.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(12.dp)) {
                Text(header, fontWeight = FontWeight.Bold)
                for (task in taskList) {
                    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // weight(1f) gives the task text all the width the three action labels
                        // leave; a null task shows as "null" through toString.
                        Text(task.toString(), Modifier.weight(1f).clickable { mainAction(task) })
                        Text("Skip", Modifier.clickable { onSkip(task) })
                        Text("Fetch", Modifier.clickable { onFetch(task) })
                        Text("Loop", Modifier.clickable { onLoop(task) })
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
