/*
 * Turns a received gacha configuration into view state: an empty card list publishes the
 * not-available state, otherwise both prices and the cards are published together.
 */
package app.chat

import com.example.ai.model.dto.characters.GachaConfigModel

// Publishes the gacha state for the received configuration.
class GachaConfigCoroutine(
    val receiver: CharacterChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        // Any other value, null included, makes this cast throw.
        val config = value as GachaConfigModel
        if (config.cardList.isEmpty()) {
            receiver.state.value = NotAvailableState()
        } else {
            receiver.state.value = GachaSuccess(
                config.slotsPrice,
                config.slotsPrice10,
                config.cardList
            )
        }
    }
}
