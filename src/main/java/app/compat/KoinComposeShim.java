/*
 * Reads the current Koin scope from the composition with a changed value of 0, so it must run
 * during composition on the caller's composer.
 */
package app.compat;

import androidx.compose.runtime.Composer;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/**
 * Koin for Compose's currentKoinScope with an explicit composer, as the shrunk calls make it.
 */
public final class KoinComposeShim {

    private KoinComposeShim() {
    }

    public static Scope currentKoinScope(Composer composer) {
        return KoinApplicationKt.currentKoinScope(composer, 0);
    }
}
