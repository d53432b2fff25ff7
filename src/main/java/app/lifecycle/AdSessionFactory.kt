/*
 * Keeps one LoadingState per hosted activity in a weak map. show remembers the state, registers it
 * while the host is composed and unregisters it when the host leaves. current() finds it for
 * callers outside composition. showAd, showSheet and ProvideGlobalDialog all route to show, just
 * as getCurrentLoadingState and create route to current.
 */
package app.lifecycle

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.blankj.utilcode.util.ActivityUtils
import java.util.WeakHashMap

/**
 * The screen host of every activity: its content with the activity's dialog stack and the shared
 * loading dialog, whose LoadingState coroutines reach through current().
 */
object AdSessionFactory {
    /**
     * Weak keys let a finished activity drop out of the map even if its dispose never ran.
     */
    private val loadingStates = WeakHashMap<Activity, LoadingState>()

    /** The loading state of the first live activity hosted here, or null. */
    @JvmStatic
    fun current(): LoadingState? {
        // Picks the first activity in ActivityUtils' list that is alive and has a registered
        // state; if there is none, the result is null.
        val activity = ActivityUtils.getActivityList()
            .firstOrNull { ActivityUtils.isActivityAlive(it) && loadingStates[it] != null }
        return activity?.let { loadingStates[it] }
    }

    @JvmStatic
    fun getCurrentLoadingState(): LoadingState? = current()

    @JvmStatic
    fun create(): LoadingState? = current()

    @Composable
    @JvmStatic
    fun show(
        activity: ComponentActivity,
        state: Any?,
        onShow: Any?,
        onDismiss: Any?,
        onConfirm: Any?,
        onCancel: Any?,
        content: @Composable () -> Unit,
    ) {
        // One state per host composition, kept across recompositions.
        val loadingState = remember {
            LoadingState(mutableStateOf<UiState?>(null), mutableStateOf(false), null)
        }
        // Keyed on Unit, so the state is registered once on entry and removed on leaving;
        // current() therefore does not return a host that has left composition.
        DisposableEffect(Unit) {
            loadingStates[activity] = loadingState
            onDispose {
                loadingStates.remove(activity)
            }
        }
        // The loading dialog is composed after the content and reads this host's own state, not
        // current().
        activity.setDialogContent(null) {
            content()
            render(loadingState)
        }
    }

    @Composable
    @JvmStatic
    fun showAd(
        activity: ComponentActivity,
        state: Any?,
        onShow: Any?,
        onDismiss: Any?,
        onConfirm: Any?,
        onCancel: Any?,
        content: @Composable () -> Unit,
    ) = show(activity, state, onShow, onDismiss, onConfirm, onCancel, content)

    @Composable
    @JvmStatic
    fun showSheet(
        activity: ComponentActivity,
        state: Any?,
        onShow: Any?,
        onDismiss: Any?,
        onConfirm: Any?,
        onCancel: Any?,
        content: @Composable () -> Unit,
    ) = show(activity, state, onShow, onDismiss, onConfirm, onCancel, content)

    @Composable
    @JvmStatic
    fun ProvideGlobalDialog(
        activity: ComponentActivity,
        state: Any?,
        onShow: Any?,
        onDismiss: Any?,
        onConfirm: Any?,
        onCancel: Any?,
        content: @Composable () -> Unit,
    ) = show(activity, state, onShow, onDismiss, onConfirm, onCancel, content)

    /** The loading dialog of the current host while its flag is set; it can't be dismissed. */
    @Composable
    @JvmStatic
    fun render() {
        // This public render draws for whichever host current() picks, which may belong to another
        // activity; with no host it draws nothing.
        current()?.let { render(it) }
    }

    @Composable
    private fun render(loadingState: LoadingState) {
        if (loadingState.loadingFlag.value == true) {
            // The dismiss callback is empty and back presses and outside taps are disabled, so the
            // dialog goes away only when the flag stops being true.
            Dialog(
                onDismissRequest = {},
                properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            ) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}
