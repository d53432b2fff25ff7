/*
 * Adjusts a Coil image request builder in place and returns the same builder. A
 * BitmapTransformation built from width and density is added only for positive widths.
 */
package app.gacha.ui

import app.pager.BitmapTransformation
import kotlin.jvm.internal.Intrinsics
import coil3.request.transformations

/** Configures a card image request, adding a transformation when [width] is positive. */
class ImageRequestConfigurer(
    @JvmField val width: Int,
    @JvmField val density: Float,
) : Function1<coil3.request.ImageRequest.Builder, coil3.request.ImageRequest.Builder> {
    override fun invoke(builder: coil3.request.ImageRequest.Builder): coil3.request.ImageRequest.Builder {
        Intrinsics.checkNotNullParameter(builder, "\$this\$rememberImageRequest")
        if (width > 0) {
            builder.transformations(BitmapTransformation(width, density))
        }
        // Crossfade applies whatever the width, including zero.
        app.compat.CrossfadeShim.crossfade(builder)
        return builder
    }
}
