/*
 * Starts a drag-gesture detector and suspends while it runs, with the start, end and per-drag
 * handlers all built from the passed states.
 */
package app.ui.composable

import androidx.compose.runtime.MutableState
import app.chat.input.ChatActionHandler
import androidx.compose.foundation.gestures.detectDragGestures

/**
 * Распознаёт перетаскивание в pointer-вводе: колбэк со смещением ([LazyColumnBuilder]),
 * [ThresholdAction] и [ChatActionHandler] передаются в обработчик жестов.
 */
suspend fun androidx.compose.ui.input.pointer.PointerInputScope.collectSwipes(
    positionState: MutableState<androidx.compose.ui.geometry.Offset>,
    sizeState: MutableState<Any?>,
    offsetState: MutableState<Any?>,
    maxDrag: Float,
    isDragging: () -> Boolean,
    onSwipe: (Any?) -> Unit,
    pagerLocker: MutableState<Any?>,
) {
    // onDragStart uses LazyColumnBuilder with kind 0, so each drag start stores the start
    // position, resets sizeState and sets offsetState to IdleMode. sizeState is also shared with
    // the end and drag handlers.
    detectDragGestures(
        onDragStart = LazyColumnBuilder(positionState, sizeState, offsetState, 0),
        onDragEnd = ThresholdAction(
            maxDrag, isDragging, onSwipe,
            sizeState, offsetState,
        ) as () -> Unit,
        onDrag = ChatActionHandler(2,
            sizeState, pagerLocker,
        ),
    )
}
