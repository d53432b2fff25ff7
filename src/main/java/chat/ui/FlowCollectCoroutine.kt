package chat.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.state.StateTapHandler

/** Pointer-input block whose taps are handled against [state]. */
class FlowCollectCoroutine(val state: MutableState<*>) : suspend (PointerInputScope) -> Unit {
    /** The shrunk callers still pass the completion slot of the original suspend lambda (null). */
    constructor(state: MutableState<*>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(state)

    override suspend fun invoke(scope: PointerInputScope) {
        // The 7 picks the StateTapHandler variant; taps act on the shared state object held here.
        scope.detectTapGestures(onTap = StateTapHandler(state, 7))
    }
}
