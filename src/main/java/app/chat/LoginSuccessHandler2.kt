/*
 * Finishes a successful Google login in a fixed order. It tracks the success event with showType
 * and from, and saves device data under the user's uid. It then makes the user Firebase's current
 * user and broadcasts LoginStatus on the default channel. Only after that does it call the dismiss
 * callback and show a confirmation toast.
 */
package app.chat

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import app.analytics.ChannelRegistry
import app.analytics.EventTracker
import app.chat.event.LoginStatus
import app.chat.ui.DismissCallback
import com.blankj.utilcode.util.ToastUtils

internal class LoginSuccessHandler2(
    private val showType: String,
    private val from: String,
    private val authRepo: UserViewModel,
    private val user: FirebaseUser,
    private val onSuccess: DismissCallback
) {
    suspend fun run() {
        EventTracker.track(
            "dialog_show_login_dialog_success",
            "showType" to showType,
            "from" to from
        )

        val uid = user.uid
        authRepo.userRepo.saveDeviceData(uid)

        FirebaseAuth.getInstance().updateCurrentUser(user)
        app.analytics.ChannelRegistry.sendDefault(LoginStatus)
        onSuccess.invoke()
        com.blankj.utilcode.util.ToastUtils.showShort("Google Login success")
    }
}
