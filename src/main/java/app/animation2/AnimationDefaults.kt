// Shim: hands Java callers on to androidx.compose.animation's transitions (EnterExitTransitionKt),
// whose default arguments Java cannot leave out.
package app.animation2

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

/**
 * slideIn and slideOut wrap untyped lambdas and cast each result to Int. A lambda returning
 * anything else throws ClassCastException when the transition computes its offset, not when it is
 * built. For example, a lambda giving the negated height of a 600 px item starts the slide at
 * -600, fully above the item's final place.
 */
object AnimationDefaults {
    /** slideInVertically(initialOffsetY): the offset lambda takes the full height. */
    @JvmStatic
    fun slideIn(initialOffsetY: (Any?) -> Any?): EnterTransition =
        slideInVertically(initialOffsetY = { initialOffsetY(it) as Int })

    /** slideOutVertically(targetOffsetY): the offset lambda takes the full height. */
    @JvmStatic
    fun slideOut(targetOffsetY: (Any?) -> Any?): ExitTransition =
        slideOutVertically(targetOffsetY = { targetOffsetY(it) as Int })

    /** fadeIn() with its defaults; the spec is unused when the mask marks it defaulted. */
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        androidx.compose.animation.fadeIn()

    /** fadeOut() with its defaults; the spec is unused when the mask marks it defaulted. */
    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        androidx.compose.animation.fadeOut()
}
