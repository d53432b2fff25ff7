/*
 * Starts the in-app review request for the activity and returns at once; the result goes to a
 * CallbackHandler built with the same review manager and activity.
 */
package app.chat

import android.app.Activity
import app.chat.ui.CallbackHandler
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope

class ReviewPrompter(
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val reviewManager = ReviewManagerFactory.create(activity)

        // The listener fires only once the request task completes.
        reviewManager.requestReviewFlow().addOnCompleteListener(CallbackHandler(
            3,
            reviewManager,
            activity
        ) as com.google.android.gms.tasks.OnCompleteListener<com.google.android.play.core.review.ReviewInfo>)

        return Unit
    }
}
