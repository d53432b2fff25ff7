package app.chat.input;

import composables.ComposableLambda;

public abstract class SecondaryIconComposables {
    public static final ComposableLambda secondaryIcon;

    static {
        // The key must stay stable across builds for recomposition.
        secondaryIcon = new ComposableLambda(-1890824211, IconPainterLambda.secondaryInstance, false);
    }
}
