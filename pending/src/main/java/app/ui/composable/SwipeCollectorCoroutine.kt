package app.ui.composable

import X.W_2
import app.chat.input.ChatActionHandler

/**
 * Распознаёт перетаскивание в pointer-вводе: колбэк со смещением ([LazyColumnBuilder]),
 * [ThresholdAction] и [ChatActionHandler] передаются в обработчик жестов.
 */
suspend fun C0.I_2.collectSwipes(
    positionState: W_2<p0.c_2>,
    sizeState: W_2<Any?>,
    offsetState: W_2<Any?>,
    maxDrag: Float,
    isDragging: () -> Boolean,
    onSwipe: (Any?) -> Unit,
    pagerLocker: W_2<Any?>,
) {
    // The LazyColumnBuilder kind 0 instance handles the offset callback, ThresholdAction receives
    // maxDrag, and ChatActionHandler kind 2 receives sizeState and pagerLocker.
    D.d0_2.c(
        this,
        LazyColumnBuilder(positionState, sizeState, offsetState, 0),
        ThresholdAction(
            maxDrag, isDragging, onSwipe,
            sizeState, offsetState,
        ),
        ChatActionHandler(2,
            sizeState, pagerLocker,
        ),
    )
}
