/*
 * Shows genre banners in a horizontal pager, one cropped image per page, and takes a composer and
 * a changed mask so that Java callers can compose it. The key and click functions arrive untyped
 * and are cast once before composing.
 */
package app.ads

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.example.ai.model.dto.genres.GenresBannerRespModel

/**
 * The banners above the genre tabs: a horizontal pager with one banner image a page. [key] gives
 * a banner's page key, [onClick] runs when a banner is tapped.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ListTrailer(
    modifier: Modifier,
    key: Function1<*, *>,
    banners: List<*>,
    onClick: Function1<*, *>,
    composer: Composer,
    changed: Int,
) {
    // key must return a distinct value for each banner, as lazy layouts require, and the same
    // value for the same banner, so a page keeps its state when the list changes.
    val keyOf = key as (Any?) -> Any
    val click = onClick as (Any?) -> Any?
    val content: @Composable () -> Unit = {
        val pagerState = rememberPagerState { banners.size }
        HorizontalPager(pagerState, modifier, key = { keyOf(banners[it]) }) { page ->
            val banner = banners[page] as GenresBannerRespModel.GenresBannerModel
            // The image width is the page width minus 32 dp and its height that width over 2.5, so
            // on a 360 dp page a banner is 328 by 131.2 dp. Clipping before clickable keeps the
            // ripple inside the rounded corners.
            AsyncImage(
                model = banner.imgUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).aspectRatio(2.5f)
                    .clip(RoundedCornerShape(12.dp)).clickable { click(banner) },
            )
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
