package chat.ui

import app.ui.main.StateSetterLambda

/**
 * Sets the loading flag through tap detection on the pointer scope.
 */
class FlowCollectCoroutine2(val loading: androidx.compose.runtime.MutableState<Boolean>) : suspend (androidx.compose.ui.input.pointer.PointerInputScope) -> Unit {
    override suspend fun invoke(pointerScope: androidx.compose.ui.input.pointer.PointerInputScope) {
        D.G1_2.d(pointerScope, null, StateSetterLambda(loading, 5), 7)
    }
}
