/*
 * Holds one composable lambda wrapping AnimatedIconContent, created once when the class loads so
 * every use shares it.
 */
package app.character;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class MatchComposables {
    public static final ComposableLambda matchLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1944832405, false, AnimatedIconContent.INSTANCE);
}
