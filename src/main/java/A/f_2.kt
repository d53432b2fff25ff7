package A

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

/** Animation-core functions under their shrinker name: $default masks, RepeatMode as ordinal + 1. */
object f_2 {
    /** Runs a composable block on an explicit composer and hands back its result. */
    @Suppress("UNCHECKED_CAST")
    private fun <R> call(composer: Composer, block: @Composable () -> R): R {
        var result: Any? = null
        val content: @Composable () -> Unit = { result = block() }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
        return result as R
    }

    @JvmStatic fun <T, V : AnimationVector> j(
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
        transition.animateValue(initialValue, targetValue, typeConverter, animationSpec, label)
    }

    @JvmStatic fun <T> o(): DecayAnimationSpec<T> = exponentialDecay()

    /** infiniteRepeatable(animation, repeatMode) with the $default mask: bit 1 repeatMode; the start offset stays default. */
    @JvmStatic fun <T> q(animation: DurationBasedAnimationSpec<T>, repeatMode: Int, mask: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, if (mask and 2 != 0) RepeatMode.Restart else RepeatMode.entries[repeatMode - 1])

    @JvmStatic fun r(label: String, composer: Composer, changed: Int): InfiniteTransition =
        call(composer) { rememberInfiniteTransition(label) }

    /** spring(stiffness, visibilityThreshold) with the $default mask: bit 1 stiffness, bit 2 threshold. */
    @JvmStatic fun <T> s(stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        spring(
            stiffness = if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            visibilityThreshold = if (mask and 4 != 0) null else visibilityThreshold,
        )

    /** tween(durationMillis, delayMillis, easing) with the $default mask, one bit each. */
    @JvmStatic fun <T> t(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        tween(
            if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
            if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )
}
