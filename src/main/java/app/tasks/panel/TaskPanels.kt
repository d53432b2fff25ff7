/*
 * Draws a rounded card of tasks with a bold title and one row per task, each row offering Done,
 * Claim or Go. The caller decides how a task's progress suffix and availability are computed and
 * what claiming and opening do. The rows only pick a button and hand the task to those callbacks.
 * The JVM name fixes the class name that Java callers use.
 */
@file:JvmName("TaskPanelsKt")

package app.tasks.panel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ai.model.dto.tasks.TaskModel

/**
 * A titled section of tasks. Each row shows the name with its progress suffix and reward; a task
 * whose status reached its limit is done, an available one can be claimed, any other one opens
 * the place where it is done.
 */
@Composable
fun TaskSection(
    title: String,
    tasks: List<*>,
    progressSuffix: (TaskModel) -> String?,
    isAvailable: (TaskModel) -> Boolean,
    onClaim: (TaskModel) -> Unit,
    onOpen: (TaskModel) -> Unit,
) {
    // The padding is applied twice: the first (16 by 8 dp) sits outside the clip as a clear
    // margin, and the 12 dp padding after the background insets the content within the card.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFF24243A))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(title, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        for (item in tasks) {
            // The list comes untyped, so every item must be a TaskModel or this cast throws.
            val task = item as TaskModel
            // The suffix and availability are worked out once per task per composition and passed
            // down as plain values.
            TaskRow(task, progressSuffix(task), isAvailable(task), onClaim, onOpen)
        }
    }
}

@Composable
private fun TaskRow(
    task: TaskModel,
    suffix: String?,
    available: Boolean,
    onClaim: (TaskModel) -> Unit,
    onOpen: (TaskModel) -> Unit,
) {
    // Done is checked before availability, so a finished task is never offered Claim. Example:
    // status 3 with limit 3 is done, while status 2 with limit 3 falls through to availability.
    val done = task.status >= task.limit
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The text column takes weight 1f, leaving the button its own width at the row's end.
        Column(Modifier.weight(1f)) {
            // A null suffix adds nothing, so the name shows alone.
            Text(task.taskName + (suffix ?: ""), color = Color.White, fontSize = 14.sp)
            Text("+${task.addCoins} coins", color = Color(0xFFFFB84D), fontSize = 12.sp)
        }
        when {
            // The Done button is disabled and its handler is empty, so it shows the state without
            // acting.
            done -> Button(onClick = {}, enabled = false) { Text("Done") }
            available -> Button(onClick = { onClaim(task) }) { Text("Claim") }
            else -> Button(onClick = { onOpen(task) }) { Text("Go") }
        }
    }
}
