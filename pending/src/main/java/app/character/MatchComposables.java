package app.character;

import app.runtime.lambda.ComposableLambda;

public abstract class MatchComposables {
    /**
     * A single shared instance wrapping AnimatedIconContent, created once.
     */
    public static final ComposableLambda matchLambda = new ComposableLambda(-1944832405, AnimatedIconContent.INSTANCE, false);
}
