package app.chat.ui4;

import composable.ComposableLambda;

public abstract class AnimationSpecs {

    /**
     * primarySpec wraps the empty-content LAMBDA_0, and its first argument is passed through as
     * given.
     */
    public static final ComposableLambda primarySpec = new ComposableLambda(1501870743, ComposeLambda.LAMBDA_0, false);

    public static final ComposableLambda secondarySpec = new ComposableLambda(1464259150, AnimatedVisibilityIcon.INSTANCE, false);

    static {
        // These two lambdas are built but never stored.
        new ComposableLambda(-238310430, ComposeLambda.LAMBDA_1, false);
        new ComposableLambda(2014091047, ComposeLambda.LAMBDA_2, false);
    }
}
