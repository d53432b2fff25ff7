package app.animation2

// Restart lambda that re-invokes a scoped visibility-animated composable with updated changed flags.
class ChangeSizeLambda(
    @JvmField val scope: androidx.compose.foundation.layout.RowScope,
    @JvmField val clip: Boolean,
    @JvmField val modifier: androidx.compose.ui.Modifier,
    @JvmField val enter: app.animation2.F_2,
    @JvmField val exit: app.animation2.G_2,
    @JvmField val label: String,
    @JvmField val content: androidx.compose.runtime.internal.ComposableLambda,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        // Bit 0 is set so the restarted call always recomposes; the incoming flags are not used.
        val updatedChanged = X.d_2.Z(changed or 1)
        // Arguments keep the order of the original call, with the scope first, so the restart
        // matches its signature.
        androidx.compose.animation.a_2.c(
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
