package app.chat

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Links the signed-in Google account to the current Firebase user.
 */
internal class LinkGoogleCredentialAction(
    private val account: GoogleSignInAccount,
    private val loginHost: UserViewModel,
    private val showType: String,
    private val from: String,
    private val onSuccess: DismissCallback
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only the ID token is passed; the access token is null.
        val authCredential = GoogleAuthProvider.getCredential(
            account.idToken,
            null
        )

        val user = FirebaseAuth.getInstance().currentUser
        if (user == null) {
            AppLogger.show("User not logged in")
            return
        }

        // Skips linking when Google is already a provider, since Firebase rejects linking a
        // provider twice.
        val isLinkGoogle = user.providerData.any { it.providerId == "google.com" }
        if (isLinkGoogle) {
            AppLogger.show("Your account already linked to google")
            return
        }

        // Success saves the profile and may roll back the link; failure handling receives the
        // credential and scope so it can retry or recover from the failed link.
        user.linkWithCredential(authCredential)
            .addOnSuccessListener(
                SuccessListenerAdapter(
                    LinkSuccessHandler(loginHost, account, showType, from, onSuccess, user),
                    16
                )
            )
            .addOnFailureListener(
                LinkFailureListener(showType, from, account, scope, loginHost, authCredential, onSuccess)
            )
            .addOnCanceledListener(TaskListenerLambda(15))
            .addOnCompleteListener(TaskListenerLambda(16))
    }
}
