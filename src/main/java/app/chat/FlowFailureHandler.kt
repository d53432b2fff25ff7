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
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        LogUtils.e(cause)
        (viewModel as CharacterChatViewModel2).state.value = ErrorState5
    }
}
