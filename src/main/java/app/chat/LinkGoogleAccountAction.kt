/*
 * Stores the linked Google account's profile through the user repository and reacts to the result.
 * On a successful save it tracks the login-dialog success event with showType and from, broadcasts
 * LoginStatus and runs onSuccess. Otherwise it removes the google.com provider from the Firebase
 * user again, undoing the link.
 */
package app.chat

import app.analytics.EventTracker
import app.analytics.SettingsHolder
import app.chat.event.LoginStatus
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the linked Google account's profile and reports whether the link succeeded.
 */
class LinkGoogleAccountAction(
    private val loginHost: UserViewModel,
    private val account: GoogleSignInAccount,
    private val showType: String,
    private val from: String,
    private val onSuccess: () -> Unit,
    private val user: FirebaseUser,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Missing account fields become empty strings; the display name first falls back to the
        // stored user name.
        val r = loginHost.userRepo.saveGoogleData(
            account.id ?: "",
            account.displayName ?: SettingsHolder.userState.value?.userInfo?.userName ?: "",
            account.photoUrl?.toString() ?: "",
            account.email ?: ""
        )
        // A null result counts as failure and takes the unlink path.
        if (r?.success == true) {
            EventTracker.track(
                "dialog_show_login_dialog_success",
                "showType" to showType,
                "from" to from
            )
            app.analytics.ChannelRegistry.sendDefault(LoginStatus)
            ToastUtils.showShort("Google account link success")
            onSuccess.invoke()
        } else {
            ToastUtils.showShort("Google account link failed, try later")
            user.unlink("google.com")
        }
    }
}
