/*
 * Serves as both completion and failure listener for Play Services tasks, where kind picks the
 * onComplete branch and owner and payload are cast to whatever that branch needs. Kind 0 starts
 * Google sign-in through a result launcher, and kind 3 launches the in-app review flow once review
 * info is ready. onFailure ignores kind and reads owner and payload as strings for an analytics
 * event, then logs and toasts.
 */
package app.chat.ui

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import app.analytics.EventTracker
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import android.content.Intent

/**
 * Shared callback implementation; [kind] selects which behaviour a callback method runs,
 * [owner] and [payload] hold the values that behaviour works on.
 */
class CallbackHandler(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
) : OnCompleteListener<Any?>, OnFailureListener {

    override fun onComplete(task: Task<Any?>) {
        // Any kind other than 0 or 3 does nothing on completion.
        when (kind) {
            // Runs whether or not the task succeeded; owner must be the launcher and payload the
            // sign-in client, or the casts throw.
            0 -> {
                val loginLauncher = owner as ActivityResultLauncher<Intent>
                val googleSignInClient = payload as GoogleSignInClient
                val signInIntent = googleSignInClient.signInIntent
                loginLauncher.launch(signInIntent)
            }
            3 -> {
                if (!task.isSuccessful) {
                    EventTracker.track("on_review_not_ready")
                    val exception = task.exception
                    exception?.printStackTrace()
                } else {
                    // The empty listener on the review flow task means its outcome is not checked.
                    val reviewInfo = task.result as ReviewInfo
                    (owner as ReviewManager).launchReviewFlow(payload as Activity, reviewInfo)
                        .addOnCompleteListener { }
                }
            }
        }
    }

    override fun onFailure(e: Exception) {
        // Here owner and payload must be strings or null, unlike the object types onComplete
        // expects.
        EventTracker.track(
            "dialog_show_login_dialog_failed", Pair("showType", owner as String?),
            Pair("from", payload as String?)
        )
        LogUtils.i("Google Login failed: " + e.message)
        ToastUtils.showShort("Google login failed, try later.")
    }
}
