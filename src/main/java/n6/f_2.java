package n6;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The member of this shrunk bag that needs a composer handed on; the others are the real
 * functions.
 */
public final class f_2 {

    private f_2() {
    }

    /** BackHandler(enabled, onBack) with an explicit composer. */
    public static void c(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
