package app.ui.store

import search.TapHandler

internal class LoadPlansCoroutine : suspend (C0.I_2) -> Unit {
    override suspend fun invoke(scope: C0.I_2) {
        // The same tap detector, with a fixed TapHandler instead of a caller-supplied lambda.
        D.G1_2.d(scope, null, TapHandler(3), 7)
    }
}
