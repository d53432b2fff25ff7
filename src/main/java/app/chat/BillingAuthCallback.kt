/*
 * Bridges callback-based Play Billing acknowledge and consume responses and a Firebase sign-in
 * task into one suspended coroutine by resuming the held continuation. A continuation can be
 * resumed only once, so each instance should serve a single callback.
 */
package app.chat

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult

class BillingAuthCallback(
    val continuation: kotlinx.coroutines.CancellableContinuation<Boolean>,

) : com.android.billingclient.api.AcknowledgePurchaseResponseListener, OnCompleteListener<AuthResult> {

    override fun onAcknowledgePurchaseResponse(billingResult: com.android.billingclient.api.BillingResult) {
        // Response code 0 means OK, so any other code resumes with false instead of throwing.
        val succeeded: Boolean = billingResult.responseCode == 0
        continuation.resumeWith(Result.success(succeeded))
    }

    fun onConsumeResponse(billingResult: com.android.billingclient.api.BillingResult, purchaseToken: String) {
        val succeeded: Boolean = billingResult.responseCode == 0
        continuation.resumeWith(Result.success(succeeded))
    }

    override fun onComplete(task: Task<AuthResult>) {
        // Success needs both a successful task and a signed-in user, so a successful task with a
        // null user also takes the failure branch.
        if (task.isSuccessful && task.result.user != null) {
            continuation.resumeWith(Result.success(true))
        } else {
            continuation.resumeWith(Result.failure(Exception("[Firebase登录失败]: OnCanceled")))
        }
    }
}
