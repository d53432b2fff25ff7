/*
 * Reports horizontal drag as a fraction of threshold clamped to -1..1; e.g. x 150 with threshold
 * 100 gives 1.0, and x -50 gives -0.5.
 */
package app.ui.composable

import androidx.compose.runtime.MutableState

// ====== Класс: DragFractionProvider ======
class DragFractionProvider(
    private val  threshold: Float,
    private val  offsetState: MutableState<androidx.compose.ui.geometry.Offset>,
) : Function0<Float> {
    override fun invoke() =
        (offsetState.value.x /
                threshold).coerceIn(-1.0f, 1.0f)
}
