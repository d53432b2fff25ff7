/*
 * Gives each activity a stack of Compose dialogs. setDialogContent creates a DialogStack, composes
 * its queued dialogs before the screen content, exposes the stack through LocalDialogHost, and
 * registers it in dialogStacks while in composition. currentDialogStack lets code outside
 * composition reach the stack of a live, registered activity.
 */
package app.lifecycle

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.window.DialogProperties
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import java.util.WeakHashMap

val LocalDialogHost = staticCompositionLocalOf<DialogStack?> {
    error("current not found dialog stack!")
}

/**
 * Weak keys keep entries from holding activities alive; the DisposableEffect below also removes
 * them.
 */
internal val dialogStacks = WeakHashMap<Activity, DialogStack>()

fun currentDialogStack(): DialogStack? {
    // Takes the first activity in ActivityUtils' list that is both alive and registered. Null when
    // none qualifies, which is logged along with the top activity.
    val currentActivity =
        ActivityUtils.getActivityList().firstOrNull { ActivityUtils.isActivityAlive(it) && dialogStacks[it] != null }
    return currentActivity?.let { dialogStacks[it] }.also {
        if (it == null) {
            com.blankj.utilcode.util.LogUtils.i("dialogStack is null, check your activity: [${ActivityUtils.getTopActivity()}]")
        }
    }
}

@Composable
fun ComponentActivity.setDialogContent(
    properties: DialogProperties?,
    content: @Composable () -> Unit,
) {
    // Remembered without keys, so properties are read only on first composition and later values
    // are ignored. Null falls back to default DialogProperties.
    val dialogStack = remember { DialogStack(properties ?: DialogProperties()) }
    // Queued dialogs are composed on every recomposition of this function, ahead of the screen
    // content.
    dialogStack.renderContents()
    DisposableEffect(Unit) {
        dialogStacks[this@setDialogContent] = dialogStack
        onDispose {
            dialogStacks.remove(this@setDialogContent)
        }
    }
    CompositionLocalProvider(LocalDialogHost provides dialogStack) {
        content()
    }
}
