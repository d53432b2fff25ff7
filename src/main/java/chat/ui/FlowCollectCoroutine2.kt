package chat.ui

import androidx.compose.foundation.gestures.detectTapGestures
import app.ui.main.StateSetterLambda

/**
 * Sets the loading flag through tap detection on the pointer scope.
 */
class FlowCollectCoroutine2(val loading: androidx.compose.runtime.MutableState<Boolean>) : suspend (androidx.compose.ui.input.pointer.PointerInputScope) -> Unit {
    /** The shrunk callers still pass the completion slot of the original suspend lambda (null). */
    constructor(loading: androidx.compose.runtime.MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(loading)

    override suspend fun invoke(pointerScope: androidx.compose.ui.input.pointer.PointerInputScope) {
        pointerScope.detectTapGestures(onTap = StateSetterLambda(loading, 5))
    }
}
