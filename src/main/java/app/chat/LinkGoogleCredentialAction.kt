/*
 * Builds a Firebase credential from the Google ID token and links it to the signed-in Firebase
 * user. It stops with a toast when nobody is signed in or a google.com provider is already
 * attached. Outcomes go to listeners: success to CharacterGridLambda with the host, account and
 * callback, and failure to GoogleLinkFailureListener, which also receives the scope and
 * credential; cancellation and completion are only logged.
 */
package app.chat

import app.chat.ui.DismissCallback
import app.ui.main.CharacterGridLambda
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Links the signed-in Google account to the current Firebase user.
 */
class LinkGoogleCredentialAction(
    private val account: GoogleSignInAccount,
    private val loginHost: UserViewModel,
    private val showType: String,
    private val from: String,
    private val onSuccess: DismissCallback,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Only the ID token feeds the credential; the access token argument is null.
        val authCredential = GoogleAuthProvider.getCredential(
            account.idToken,
            null
        )

        val user = FirebaseAuth.getInstance().currentUser
        if (user == null) {
            ToastUtils.showShort("User not logged in")
            return
        }

        // Checking providerData first keeps Firebase from being asked to link a provider the user
        // already has.
        val isLinkGoogle = user.providerData.any { it.providerId == "google.com" }
        if (isLinkGoogle) {
            ToastUtils.showShort("Your account already linked to google")
            return
        }

        // linkWithCredential returns a Task, so invoke returns before linking finishes and the
        // listeners run later.
        user.linkWithCredential(authCredential)
            .addOnSuccessListener(
                CharacterGridLambda(loginHost, account, showType, from, onSuccess, user)::invoke
            )
            .addOnFailureListener(
                GoogleLinkFailureListener(showType, from, account, scope, loginHost, authCredential, onSuccess)
            )
            .addOnCanceledListener { LogUtils.i("linkToGoogle canceled") }
            .addOnCompleteListener { LogUtils.i("linkToGoogle complete") }
    }
}
