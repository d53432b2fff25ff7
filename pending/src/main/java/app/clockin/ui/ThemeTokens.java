package app.clockin.ui;

import lambdas.ComposableLambda;

/**
 * Holds composable lambdas that are built once when the class loads, each under a fixed key.
 */
public abstract class ThemeTokens {

    public static final ComposableLambda first;

    public static final ComposableLambda second;

    public static final ComposableLambda third;

    static {
        PreviewComposables previewComposables = PreviewComposables.instance;
        first = new ComposableLambda(1357220025, previewComposables, false);
        EmptyStateContent emptyStateContent = EmptyStateContent.emptyInstance;
        second = new ComposableLambda(79491006, emptyStateContent, false);
        PreviewComposables previewComposables2 = PreviewComposables.instanceTwo;
        third = new ComposableLambda(-1072389581, previewComposables2, false);
        PreviewComposables previewComposables3 = PreviewComposables.instanceThree;
        // This lambda and the next are created but never stored, so nothing can reach them.
        new ComposableLambda(-209467240, previewComposables3, false);
        EmptyStateContent emptyStateContent2 = EmptyStateContent.listInstance;
        new ComposableLambda(823382848, emptyStateContent2, false);
    }
}
