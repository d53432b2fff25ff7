package app.chat

import app.lifecycle.LoadingState

/**
 * Action on a [LoadingState], chosen by [kind]; kind 6 (app/ui/chat/ReportContentLambda kind 1)
 * hides the loading: the flag is cleared, then the state's onHide runs.
 */
class ChatActionLambda(val loading: LoadingState, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> loading.hideLoading()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
