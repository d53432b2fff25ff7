package app.gacha.ui

import app.pager.BitmapTransformation
import kotlin.jvm.internal.Intrinsics

/** Configures a card image request, adding a transformation when [width] is positive. */
class ImageRequestConfigurer(
    @JvmField val width: Int,
    @JvmField val density: Float,
) : Function1<u4.d_2, u4.d_2> {
    override fun invoke(builder: u4.d_2): u4.d_2 {
        Intrinsics.checkNotNullParameter(builder, "\$this\$rememberImageRequest")
        // A zero or negative width skips the bitmap transformation, leaving the image unscaled.
        if (width > 0) {
            u4.i_2.d(builder, BitmapTransformation(width, density))
        }
        u4.h_2.a(builder)
        return builder
    }
}
