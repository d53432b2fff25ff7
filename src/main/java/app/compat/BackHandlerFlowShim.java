/*
 * Forwards BackHandler so plain callers can register a back callback on their composer. While
 * enabled is false, onBack is not called.
 */
package app.compat;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Activity-compose BackHandler called with an explicit composer.
 */
public final class BackHandlerFlowShim {

    private BackHandlerFlowShim() {
    }

    /** BackHandler(enabled, onBack) with an explicit composer. */
    public static void backHandler(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
