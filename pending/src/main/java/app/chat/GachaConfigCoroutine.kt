package app.chat

import com.example.ai.model.dto.characters.GachaConfigModel

// Publishes the gacha state for the received configuration.
class GachaConfigCoroutine(val receiver: CharacterChatViewModel) : suspend (GachaConfigModel) -> Unit {

    override suspend fun invoke(config: GachaConfigModel) {
        // An empty card list means the feature is unavailable, whatever the prices are.
        if (config.cardList.isEmpty()) {
            receiver.state.value = NotAvailableState("Not available for this character now.")
        } else {
            receiver.state.value = GachaSuccess(
                config.slotsPrice,
                config.slotsPrice10,
                config.cardList
            )
        }
    }
}
