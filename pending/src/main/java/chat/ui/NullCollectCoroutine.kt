package chat.ui

/**
 * Runs tap detection with no handlers so pointer events are consumed without effect.
 */
class NullCollectCoroutine : suspend (C0.I_2) -> Unit {
    override suspend fun invoke(pointerScope: C0.I_2) {
        D.G1_2.d(pointerScope, null, null, 15)
    }
}
