package app.ui.store

import gestures.TapCallback

internal class ActionCoroutine(
    private val onTap: () -> Unit,
) : suspend (C0.I_2) -> Unit {
    override suspend fun invoke(scope: C0.I_2) {
        // Installs a tap detector that calls onTap when the pointer input scope is active.
        D.G1_2.d(scope, null, TapCallback(onTap, 3), 7)
    }
}
