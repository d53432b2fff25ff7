/*
 * Ties a coroutine scope to a composition's lifetime. An instance is remembered, and each
 * remember-observer callback is handed to a CompositionScopedCoroutineScopeCanceller built on the
 * same scope. Callers launch into coroutineScope, so their work ends when the canceller acts.
 */
package app.compat;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

/**
 * The remembered holder of rememberCoroutineScope: cancels the scope when it leaves the
 * composition.
 */
public final class RememberedCoroutineScopeShim implements RememberObserver {

    public final CoroutineScope coroutineScope;
    /**
     * Built on the same scope that coroutineScope exposes, so cancelling through it stops exactly
     * the coroutines callers launched there.
     */
    private final CompositionScopedCoroutineScopeCanceller canceller;

    public RememberedCoroutineScopeShim(CoroutineScope scope) {
        coroutineScope = scope;
        canceller = new CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override
    public void onRemembered() {
        canceller.onRemembered();
    }

    @Override
    public void onForgotten() {
        // Forwarding this call is what ends the scope's coroutines once the holder leaves the
        // composition.
        canceller.onForgotten();
    }

    @Override
    public void onAbandoned() {
        // Abandoned means remembered in a composition that was discarded before being applied, so
        // onRemembered never ran; the canceller still has to hear of it.
        canceller.onAbandoned();
    }
}
