/*
 * Stateless composable body, shared through INSTANCE, that draws a top app bar titled "Match" with
 * MatchScreenComposables.matchLambdaA passed in one of its slots.
 */
package app.character;

import app.layout.scaffold.TopBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MatchContent implements Function2 {
    public static final MatchContent INSTANCE = new MatchContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // When the low two bits of the change flags are 2 and the composer is skipping, nothing
        // has changed, so the bar is not redrawn.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TopBarKt.TopAppBar(null, true, "Match", null, 0L, null, MatchScreenComposables.matchLambdaA, null, composer, 14156208, 57);
        }
        return Unit.INSTANCE;
    }
}
