package u5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pager.BitmapTransformation
import app.ui.common.PlaceholderMessage
import app.ui.composable.call
import app.viewmodel.gacha.CardListEmpty
import app.viewmodel.gacha.CardListError
import app.viewmodel.gacha.CardListLoading
import app.viewmodel.gacha.CardListSuccess
import app.viewmodel.gacha.GachaRecommendViewModel
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.transformations

/**
 * Content lambdas of the gacha screens, selected by [kind]. Kind 1: the content of the gacha recommend
 * page's scaffold (app/ui/compose/GachaRecommendScreens GachaBackground): the view model's recommended
 * cards (loaded by the view model when the page first creates it), over the first card's image blurred
 * by [blur] and scaled by [scale] (config gachaBlur/gachaScale).
 */
class k_2(
    @JvmField val viewModel: GachaRecommendViewModel?,
    @JvmField val blur: Int,
    @JvmField val scale: Float,
    @JvmField val kind: Int,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        when (kind) {
            1 -> composer.call { RecommendedCards(viewModel!!, blur, scale, padding) }
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}

@Composable
private fun RecommendedCards(viewModel: GachaRecommendViewModel, blur: Int, scale: Float, padding: PaddingValues) {
    val state = viewModel.cardListState
    val context = LocalContext.current
    Box(Modifier.fillMaxSize()) {
        val background = (state as? CardListSuccess)?.cardList?.firstOrNull()?.imgUrl
        if (background != null) {
            val request = remember(background, blur, scale) {
                val builder = ImageRequest.Builder(context)
                builder.data(background)
                builder.transformations(BitmapTransformation(blur, scale))
                app.compat.CrossfadeShim.crossfade(builder)
                builder.build()
            }
            AsyncImage(
                model = request,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
        }
        when (state) {
            is CardListLoading -> PlaceholderMessage.StatusView(
                modifier = Modifier.fillMaxSize().padding(padding),
                status = "loading",
                errorMessage = "loading...",
            )
            is CardListError -> PlaceholderMessage.StatusView(
                modifier = Modifier.fillMaxSize().padding(padding),
                status = "error",
                errorMessage = "Failed to load card list",
            )
            is CardListEmpty -> PlaceholderMessage.StatusView(
                modifier = Modifier.fillMaxSize().padding(padding),
                status = "empty",
                errorMessage = "No cards now.",
            )
            is CardListSuccess -> LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                items(state.cardList) { card ->
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        AsyncImage(
                            model = card.imgUrl,
                            contentDescription = card.cardLv,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxWidth().aspectRatio(3f / 4f).clip(RoundedCornerShape(8.dp)),
                        )
                        Text(card.cardLv, modifier = Modifier.padding(top = 4.dp), color = Color.White, fontSize = 12.sp)
                    }
                }
            }
        }
    }
}
