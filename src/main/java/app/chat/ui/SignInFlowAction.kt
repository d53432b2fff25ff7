/*
 * Turns a no-argument action into a pointer-input block: while the block runs it waits in
 * detectTapGestures and calls the action for each tap, discarding the tap offset.
 */
package app.chat.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope as CollectScope

class SignInFlowAction(
    val onAction: Function0<*>,
) : suspend (CollectScope) -> Unit {
    // Invokes the action on every tap
    override suspend fun invoke(scope: CollectScope) {
        val collector: (androidx.compose.ui.geometry.Offset) -> Unit = { this.onAction() }
        scope.detectTapGestures(onTap = collector)
    }
}
