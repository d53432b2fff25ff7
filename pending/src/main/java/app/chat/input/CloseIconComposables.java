package app.chat.input;

import composables.ComposableLambda;

public abstract class CloseIconComposables {
    public static final ComposableLambda closeIcon;

    static {
        // The key must stay stable across builds for recomposition.
        closeIcon = new ComposableLambda(534503928, IconContentLambda.secondInstance, false);
    }
}
