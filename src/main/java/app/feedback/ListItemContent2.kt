/*
 * Supplies the content for one list index in one of three layouts, chosen by `kind`: favourites,
 * characters with card progress, or purchase details. The first two layouts read their text and
 * image fields from the item and pass them to ListItemRenderer.render together with a click
 * handler remembered per item. The third layout stacks an optional divider above
 * PurchaseDetailRenderer. invoke hands its arguments to the stored composable lambda, which
 * ignores the first argument and casts `items[index]` for the chosen kind.
 */
package app.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.list.ListItemRenderer
import app.runtime.asComposable
import app.purchase.PurchaseDetailRenderer
import chat.ui.BotGachaNavigation
import com.example.ai.model.dto.characters.FavouritesListRespModel
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.dto.purchase.PurchaseDetailModel

/**
 * Items must be FavouritesListRespModel for kind 0, MCharacter for kind 1, and PurchaseDetailModel
 * for any other kind, or the cast throws.
 */
@Suppress("UNCHECKED_CAST")
class ListItemContent2(
    val items: List<*>,
    val kind: Int
) : Function4<Any?, Int, Composer, Int, Unit> {

    private val content: @Composable (Any?, Int) -> Unit = { _, index ->
        when (kind) {
            0 -> {
                val item = items[index] as FavouritesListRespModel
                val name = item.name
                val intr = item.intr
                val imageUrl = item.imageUrl
                // ClickAction kind 0 posts a "favour" click event and opens the chat for this bot,
                // with needCheckVip false.
                val onClick = remember(item) { ClickAction(item, 0) }
                ListItemRenderer.render(
                    null,
                    name,
                    intr,
                    imageUrl,
                    null,
                    onClick
                )
            }
            1 -> {
                val item = items[index] as MCharacter
                val name = item.name
                val intr = item.intr
                val headPicUrl = item.headPicUrl
                // Counts the distinct cards the user holds at least one of
                val extra = remember(item) {
                    // For example, take cards A (holdNum 2), A (holdNum 1), B (holdNum 0) and C
                    // (holdNum 1) with allCardNum 10. The filter keeps A, A and C, and groupBy
                    // yields two keys, so the label reads "Card 2/10".
                    val ownedCards = item.cardList
                        .filter { it.holdNum > 0 }
                        .groupBy { it.cardId }
                    "Card " + ownedCards.size + "/" + item.allCardNum
                }
                // The navigation handler is built once per item from its botId and isSelf.
                val onClick = remember(item) { BotGachaNavigation(item.botId, item.isSelf, 0) }
                ListItemRenderer.render(
                    null,
                    name,
                    intr,
                    headPicUrl,
                    extra,
                    onClick
                )
            }
            else -> {
                val item = items[index] as PurchaseDetailModel
                Column {
                    // Every row except the first gets a divider above it, so n rows show n-1
                    // dividers, and none of them sits above the list.
                    if (index != 0) {
                        // Padding comes before background, so the 1dp line is drawn inset 16dp on
                        // each side while the Spacer itself spans the full width.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .padding(horizontal = 16.dp)
                                .background(Color(0xFF2E303B))
                        )
                    }
                    PurchaseDetailRenderer.render(Modifier.fillMaxWidth(), item)
                }
            }
        }
    }

    // A compiled composable lambda takes the composer and the change flags as two trailing arguments.
    override fun invoke(p1: Any?, index: Int, composer: Composer, changed: Int) {
        content.asComposable<(Any?, Int, Composer, Int) -> Unit>().invoke(p1, index, composer, changed)
    }
}
