package app.animation2

// Restart lambda that re-invokes a scoped visibility-animated composable with updated changed flags.
class ChangeSizeLambda(
    @JvmField val scope: G.q0_2,
    @JvmField val clip: Boolean,
    @JvmField val modifier: j0.p_2,
    @JvmField val enter: app.animation2.F_2,
    @JvmField val exit: app.animation2.G_2,
    @JvmField val label: String,
    @JvmField val content: f0.a_2,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int,
) : Function2<X.m_2, Int, Unit> {
    override fun invoke(composer: X.m_2, changedFlags: Int) {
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
