/*
 * Shows the recommended cards for whichever CardListState an animated-content transition hands
 * over. The Function4 entry runs the private composable through composer.call. Once the list has
 * loaded, the composable puts the first card's image behind everything. It then draws a status
 * message for loading, error or empty, or a three-column grid of card images with their levels.
 */
package app.gacha.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.image.rememberImageRequest
import app.ui.common.PlaceholderMessage
import app.ui.composable.call
import app.viewmodel.gacha.CardListEmpty
import app.viewmodel.gacha.CardListError
import app.viewmodel.gacha.CardListLoading
import app.viewmodel.gacha.CardListState
import app.viewmodel.gacha.CardListSuccess
import coil3.compose.AsyncImage

/**
 * The SSR recommendation's cards for one state of the list (lost; written from its caller
 * GachaCardsContent kind 1): loading, error and empty messages, or the cards three to a row over
 * the first card's image, blurred by [blur] and scaled by [scale] (ImageRequestConfigurer).
 */
class SizedCardContent(
    @JvmField val scale: Float,
    @JvmField val blur: Int,
    @JvmField val kind: Int,
) : Function4<AnimatedContentScope, CardListState, Composer, Int, Unit> {
    /**
     * The scope and the changed mask are not passed on; only the state and the stored blur and
     * scale reach the composable.
     */
    override fun invoke(scope: AnimatedContentScope, state: CardListState, composer: Composer, changed: Int) {
        composer.call { RecommendedCards(state, blur, scale) }
    }
}

@Composable
private fun RecommendedCards(state: CardListState, blur: Int, scale: Float) {
    Box(Modifier.fillMaxSize()) {
        // Only a success state with at least one card gives a background; in any other state, or
        // with an empty card list, nothing is drawn behind.
        val background = (state as? CardListSuccess)?.cardList?.firstOrNull()?.imgUrl
        if (background != null) {
            // The backdrop uses the blurred, scaled request, while the grid cells below load the
            // plain image URLs.
            AsyncImage(
                model = rememberImageRequest(background, ImageRequestConfigurer(blur, scale)),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
        }
        // statusBarsPadding keeps the messages and the grid below the status bar, while the
        // backdrop, drawn before it, still fills the whole box.
        val padded = Modifier.fillMaxSize().statusBarsPadding()
        // A state that is none of these four draws no content over the backdrop.
        when (state) {
            is CardListLoading -> PlaceholderMessage.StatusView(padded, "loading", "loading...")
            is CardListError -> PlaceholderMessage.StatusView(padded, "error", "Failed to load card list")
            is CardListEmpty -> PlaceholderMessage.StatusView(padded, "empty", "No cards now.")
            is CardListSuccess -> LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = padded,
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // state is smart-cast to CardListSuccess here, so cardList is read directly.
                items(state.cardList) { card ->
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Each image is as wide as its grid cell and a third taller (3:4), so a 90
                        // dp cell is 120 dp high; the level doubles as the image description.
                        AsyncImage(
                            model = card.imgUrl,
                            contentDescription = card.cardLv,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxWidth().aspectRatio(3f / 4f).clip(RoundedCornerShape(8.dp)),
                        )
                        // The level text sits 4 dp under the image, in white.
                        Text(card.cardLv, modifier = Modifier.padding(top = 4.dp), color = Color.White, fontSize = 12.sp)
                    }
                }
            }
        }
    }
}
