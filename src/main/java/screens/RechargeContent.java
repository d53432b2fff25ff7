/*
 * Serves as the recharge activity's Compose content in two layers. A kind 3 instance opens the ad
 * session host and gives it a remembered kind 0 instance. That inner instance draws
 * RechargeScreen, so the screen always sits inside the host.
 */
package screens;

import androidx.compose.runtime.Composer;
import app.lifecycle.AdSessionFactory;
import com.example.ai.activity.RechargeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of RechargeActivity: kind 3 hosts the screen (dialogs and loading), any other kind
 * draws the coin packs.
 */
public final class RechargeContent implements Function2<Object, Object, Object> {
    public final RechargeActivity activity;
    public final int kind;

    public RechargeContent(RechargeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // When nothing changed and the composer may skip, the group is skipped. Every path still
        // returns Unit, as Function2 requires.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.kind == 3) {
            // rememberComposableLambda keeps one wrapper for the inner kind 0 content under this
            // key across recompositions.
            AdSessionFactory.show(this.activity, null, null, null, null, null,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1517011385, true, new RechargeContent(this.activity, 0), composer, 54),
                    composer, 0);
        } else {
            RechargeScreenKt.RechargeScreen(this.activity, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
