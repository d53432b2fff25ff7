package app.character;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static holders, so each content lambda is created once rather than on every call.
 */
public abstract class MatchScreenComposables {
    public static final ComposableLambda matchLambdaA = new ComposableLambda(1300447501, AppBarContent.INSTANCE, false);
    public static final ComposableLambda matchLambdaB = new ComposableLambda(713643438, MatchContent.INSTANCE, false);
}
