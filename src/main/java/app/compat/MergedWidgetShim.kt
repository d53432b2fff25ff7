/*
 * Lets Java code call several Compose and Lottie entry points inside its own composition and pass
 * Compose value classes as primitives. Composable calls go through call, which runs a lambda in
 * the given composer and hands back whatever the inner block returned. The remaining methods are
 * plain conversions. Text units leave as the packed Long that MaterialTextShim.unit reads back, so
 * sp, em and unspecified units survive the round trip.
 */
package app.compat

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Assorted library calls (Lottie composition, foundation Image, shadow, sp/TextUnit, Dp lerp), called
 * with an explicit composer: Dp as Float, text units as packed Longs, $default masks.
 */
object MergedWidgetShim {
    @Suppress("UNCHECKED_CAST")
    private fun <R> call(composer: Composer, block: @Composable () -> R): R {
        // The block's value is written into result from inside the composable lambda and read
        // after invoke returns. Invoke runs the body before returning, so result is set by then.
        var result: Any? = null
        val content: @Composable () -> Unit = { result = block() }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
        return result as R
    }

    /** The packed form of a text unit: its type in the high word, its float bits in the low one. */
    private fun pack(unit: TextUnit): Long =
        (if (unit.isSp) 0x100000000L else if (unit.isEm) 0x200000000L else 0L) or
            (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic fun rememberLottieComposition(spec: LottieCompositionSpec, composer: Composer): LottieCompositionResult =
        call(composer) { rememberLottieComposition(spec) }

    /** Image(painter, ...) with the $default mask, one bit a parameter. */
    @JvmStatic fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        // Bits count painter as 0 and contentDescription as 1, so modifier through colorFilter are
        // bits 2 to 6. Defaults 8 centres the image whatever alignment says.
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        call(composer) {
            Image(
                painter,
                contentDescription,
                if (d(2) || modifier == null) Modifier else modifier,
                if (d(3) || alignment == null) Alignment.Center else alignment,
                if (d(4) || contentScale == null) ContentScale.Fit else contentScale,
                if (d(5)) DefaultAlpha else alpha,
                if (d(6)) null else colorFilter,
            )
        }
    }

    /** shadow(elevation, shape, clip) with the $default mask: bit 1 shape, bit 2 clip; shadow colours default. */
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: Shape?, clip: Boolean, mask: Int): Modifier =
        modifier.shadow(
            elevation.dp,
            if (mask and 2 != 0 || shape == null) RectangleShape else shape,
            if (mask and 4 != 0) elevation > 0f else clip,
        )

    /**
     * sp(16) packs to 0x1_4180_0000, type 0x1_0000_0000 above the float bits of 16.0. The low word
     * is masked so that a negative value's sign bits cannot spill into the type.
     */
    @JvmStatic fun sp(value: Int): Long = pack(value.sp)

    /**
     * Works on dp values as plain floats: start 0, stop 8 and fraction 0.25 give 2.
     */
    @JvmStatic fun lerpDp(start: Float, stop: Float, fraction: Float): Float = lerp(Dp(start), Dp(stop), fraction).value

    /**
     * type must be a raw TextUnitType value, such as 0x1_0000_0000 for sp.
     */
    @JvmStatic fun textUnit(type: Long, value: Float): Long = pack(TextUnit(value, TextUnitType(type)))
}
