/*
 * Content lambda for an AnimatedVisibility block that draws one drawable resource as an image; the
 * scope and the int argument are cast but not otherwise used.
 */
package app.chat.ui4

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.layout.ContentScale

object AnimatedVisibilityIcon : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        val scope = o as androidx.compose.animation.AnimatedVisibilityScope
        val composer = o1 as androidx.compose.runtime.Composer
        (o2 as Number).toInt()
        // Width is 1.5 times the height, so a height of 40 gives a width of 60, and FillHeight
        // scales the picture to that height.
        val p: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.Companion.aspectRatio(1.5F)
        val c: ContentScale = androidx.compose.ui.layout.ContentScale.Companion.FillHeight
        app.compat.MergedWidgetShim.image(app.compat.PainterViewModelShim.painterResource(composer, 2131231024), null, p, null, c, 0.0F, null, composer, 25008, 104)
        return Unit
    }
}
