/*
 * Handles Google Sign-In in two stages through one Function1 type. Kind 0 turns the activity
 * result into an account task and attaches listeners. Its success listener makes a kind-1 copy of
 * this handler with the same fields. Kind 1 then launches LinkGoogleCredentialAction in the view
 * model's scope, passing the account, showType, from and a wrapped dismiss callback.
 */
package app.chat.ui

import app.compat.CoroutineBuildersShim
import app.compat.LifecycleShim
import app.callback.CallbackAdapter as TaskCallback
import app.chat.LinkGoogleCredentialAction
import app.chat.UserViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Kind 0 reads the signed-in account from the Google Sign-In result;
 * kind 1 links the received account through the view model.
 */
class GoogleSignInHandler(
    val service: UserViewModel,
    val from: String,
    val showType: String,
    val onDismiss: Function0<Unit>,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(result: Any?): Any? {
        when (this.kind) {
            0 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(activityResult.data)
                // The copy keeps service, from, showType and onDismiss, so linking reports the
                // same origin as the sign-in dialog.
                val accountHandler = GoogleSignInHandler(service, from, showType, onDismiss, 1)
                // Only a successful task leads to linking; failure and completion each go to their
                // own TaskCallback.
                task.addOnSuccessListener(OnSuccessListener { accountHandler(it) })
                    .addOnFailureListener(TaskCallback(2))
                    .addOnCompleteListener(TaskCallback(3) as com.google.android.gms.tasks.OnCompleteListener<GoogleSignInAccount>)
                return Unit
            }
            else -> {
                // Any kind other than 0 takes this branch and expects a GoogleSignInAccount, or
                // the cast throws.
                val account = result as GoogleSignInAccount
                // onDismiss is wrapped before being handed to the linking action.
                val dismissCallback = DismissCallback(onDismiss, 0)
                val viewModel = service
                viewModel.viewModelScope.launch(
                    block = LinkGoogleCredentialAction(account, viewModel, showType, from, dismissCallback, null)
                )
                return Unit
            }
        }
    }
}
