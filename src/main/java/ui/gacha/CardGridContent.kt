/*
 * Emits one lazy-grid section per map entry, in the map's own iteration order: a full-width level
 * title, then one single-cell item per card, and finally a full-width spacer sized to the
 * navigation bar.
 */
package ui.gacha

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import com.example.ai.model.dto.characters.GachaCardModel

internal fun LazyGridScope.CardGridContent(
    cards: Map<String, List<GachaCardModel>>,
    columns: Int,
    spacing: Float,
    botId: String,
    enabled: Boolean
) {
    cards.forEach { (cardLv, cardList) ->
        item(
            key = "title_$cardLv",
            span = { GridItemSpan(maxLineSpan) }
        ) {
            CardSectionTitle(title = cardLv)
        }

        // Each cell gets the whole list, the map and its index, so CardItemContent picks its card
        // itself; the key is the card's hashCode.
        items(
            count = cardList.size,
            key = { cardList[it].hashCode() },
            span = { GridItemSpan(1) }
        ) { index ->
            CardItemContent(
                cards = cardList,
                columns = columns,
                spacing = spacing,
                botId = botId,
                enabled = enabled,
                cardsByLevel = cards,
                index = index,
            )
        }
    }

    // This last item spans the row and keeps the final cards clear of the navigation bar.
    item(
        span = { GridItemSpan(maxLineSpan) }
    ) {
        Spacer(Modifier.navigationBarsPadding())
    }
}
