/*
 * Handler for the review dialog's buttons: both modes log their click and close; modes other than
 * 0 also start the review reward and launch the slide chat.
 */
package app.ui.actions

import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import com.example.ai.activity.FloatReviewActivity
import kotlinx.coroutines.launch

/** FloatReviewActivity 的操作 Lambda。 */
class FloatReviewAction(
    private val activity: FloatReviewActivity,
    private val mode: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                EventTracker.track("dialog_show_review_clickcancel")
                activity.finish()
            }
            else -> {
                EventTracker.track("dialog_show_review_clickget")
                activity.finish()
                val viewModel = activity.lazyDelegate.value
                // The reward runs in the view model's scope, and launch returns at once, so the
                // slide chat launch below does not wait for it.
                viewModel.viewModelScope.launch { app.chat.ReviewRewardContinuation(viewModel).run() }
                app.chat.SlideChatViewModel.launchFromCurrentActivity()
            }
        }
    }

}
