package app.ui.composable

import cards.StateSnapshot

// ====== Класс: SwipeContentLambda ======
/**
 * Повторно вызывает `StateSnapshot.swipeContent(...)` с сохранёнными аргументами
 * и обновлёнными флагами изменений.
 */
class SwipeContentLambda(
    private val  modifier: androidx.compose.ui.Modifier,
    private val isEnabled: () -> Boolean,
    private val backgroundColor: Long,
    private val  spacing: Float,
    private val  offsetX: Float,
    private val  offsetY: Float,
    private val onSwipe: (Any?) -> Unit,
    private val  content: androidx.compose.runtime.internal.ComposableLambda,
    private val  flags: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * The changed argument is ignored; flags or 1 is passed through app.compat.RuntimeShim.updateChangedFlags on every replay.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The argument order here must match swipeContent exactly, because spacing, offsetX and
        // offsetY are all Floats and a swap would still compile.
        StateSnapshot.swipeContent(
            modifier, isEnabled, backgroundColor, spacing,
            offsetX, offsetY, onSwipe, content, composer, app.compat.RuntimeShim.updateChangedFlags(flags or 1),
        )
    }
}
