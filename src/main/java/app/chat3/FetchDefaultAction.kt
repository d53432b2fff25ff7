/*
 * Fetches the slot card tip from chatsApi and returns it untyped.
 */
package app.chat3

class FetchDefaultAction(
    private val repository: ChatRepository,
) {
    suspend operator fun invoke(): Any = repository.chatsApi.fetchSlotCardTip()
}
