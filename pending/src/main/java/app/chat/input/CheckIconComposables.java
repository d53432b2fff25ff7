package app.chat.input;

import composables.ComposableLambda;

public abstract class CheckIconComposables {
    public static final ComposableLambda checkIcon;

    static {
        // The key must stay stable across builds for recomposition.
        checkIcon = new ComposableLambda(-644433736, IconContentLambda.firstInstance, false);
    }
}
