/*
 * Loads the chat list by calling FetchChatList on the view model's main repository.
 */
package app.chat

import app.chat3.FetchChatList

internal class LoadUserTask(
    private val label: CharacterViewModel,
) {
    suspend fun load() = label.mainRepo.FetchChatList()
}
