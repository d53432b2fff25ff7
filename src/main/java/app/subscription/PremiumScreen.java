/*
 * Stateless composable function, shared through INSTANCE, that draws a top app bar titled
 * "Premium".
 */
package app.subscription;

import app.layout.scaffold.TopBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PremiumScreen implements Function2 {
    public static final PremiumScreen INSTANCE = new PremiumScreen();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ComposerImpl composerImpl;
        Composer composer = (Composer) composerObject;
        // When the low two bits of changed equal 2 and the composer is skipping, the bar is not
        // redrawn.
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TopBarKt.TopAppBar(null, true, "Premium", null, 0L, null, null, null, composer, 432, 249);
        }
        return Unit.INSTANCE;
    }
}
