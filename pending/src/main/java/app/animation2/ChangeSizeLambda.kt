/*
 * Keeps every argument of a row-scoped AnimatedVisibilityShim call so that the call can be
 * repeated on recomposition. Invoking it passes the stored values, the composer it receives and
 * its own updated flags to animatedVisibilityInRow.
 */
package app.animation2

// Restart lambda that re-invokes a scoped visibility-animated composable with updated changed flags.
class ChangeSizeLambda(
    @JvmField val scope: androidx.compose.foundation.layout.RowScope,
    @JvmField val clip: Boolean,
    @JvmField val modifier: androidx.compose.ui.Modifier,
    @JvmField val enter: androidx.compose.animation.EnterTransition,
    @JvmField val exit: androidx.compose.animation.ExitTransition,
    @JvmField val label: String,
    @JvmField val content: androidx.compose.runtime.internal.ComposableLambda,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        // The incoming changedFlags are ignored. The stored flags get bit 0 set (0x30 becomes
        // 0x31) and then pass through RuntimeShim.updateChangedFlags, as in the other restart
        // lambdas here.
        val updatedChanged = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
        app.compat.AnimatedVisibilityShim.animatedVisibilityInRow(
            scope,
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
