package app.subscription

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.PurchaseViewModel
import app.helpers.ComposeHelperViews
import app.ui.common.PlaceholderMessage.StatusView as ErrorView
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope as MediaSource

fun animatedMediaContent(source: MediaSource): @Composable AnimatedVisibilityScope.() -> Unit = {
    source.SubcomposeAsyncImageContent()
}

/**
 * Retry calls back into the same LoadState instance captured when the lambda was built.
 */
fun errorItemContent(state: PurchaseViewModel?): @Composable LazyItemScope.() -> Unit = {
    ErrorView(Modifier.padding(1.dp), "error", "Error, try later") {
        state?.refresh()
    }
}

/**
 * Lifts the indicator 4.dp above the tab baseline (the genre tabs' indicator, app/tabs/PagedContent).
 */
fun pagerIndicatorContent(pagerState: PagerState): @Composable (List<TabPosition>) -> Unit = { tabPositions ->
    ComposeHelperViews.pagerTabIndicator(
        Modifier.offset(y = (-4).dp),
        tabPositions,
        pagerState,
        MaterialTheme.colors.primary.value.toLong(),
        5f,
        0.3f,
        currentComposer,
        0
    )
}


/**
 * The content lambdas above as the callers build them: kind 1 is animatedMediaContent (arg the
 * image scope, shown inside AnimatedVisibility), kind 2 errorItemContent (arg the purchase view
 * model, a lazy list item). The other content lambdas are in PremiumSectionKinds.kt.
 */
class PremiumSectionLambda(val arg: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: Any = if (kind == 1) animatedMediaContent(arg as MediaSource)
            else errorItemContent(arg as PurchaseViewModel?)
        (content as Function3<Any?, Composer, Int, Unit>).invoke(scope, composer as Composer, (changed as Number).toInt())
        return Unit
    }
}
