package app.chat.input;

import composables.ComposableLambda;

public abstract class PrimaryIconComposables {
    public static final ComposableLambda primaryIcon;

    static {
        // The key must stay stable across builds for recomposition.
        primaryIcon = new ComposableLambda(-39125297, IconPainterLambda.primaryInstance, false);
    }
}
