/*
 * Composable body for the like button: unless the composer may skip, it calls
 * AnimatedContentClipShim.animatedContent keyed on $liked with the label "LikeButton" and a
 * content lambda obtained from rememberComposableLambda over a HeartIconContent built from the
 * stored padding and icon size.
 */
package app.chat.ui4;

import androidx.compose.foundation.layout.PaddingValues;

import app.compat.AnimatedContentClipShim;

import app.feedback.SwitchLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LikeButtonContent implements Function2 {
    public final boolean $liked;
    public final float $iconSize;
    public final PaddingValues $style;

    public LikeButtonContent(boolean $liked, PaddingValues $style, float $iconSize) {
        this.$liked = $liked;
        this.$style = $style;
        this.$iconSize = $iconSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Skips only when the low two bits of the changed argument are 2 and the composer reports
        // skipping, e.g. 6 & 3 = 2; otherwise the animated content is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            AnimatedContentClipShim.animatedContent(this.$liked, null, (Function1) new SwitchLambda(27), null, "LikeButton", null,
                    (Function4) app.compat.ComposableLambdaShim.rememberComposableLambda(936647592, new HeartIconContent(this.$style, this.$iconSize), composer),
                    composer, 1597824, 42);
        }
        return Unit.INSTANCE;
    }
}
