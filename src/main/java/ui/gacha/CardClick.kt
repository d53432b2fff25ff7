/*
 * Builds one router request for the gallery route and starts it.
 */
package ui.gacha

import com.example.ai.model.dto.characters.GachaCardModel
import com.wyjson.router.GoRouter

/**
 * Opens the card gallery of [botId] at [card], with every card of the grid in level order.
 */
internal fun onCardClick(
    card: GachaCardModel,
    botId: String,
    isSelf: Boolean,
    cardsByLevel: Map<String, List<GachaCardModel>>,
) {
    GoRouter.getInstance().build("/pages/gacha/gallery")
        .withString("botId", botId)
        .withBoolean("isSelf", isSelf)
        .withObject("startCard", card)
        .withObject("cards", cardsByLevel.values.flatten())
        .go()
}
