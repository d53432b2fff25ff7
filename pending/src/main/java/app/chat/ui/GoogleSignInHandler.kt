package app.chat.ui

import ab.G_2
import androidx.lifecycle.X_2
import app.adapters.FunctionListener
import app.callbacks.TaskCallback
import app.chat.LinkGoogleCredentialAction
import app.chat.UserViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import androidx.lifecycle.viewModelScope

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
                // Field b of the activity result is passed as the intent for the Google Sign-In
                // lookup.
                val activityResult = result as h.a_2
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(activityResult.b)
                // A kind 1 copy of this handler receives the account on success. Failure and
                // completion go to separate TaskCallback instances.
                val accountHandler = GoogleSignInHandler(service, from, showType, onDismiss, 1)
                task.addOnSuccessListener(FunctionListener(accountHandler, 3))
                    .addOnFailureListener(TaskCallback(2))
                    .addOnCompleteListener(TaskCallback(3))
                return Unit
            }
            else -> {
                val account = result as GoogleSignInAccount
                // onDismiss is wrapped so it can be handed to the link action, which runs in the
                // view model's scope together with showType and from.
                val dismissCallback = DismissCallback(onDismiss, 0)
                val viewModel = service
                G_2.v(
                    viewModel.viewModelScope, null, null,
                    LinkGoogleCredentialAction(account, viewModel, showType, from, dismissCallback, null), 3
                )
                return Unit
            }
        }
    }
}
