/*
 * Links a Google credential to this app's account. It first asks the user repository whether
 * googleId is known, and signs in to Firebase with the credential only when it is. A successful
 * sign-in launches LoginSuccessHandler2 in the UserViewModel's scope with the signed-in user, and
 * failures go to a CallbackHandler built with showType and from. invoke ignores its scope argument
 * and just calls run.
 */
package app.chat

import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import app.analytics.EventTracker
import app.chat.ui.CallbackHandler
import app.chat.ui.DismissCallback
import com.blankj.utilcode.util.ToastUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LinkAccountHandler(
    private val authRepo: UserViewModel,
    private val googleId: String,
    private val from: String,
    private val showType: String,
    private val credential: AuthCredential,
    private val onResult: DismissCallback,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val isLinked = authRepo.userRepo.checkGoogleId(googleId)
        if (isLinked) {
            // run returns as soon as these listeners are registered, and the login outcome arrives
            // later through them.
            FirebaseAuth.getInstance()
                .signInWithCredential(credential)
                .addOnSuccessListener { result ->
                    authRepo.viewModelScope.launch { LoginSuccessHandler2(showType, from, authRepo, result.user!!, onResult).run() }
                }
                .addOnCanceledListener {
                }
                .addOnFailureListener(CallbackHandler(1, showType, from))
                .addOnCompleteListener {
                }
        } else {
            // An unknown googleId is logged as an analytics event and the user is told the account
            // belongs to another app. No sign-in is attempted in this case.
            EventTracker.track(
                "differ_package_google_id",
                "googleId" to googleId,
                "from" to from,
                "showType" to showType
            )
            com.blankj.utilcode.util.ToastUtils.showShort("This account is linked to another App")
        }
    }
}
