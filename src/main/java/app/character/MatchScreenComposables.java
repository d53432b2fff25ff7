/*
 * Holds two composable lambdas created once when the class loads. matchLambdaA wraps AppBarContent
 * and is passed to the bar drawn by MatchContent. matchLambdaB wraps MatchContent itself.
 */
package app.character;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class MatchScreenComposables {
    public static final ComposableLambda matchLambdaA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1300447501, false, AppBarContent.INSTANCE);
    public static final ComposableLambda matchLambdaB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(713643438, false, MatchContent.INSTANCE);
}
