package chat.ui

import app.ui.main.StateSetterLambda

/**
 * Sets the loading flag through tap detection on the pointer scope.
 */
class FlowCollectCoroutine2(val loading: X.W_2<Boolean>) : suspend (C0.I_2) -> Unit {
    override suspend fun invoke(pointerScope: C0.I_2) {
        D.G1_2.d(pointerScope, null, StateSetterLambda(loading, 5), 7)
    }
}
