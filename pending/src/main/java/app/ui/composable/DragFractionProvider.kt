package app.ui.composable

import X.W_2
import cards.StateSnapshot

// ====== Класс: DragFractionProvider ======
class DragFractionProvider(
    private val  threshold: Float,
    private val  offsetState: W_2<p0.c_2>,
) : Function0<Float> {
    /**
     * Dividing by threshold and clamping keeps the result in [-1, 1]; with threshold 200, an
     * offset of 300 gives 1.0 and -100 gives -0.5.
     */
    override fun invoke() =
        (p0.c_2.f(StateSnapshot.dragTotalOffset(offsetState)) /
                threshold).coerceIn(-1.0f, 1.0f)
}
