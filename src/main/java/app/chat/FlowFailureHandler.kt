/*
 * Serves as a catch step for a flow. It logs every error and, for any mode other than 0, sets the
 * chat view model's state to ErrorState5.
 */
package app.chat

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch step of the character load pipelines; mode 1 marks the chat view model's load as failed,
 * so its screen offers a retry.
 */
internal class FlowFailureHandler(private val viewModel: ViewModel, private val mode: Int) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /** The form the Java pipelines build; mode 0 is the chat list's, which only logs. */
    constructor(viewModel: ViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, mode: Int) :
        this(viewModel, mode)

    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        LogUtils.e(cause)
        // Any mode but 0 casts viewModel to CharacterChatViewModel2, so the caller must pass one;
        // mode 1 with that view model therefore shows ErrorState5.
        if (mode == 0) return
        (viewModel as CharacterChatViewModel2).state.value = ErrorState5
    }
}
