/*
 * Marks a failed load in the view model state picked by sourceIndex: 0 for message tips, 1 for
 * gifts, any other value for the message list.
 */
package app.chat2

import app.chat.IdleState
import app.chat.LoadingMoreState
import app.pager.EmptyBalance
import app.pager.ErrorResult

internal fun handleReplyError(
    sourceIndex: Int,
    viewModel: ChatViewModel,
) {
    // Each branch changes its state only while it still holds the expected earlier value, so any
    // other state already set is left unchanged.
    when (sourceIndex) {
        0 -> {
            if (viewModel.introText.value == NoTips) {
                viewModel.introText.value = MessageTipsError()
            }
        }

        1 -> {
            if (viewModel.characterState2.value == EmptyBalance) {
                viewModel.characterState2.value = ErrorResult("load gifts failed")
            }
        }

        else -> {
            if (viewModel.messagesState.value is LoadingMoreState) {
                viewModel.messagesState.value = IdleState(1)
            }
        }
    }
}
