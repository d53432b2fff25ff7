/*
 * Shows gacha cards in a full-screen horizontal pager on black, with a Back button above it. The
 * start page is derived from startCard's position in the list. Back is sent to the activity's back
 * dispatcher. Each page shows the card picture, dimmed when none are held, with a label giving
 * level, count and position.
 */
package app.media

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.example.ai.model.dto.characters.GachaCardModel

/** Media screens with an app bar. */
object AppbarContent {

    /**
     * The gacha card gallery of [botId]: the cards one per page, opened at [startCard]; a card not
     * held is dimmed. [isSelf] marks the user's own character.
     */
    @Composable
    fun show(
        @Suppress("UNUSED_PARAMETER") botId: String?,
        @Suppress("UNUSED_PARAMETER") isSelf: Boolean,
        startCard: GachaCardModel?,
        cards: List<GachaCardModel>?,
        modifier: Modifier?,
    ) {
        // A null card list becomes an empty list. The pager then has zero pages and never calls
        // its page lambda.
        val list = cards.orEmpty()
        // indexOf gives -1 when startCard is null or not in the list, and coerceAtLeast turns that
        // into page 0. For example, the third card gives 2, and a missing card gives 0.
        val start = list.indexOf(startCard).coerceAtLeast(0)
        // initialPage is used only when the pager state is first created, so a later change of
        // startCard does not move the pager. The page count lambda is read again, so a changed
        // list size is picked up.
        val pagerState = rememberPagerState(initialPage = start) { list.size }
        // With no dispatcher owner in the composition this is null, and Back then does nothing
        // because of the safe call.
        val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        Column((modifier ?: Modifier).fillMaxSize().background(Color.Black)) {
            TextButton(onClick = { backDispatcher?.onBackPressed() }, modifier = Modifier.padding(8.dp)) {
                Text("Back", color = Color.White)
            }
            // weight(1f) gives the pager all the height left under the Back button.
            HorizontalPager(state = pagerState, modifier = Modifier.weight(1f).fillMaxWidth()) { page ->
                val card = list[page]
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    AsyncImage(
                        model = card.imgUrl,
                        contentDescription = card.cardLv,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier.fillMaxSize().alpha(if (card.holdNum > 0) 1f else 0.4f),
                    )
                    // For page index 0 of 5, with cardLv "SR" and holdNum 2, this reads "SR  x2
                    // 1/5".
                    Text(
                        "${card.cardLv}  x${card.holdNum}  ${page + 1}/${list.size}",
                        color = Color.White,
                        modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                    )
                }
            }
        }
    }
}
