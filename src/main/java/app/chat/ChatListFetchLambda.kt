/*
 * Supplies the chat list pipeline's fetch step as a no-argument suspend function that returns the
 * user's chat records or throws.
 */
package app.chat

import app.chat3.UserInfoFetcher
import com.example.ai.model.dto.chats.ChatsListRespModel
import com.example.ai.model.dto.handleErrorBody

/**
 * Fetch step of the chat list pipeline: the signed-in user's chats from myChatList.
 */
class ChatListFetchLambda(
    private val viewModel: ChatListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> List<ChatsListRespModel> {
    /**
     * A null body and null data both end in the thrown exception, so callers never receive null;
     * an empty list is returned as it is.
     */
    override suspend fun invoke(): List<ChatsListRespModel> =
        UserInfoFetcher(viewModel.chatsRepo)().handleErrorBody<List<ChatsListRespModel>>()?.data
            ?: throw Exception("Load chat list failed.")
}
