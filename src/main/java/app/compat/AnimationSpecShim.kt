/*
 * Adapts animation-core functions to callers that pass a composer and default masks. In tween,
 * mask 1 sets the duration to AnimationConstants.DefaultDurationMillis, 2 sets the delay to 0, and
 * 4 or a null easing gives FastOutSlowInEasing. In spring, 2 gives Spring.StiffnessMedium and 4
 * drops the threshold. RepeatMode arrives as its ordinal plus one, so 1 gives Restart and 2 gives
 * Reverse, unless mask value 2 forces Restart. Any other value with that bit clear indexes out of
 * range and throws.
 */
package app.compat

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * Compose animation-core functions (specs, infinite transitions) as the decompiled code calls them:
 * $default masks, RepeatMode as ordinal + 1, composables with an explicit composer.
 */
object AnimationSpecShim {
    /** Runs a composable block on an explicit composer and hands back its result. */
    @Suppress("UNCHECKED_CAST")
    private fun <R> call(composer: Composer, block: @Composable () -> R): R {
        // The invoked composable lambda returns Unit, so the block's result is caught in this
        // local and read back after the body has run on the composer.
        var result: Any? = null
        val content: @Composable () -> Unit = { result = block() }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
        return result as R
    }

    @JvmStatic fun <T, V : AnimationVector> animateValue(
        transition: InfiniteTransition,
        initialValue: T,
        targetValue: T,
        typeConverter: TwoWayConverter<T, V>,
        animationSpec: InfiniteRepeatableSpec<T>,
        label: String,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): State<T> = call(composer) {
        // changed and defaults are not forwarded; every argument, the label included, is passed as
        // given.
        transition.animateValue(initialValue, targetValue, typeConverter, animationSpec, label)
    }

    /**
     * A plain function with no composer; it keeps the library's default friction and velocity
     * threshold.
     */
    @JvmStatic fun <T> exponentialDecay(): DecayAnimationSpec<T> = androidx.compose.animation.core.exponentialDecay()

    /** infiniteRepeatable(animation, repeatMode) with the $default mask: bit 1 repeatMode; the start offset stays default. */
    @JvmStatic fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: Int, mask: Int): InfiniteRepeatableSpec<T> =
        androidx.compose.animation.core.infiniteRepeatable(animation, if (mask and 2 != 0) RepeatMode.Restart else RepeatMode.entries[repeatMode - 1])

    /**
     * The transition is remembered at the caller's place in the composition, so animations added
     * to it last as long as that slot.
     */
    @JvmStatic fun rememberInfiniteTransition(label: String, composer: Composer, changed: Int): InfiniteTransition =
        call(composer) { androidx.compose.animation.core.rememberInfiniteTransition(label) }

    /** spring(stiffness, visibilityThreshold) with the $default mask: bit 1 stiffness, bit 2 threshold. */
    @JvmStatic fun <T> spring(stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        androidx.compose.animation.core.spring(
            stiffness = if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            visibilityThreshold = if (mask and 4 != 0) null else visibilityThreshold,
        )

    /** tween(durationMillis, delayMillis, easing) with the $default mask, one bit each. */
    @JvmStatic fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        androidx.compose.animation.core.tween(
            if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
            if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )
}
