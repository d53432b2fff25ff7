package zc;

import androidx.compose.runtime.Composer;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/**
 * currentKoinScope with an explicit composer, as the shrunk calls make it.
 */
public final class a_2 {

    private a_2() {
    }

    public static Scope a(Composer composer) {
        return KoinApplicationKt.currentKoinScope(composer, 0);
    }
}
