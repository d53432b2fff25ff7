/*
 * Decides whether the daily clock-in dialog appears, and draws it. streakState and shouldShow are
 * derived states that ClockInLambda computes from this screen, so Compose recomputes them when the
 * states they read change. Content reads both, together with the dismissed flag for this process,
 * and either returns early or opens a Dialog. Both ways of closing, the dialog's own dismiss
 * request and the body's handle, go through dismiss. dismiss hides the dialog at once, then lets
 * ClockInLambda kind 3 record the closing.
 */
package app.clockin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.window.Dialog
import app.analytics.ClockInLambda
import app.chat.TaskAdViewModel
import app.character.CharacterScreenContentKind4
import app.lifecycle.AdSessionFactory
import app.lifecycle.LoadingState
import app.lifecycle.Marker
import app.lifecycle.ModeSyncCoroutine
import com.example.ai.model.dto.tasks.ClockInStatusModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The daily clock-in dialog of the main screen (DialogRegistry renders it). It shows once a UTC day
 * when the last clock-in was on an earlier day (ClockInLambda kind 2); closing it records the time
 * so that it stays away for the rest of the day.
 */
class ClockInScreen(val viewModel: TaskAdViewModel) : Marker {

    /**
     * Preference key of the time the dialog was last closed.
     */
    val lastVisibleKey = "LAST_CLOCK_IN_DIALOG_VISIBLE_TIME"

    @JvmField
    val isLoading: StateFlow<Boolean> = viewModel.isLoading

    /**
     * The clock-in status once the tasks have loaded, else null.
     */
    @Suppress("UNCHECKED_CAST")
    val streakState: State<ClockInStatusModel?> = derivedStateOf(ClockInLambda(this, 1) as () -> ClockInStatusModel?)

    @Suppress("UNCHECKED_CAST")
    private val shouldShow: State<Boolean> = derivedStateOf(ClockInLambda(this, 2) as () -> Boolean)

    /**
     * Set once the dialog was closed in this process; the stored time covers later starts.
     */
    private val dismissed = mutableStateOf(false)

    /**
     * The flag is set before kind 3 runs, so the next recomposition drops the dialog even while
     * shouldShow still reads true.
     */
    private fun dismiss() {
        dismissed.value = true
        ClockInLambda(this, 3).invoke()
    }

    @Composable
    fun Content() {
        val loadingState = AdSessionFactory.current()
        // The loading effect starts only when an ad session is present. It is keyed on the current
        // isLoading value, so it restarts each time loading flips.
        if (loadingState != null) {
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(isLoading.collectAsState().value, ModeSyncCoroutine(this, loadingState, null) as suspend CoroutineScope.() -> Unit)
        }
        val status = streakState.value
        // This return comes after the effect above, so that effect stays active while the dialog
        // is hidden.
        if (status == null || dismissed.value || !shouldShow.value) return
        // The dialog's body is the first commit's (CharacterScreenContent kind 4), with a handle
        // whose hideLoading() closes the dialog.
        val handle = remember { LoadingState(mutableStateOf(null), mutableStateOf(true)) { dismiss() } }
        Dialog(onDismissRequest = { dismiss() }) {
            CharacterScreenContentKind4(this@ClockInScreen, 4).invoke(handle, null, currentComposer, 0)
        }
    }
}
