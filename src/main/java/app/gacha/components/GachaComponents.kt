/*
 * Holds the gacha screen's parts in two layers. Composable functions draw the header, the card
 * preview grid, the pull buttons and a rotating image backdrop. Static entries take untyped
 * callbacks and a composer, adapt them to typed values and lambdas, and run the matching
 * composable through composer.call. The slider keeps the current image index in remembered state
 * and restarts its rotation job whenever the images or the index change.
 */
package app.gacha.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.layout.ContentScale
import app.gacha.ui.CardRotationJob
import app.gacha.ui.ImageRequestConfigurer
import app.image.rememberImageRequest
import coil3.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.composable.call
import com.example.ai.model.dto.characters.GachaCardModel
import ui.gacha.ImageCard
import ui.gacha.WishingWellContent

/**
 * The parts of the gacha draw screen, with entries for callers that pass the composer themselves
 * ([changed] is not needed: each part recomposes as a whole).
 */
object GachaComponents {

    /**
     * Each untyped Function0 is wrapped in a Unit lambda, so the composable gets plain callbacks
     * whatever the callback returns.
     */
    @JvmStatic
    fun GachaHeader(modifier: Modifier, onFirst: Function0<*>, onSecond: Function0<*>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call { Header(modifier, { onFirst() }, { onSecond() }) }

    /**
     * cards is called each time the entry runs and its result is cast to a list; a null modifier
     * falls back to the empty Modifier.
     */
    @JvmStatic
    fun CardsPreview(modifier: Modifier?, cards: Function0<*>, columns: Int, spacing: Float, @Suppress("UNUSED_PARAMETER") unused: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call { Preview(modifier ?: Modifier, cards() as List<*>, columns, spacing) }

    @JvmStatic
    fun PullButtons(
        modifier: Modifier, price1: Function0<*>, price10: Function0<*>, onAd: Function0<*>, onPull1: Function0<*>,
        onPull10: Function0<*>, onOther: Function0<*>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.call {
        // Prices are read when the buttons are built and turned into text with toString, so a null
        // price shows as "null".
        Buttons(modifier, price1().toString(), price10().toString(), { onAd() }, { onPull1() }, { onPull10() }, { onOther() })
    }

    /**
     * The card images one at a time behind [content], each blurred by [blur] and scaled by [scale]
     * (ImageRequestConfigurer), the next one every three seconds (CardRotationJob).
     */
    @JvmStatic
    fun CardImageSlider(
        modifier: Modifier?, images: List<*>, @Suppress("UNUSED_PARAMETER") unused: Long, blur: Int, scale: Float,
        content: Function2<*, *, *>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.call {
        // The content is cast to a no-argument composable, which the slider then draws over the
        // image.
        @Suppress("UNCHECKED_CAST")
        Slider(modifier ?: Modifier, images, blur, scale, content as @Composable () -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Slider(modifier: Modifier, images: List<*>, blur: Int, scale: Float, content: @Composable () -> Unit) {
        // The index survives recomposition and starts at the first image.
        val index = remember { mutableIntStateOf(0) }
        // Because the index is one of the keys, each change cancels the running job and launches a
        // new CardRotationJob; a new image list does the same.
        LaunchedEffect(images, index.intValue, CardRotationJob(3000L, images, index, null) as suspend CoroutineScope.() -> Unit)
        Box(modifier.fillMaxSize()) {
            // getOrNull gives null past the end or on an empty list, so the image request gets a
            // null model instead of throwing.
            AsyncImage(
                rememberImageRequest(images.getOrNull(index.intValue), ImageRequestConfigurer(blur, scale)), null,
                Modifier.fillMaxSize(), contentScale = ContentScale.Crop,
            )
            // content is drawn after the image, so it lies on top of the backdrop.
            content()
        }
    }

    @Composable
    fun Header(modifier: Modifier, onFirst: () -> Unit, onSecond: () -> Unit) {
        // WishingWellContent sits above the two list buttons.
        Column(modifier) {
            WishingWellContent()
            Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // onFirst and onSecond are wired to the Show list and Hide list buttons, in that
                // order.
                TextButton(onClick = onFirst) { Text("Show list") }
                TextButton(onClick = onSecond) { Text("Hide list") }
            }
        }
    }

    /** The cards of the gacha, [columns] to a row. */
    @Composable
    fun Preview(modifier: Modifier, cards: List<*>, columns: Int, spacing: Float) {
        // spacing is in dp and is used three times: around the grid, between rows, and between
        // cards.
        Column(modifier.padding(spacing.dp), verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
            // Entries that are not cards are dropped before chunking; for example, 7 cards with 3
            // columns give rows of 3, 3 and 1. columns must be at least 1, since chunked rejects
            // smaller sizes.
            cards.filterIsInstance<GachaCardModel>().chunked(columns).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
                    // Each card takes an equal share of its row's width, so the lone card of a
                    // short last row spans the whole row.
                    row.forEach { card ->
                        ImageCard(Modifier.weight(1f), card.imgUrl, card.cardLv, card.holdNum, columns, spacing) {}
                    }
                }
            }
        }
    }

    @Composable
    fun Buttons(
        modifier: Modifier, price1: String, price10: String, onAd: () -> Unit, onPull1: () -> Unit, onPull10: () -> Unit,
        onOther: () -> Unit,
    ) {
        // The three pull buttons share the first row equally, and "My cards" sits below them.
        Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = onAd, modifier = Modifier.weight(1f)) { Text("Free (ad)") }
                // Labels join the pull count and its price text; for example, a price1 of "100"
                // gives "x1 · 100".
                Button(onClick = onPull1, modifier = Modifier.weight(1f)) { Text("x1 · $price1") }
                Button(onClick = onPull10, modifier = Modifier.weight(1f)) { Text("x10 · $price10") }
            }
            TextButton(onClick = onOther) { Text("My cards") }
        }
    }
}
