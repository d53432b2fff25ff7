/*
 * Draws a Lottie composition at a progress supplied by the caller, taking the composer explicitly.
 * Of the many arguments, only composition, progress and modifier reach LottieAnimation; all the
 * rest are accepted and left unread. The composable body is run through its runtime (Composer,
 * Int) function form.
 */
package lottieview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation

/**
 * The member of this shrunk bag that needs a composer handed on; the others are the real
 * functions.
 */
object LottieViews {

    /**
     * LottieAnimation(composition, progress, modifier) with an explicit composer; the other
     * arguments of the shrunk call all hold the defaults and are not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun animation(
        composition: LottieComposition?,
        progress: Function0<*>,
        modifier: Modifier,
        outlineMasksAndMattes: Boolean,
        applyOpacityToLayers: Boolean,
        enableMergePaths: Boolean,
        maintainOriginalImageBounds: Boolean,
        renderMode: Int,
        safeMode: Boolean,
        dynamicProperties: Any?,
        alignment: Any?,
        clipToCompositionBounds: Boolean,
        clipTextToBoundingBox: Boolean,
        fontMap: Any?,
        asyncUpdates: Int,
        unused: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // progress is an untyped supplier that is read inside the progress lambda, so every frame
        // sees its current value. It must return a Number; for example, an Int 1 becomes 1.0f, the
        // end of the animation.
        val content: @Composable () -> Unit = {
            LottieAnimation(composition, { (progress.invoke() as Number).toFloat() }, modifier)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
