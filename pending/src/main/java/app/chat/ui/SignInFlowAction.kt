package app.chat.ui

import gestures.ChannelCollector
import input.CollectScope

/**
 * Pointer-input block that runs onAction on every detected tap.
 */
class SignInFlowAction(
    val onAction: Function0<*>,
) : suspend (CollectScope) -> Unit {
    // Invokes the action on every tap
    override suspend fun invoke(scope: CollectScope) {
        // A single collector is built per invocation and handed to tap detection, which keeps
        // invoking it until the scope is cancelled.
        val collector = TapInvoker(this.onAction, 1)
        ChannelCollector.detectTaps(scope, onTap = collector)
    }
}
