/*
 * Handles app events for a UserViewModel by event type and ignores any other type. A sign-in with
 * a google.com provider replaces owner.job with a FetchCharacterLambda task for that uid. A logout
 * cancels and clears the job. A JumpToChatWith runs its ClickAction once and goes to
 * DelayedRetryAction only when that run returns false.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.chat.event.JumpToChatWith
import app.chat.event.LoginStatus
import app.chat.event.LogoutEvent
import app.feedback.ClickAction
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AuthStateCoroutine(private val owner: UserViewModel) {
    suspend fun invoke(event: Any) {
        val instance = event
        if (instance is LoginStatus) {
            val c = owner
            val user = FirebaseAuth.getInstance().currentUser
            // A signed-in user without a google.com provider starts nothing and leaves the current
            // job as it is.
            if (user != null && user.providerData.any { info -> info.providerId == "google.com" }) {
                val uid = user.uid
                // Cancelling first means a repeated LoginStatus replaces the running task instead
                // of adding a second one.
                c.job?.cancel(null)
                c.job =
                    app.compat.CoroutineBuildersShim.launch(c.viewModelScope, null, null, FetchCharacterLambda(uid, c, null), 3)
            }
        } else if (instance is LogoutEvent) {
            // The signed-out user's watch (the fetch launched above) stops with the sign-out.
            owner.job?.cancel(null)
            owner.job = null
        } else if (instance is JumpToChatWith) {
            val action = ClickAction(instance, 2)
            // The fallback runs the same action again, this time on the Main dispatcher.
            val receiver: suspend () -> Unit =
                if (!(action.invoke() as Boolean)) ({ withContext(Dispatchers.Main) { action.invoke() } }) else return
            withContext(Dispatchers.IO) {
                DelayedRetryAction(owner, true, receiver).run()
            }
        }
    }
}
