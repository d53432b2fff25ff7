/*
 * Draws the task page. TasksScreen starts loading for its view model and places TasksBody as the
 * slot of the shared section content. TasksBody shows a header, then picks its body from the view
 * model's current task state. The success state shows two keyed list items, TasksLoading shows
 * centred text, and every other state is treated as a failure with a retry button. Each body fills
 * the area below the header.
 */
@file:JvmName("TasksScreenKt")

package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ClockInSuccess
import app.chat.TaskAdViewModel
import app.chat.TasksLoading
import app.tasks.ui.DailyTaskListLambda
import app.tasks.ui.SectionLambda
import app.tasks.ui.TaskClaimCallback
import app.theme.ContentSurface

/**
 * The task screen in the section box (SectionLambda kind 0): the clock-in row and the daily tasks
 * once they have loaded (DailyTaskListLambda kinds 0 and 1), a loading text before, and a retry on
 * failure; on the screens' theme root (ContentSurface).
 */
@Composable
fun TasksScreen(viewModel: TaskAdViewModel, onBack: () -> Unit) = ContentSurface.show {
    // Keyed on the view model, loadTasks runs on first composition and again only when a different
    // view model is passed, not on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.loadTasks()
    }
    // The page sits in the first commit's section box (its background image).
    @Suppress("UNCHECKED_CAST")
    (SectionLambda.contentInstance as @Composable (@Composable () -> Unit) -> Unit) { TasksBody(viewModel, onBack) }
}

@Composable
private fun TasksBody(viewModel: TaskAdViewModel, onBack: () -> Unit) {
    Column(
        Modifier
            .fillMaxSize()
            .statusBarsPadding(),
    ) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("Back", color = Color.White) }
            Text("Tasks", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        // TasksLoading is matched by equality, not by type, while ClockInSuccess is matched by
        // type.
        when (val state = viewModel.taskState.value) {
            is ClockInSuccess -> {
                @Suppress("UNCHECKED_CAST")
                LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Fixed keys keep each item's state tied to it across recompositions. Both
                    // items read the same success state and differ only by kind.
                    item(key = "clockIn", content = DailyTaskListLambda(state, viewModel, 0) as @Composable LazyItemScope.() -> Unit)
                    item(key = "daily", content = DailyTaskListLambda(state, viewModel, 1) as @Composable LazyItemScope.() -> Unit)
                }
            }
            TasksLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("Loading...", color = Color.White)
            }
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("Failed to load the tasks", color = Color.White)
                    // A TaskClaimCallback of kind 0 serves as the () -> Unit that Button expects
                    // for onClick.
                    Button(onClick = TaskClaimCallback(viewModel, 0)) { Text("Retry") }
                }
            }
        }
    }
}
