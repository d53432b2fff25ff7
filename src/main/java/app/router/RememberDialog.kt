package app.router

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** A dialog of [rememberDialog]: hidden until [show] is called. */
class ComposeDialog {
    var showing by mutableStateOf(false)
        private set

    fun show() {
        showing = true
    }
}

/**
 * Remembers a dialog that shows [content] once [ComposeDialog.show] is called; a dismiss request
 * goes to [onDismissRequest].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberDialog(
    properties: DialogProperties,
    onDismissRequest: () -> Unit,
    content: ComposableLambda,
): ComposeDialog {
    val dialog = remember { ComposeDialog() }
    if (dialog.showing) {
        Dialog(onDismissRequest, properties, content as @Composable () -> Unit)
    }
    return dialog
}
