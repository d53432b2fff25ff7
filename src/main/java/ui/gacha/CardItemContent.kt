/*
 * Renders one grid cell: it takes the card at index from its level's list and shows it as an
 * ImageCard with a click handler.
 */
package ui.gacha

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.example.ai.model.dto.characters.GachaCardModel

@Composable
internal fun CardItemContent(
    cards: List<GachaCardModel>,
    columns: Int,
    spacing: Float,
    botId: String,
    enabled: Boolean,
    cardsByLevel: Map<String, List<GachaCardModel>>,
    index: Int
) {
    val card = cards[index]

    // Keeps the same lambda across recompositions until card, botId, enabled or the map change, so
    // ImageCard sees a stable onClick.
    val onClick = remember(card, botId, enabled, cardsByLevel) {
        { onCardClick(card, botId, enabled, cardsByLevel) }
    }

    ImageCard(
        modifier = Modifier.fillMaxWidth(),
        imgUrl = card.imgUrl,
        cardLv = card.cardLv,
        holdNum = card.holdNum,
        columns = columns,
        spacing = spacing,
        onClick = onClick
    )
}
