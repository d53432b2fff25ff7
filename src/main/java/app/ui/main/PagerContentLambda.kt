/*
 * Composable content that shows the banner trailer under a list. When the view model holds
 * banners, it emits a full-width `ListTrailer` with 16 dp top padding; otherwise it emits nothing.
 */
package app.ui.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.ListTrailer
import app.chat.LoadMoreViewModel
import androidx.compose.runtime.Composer
class PagerContentLambda(val pagerState: LoadMoreViewModel) :
    Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val dirty = (p3 as Number).toInt()
        // With mask 0x11, a result of 16 means bit 4 is set and bit 0 clear; only then, and only
        // if the composer allows skipping, is the group skipped.
        if ((dirty and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            if (pagerState.banners.isNotEmpty()) {
                val modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(top = 16.dp)
                // The banner list is read straight from the view model on each composition, so an
                // emptied list removes the trailer on the next recomposition.
                ListTrailer(modifier, DispatchingMapper(4), pagerState.banners, DispatchingMapper(5), composer, 3126)
            }
        }
        return Unit
    }
}
