package chat.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Installs the gesture handler on each pointer input scope; a new collector per scope keeps the
 * handler stateless.
 */
class StateCollectorCoroutine(
    val loading: X.W_2<Boolean>,
    val scope: CoroutineScope,
    val chatState: H.C_2
) : suspend (C0.I_2) -> Unit {
    override suspend fun invoke(pointerScope: C0.I_2) {
        val collector = SwipeDismissCollector(loading, scope, chatState)
        A6.b_2.p(pointerScope) { with(collector) { handleGesture() } }
    }
}
