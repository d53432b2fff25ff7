package app.character;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class MatchComposables {
    /**
     * A single shared instance wrapping AnimatedIconContent, created once.
     */
    public static final ComposableLambda matchLambda = new ComposableLambda(-1944832405, AnimatedIconContent.INSTANCE, false);
}
