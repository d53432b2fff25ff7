/*
 * Stores the arguments of a visibility-animated call so that the call can be repeated on
 * recomposition, and kind picks which of two AnimatedVisibilityShim entry points gets called
 * again. Both entry points receive the same nine values: the stored settings and content, the
 * composer given to invoke, the stored changed flags with bit 0 set, and the stored default flags.
 */
package app.animation2

// Restart lambda that re-invokes a visibility-animated composable with updated changed flags.
class SizeAnimationLambda(
    @JvmField val clip: Boolean,
    @JvmField val modifier: androidx.compose.ui.Modifier,
    @JvmField val enter: androidx.compose.animation.EnterTransition,
    @JvmField val exit: androidx.compose.animation.ExitTransition,
    @JvmField val label: String,
    @JvmField val content: androidx.compose.runtime.internal.ComposableLambda,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val kind: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        // The incoming flags are ignored. A stored 0x06 is passed on as the update of 0x07.
        val updatedChanged = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
        // Only kind 0 goes to animatedVisibility, and every other value, not just 1, goes to
        // animatedVisibilityEnterExit.
        when (kind) {
            0 -> app.compat.AnimatedVisibilityShim.animatedVisibility(
                clip,
                modifier,
                enter,
                exit,
                label,
                content,
                composer,
                updatedChanged,
                defaultFlags,
            )
            else -> app.compat.AnimatedVisibilityShim.animatedVisibilityEnterExit(
                clip,
                modifier,
                enter,
                exit,
                label,
                content,
                composer,
                updatedChanged,
                defaultFlags,
            )
        }
    }
}
