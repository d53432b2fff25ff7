/*
 * Keeps a dialog handle across recompositions and composes a Dialog once its showing state turns
 * true. The content runs one of two ways: content whose inner block takes four arguments first
 * gets a remembered LoadingState, and any other content is handed to Dialog as a plain composable.
 */
package app.router

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.lifecycle.LoadingState

/** A dialog of [rememberDialog]: hidden until [show] is called. */
class ComposeDialog {
    /**
     * Snapshot state, so reading it in rememberDialog makes show() recompose that caller.
     */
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
    // Remembered, so the same handle and its flag survive recompositions.
    val dialog = remember { ComposeDialog() }
    if (dialog.showing) {
        if (takesHandle(content)) {
            // A content of two parameters (app/subscription/ScreenLambda kind 2) gets the dialog's
            // handle first: its hideLoading() closes the dialog.
            val handle = remember { LoadingState(mutableStateOf(null), mutableStateOf(true), onDismissRequest) }
            // The handle goes first and null second, then the current composer and 0 as changed
            // flags.
            Dialog(onDismissRequest, properties) { content.invoke(handle, null, currentComposer, 0) }
        } else {
            Dialog(onDismissRequest, properties, content as @Composable () -> Unit)
        }
    }
    return dialog
}

/** Whether the lambda inside [content] is one of two parameters (a FunctionN of composer and flags besides). */
private fun takesHandle(content: ComposableLambda): Boolean = runCatching {
    // Reads the private _block field by reflection; any failure counts as false, so the content is
    // then run as a plain composable.
    content.javaClass.getDeclaredField("_block").apply { isAccessible = true }.get(content) is Function4<*, *, *, *, *>
}.getOrDefault(false)
