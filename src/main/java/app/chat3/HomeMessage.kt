/*
 * Passes both lists through unchanged as one Pair, giving a two-argument suspend transform in the
 * shape its caller needs. No filtering, sorting or copying is done.
 */
package app.chat3

import com.example.ai.model.po.IChat

/**
 * The transform of ChatListViewModel.chats: pairs the stored chats with the ids of the bots the
 * user has written to.
 */
class HomeMessage : suspend (List<IChat>, List<String>) -> Pair<List<IChat>, List<String>> {
    override suspend fun invoke(chats: List<IChat>, botIds: List<String>): Pair<List<IChat>, List<String>> =
        Pair(chats, botIds)
}
