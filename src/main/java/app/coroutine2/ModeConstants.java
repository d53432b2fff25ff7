/*
 * Creates two shared composable lambdas once, when the class loads: primary wraps the
 * BUTTON_FRACTION renderer and secondary wraps LOADING_SKELETON, and both pass false for the
 * tracked flag.
 */
package app.coroutine2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ModeConstants {

    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;

    static {
        ContentStateRenderer textRenderer = ContentStateRenderer.BUTTON_FRACTION;
        primary = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1935900659,false,textRenderer);
        ContentStateRenderer stateRenderer = ContentStateRenderer.LOADING_SKELETON;
        secondary = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1681829796,false,stateRenderer);
    }
}
