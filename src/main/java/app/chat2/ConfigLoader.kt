/*
 * Runs ChatGiftsLoader against the chat repository on the IO dispatcher and returns its result.
 */
package app.chat2

import app.chat3.ChatGiftsLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadGiftConfig(
    viewModel: ChatViewModel,
) = withContext(Dispatchers.IO) {
    ChatGiftsLoader(
        repository = viewModel.chatsRepo,
    )()
}
