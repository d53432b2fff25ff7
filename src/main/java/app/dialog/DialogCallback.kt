/*
 * Finishes a dialog action: on every call it hides any loading indicator first and then runs
 * onDismiss, always in that order.
 */
package app.dialog

import app.lifecycle.LoadingState

/**
 * Ends a dialog's pending action: hides the loading dialog when there is one, then dismisses.
 * Kind 2 is the sign-in sheet's auto-login end (ChatInputActionCallback case 0).
 */
class DialogCallback(
    private val kind: Int,
    private val loading: LoadingState?,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        loading?.hideLoading()
        onDismiss()
    }
}
