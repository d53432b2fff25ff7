package app.chat

class LoadUserTask(
    private val label: CharacterViewModel,
) {
    /**
     * This returns the repository's chat list call as it is.
     */
    suspend fun load() = label.chatRepo.getChatList()
}
