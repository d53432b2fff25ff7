/*
 * Builds composable lambdas once, in the static initializer. Each call wraps a singleton content
 * instance from PreviewComposables or EmptyStateContent with composableLambdaInstance, using its
 * own fixed integer key and tracking set to false. Three results go into the public fields. The
 * last two calls create instances that are not kept in any field.
 */
package app.clockin.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ThemeTokens {

    public static final ComposableLambda first;

    public static final ComposableLambda second;

    public static final ComposableLambda third;

    static {
        PreviewComposables previewComposables = PreviewComposables.instance;
        // Each lambda has its own key, so editing one key changes only that lambda's identity.
        first = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1357220025,false,previewComposables);
        EmptyStateContent emptyStateContent = EmptyStateContent.emptyInstance;
        second = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(79491006,false,emptyStateContent);
        PreviewComposables previewComposables2 = PreviewComposables.instanceTwo;
        third = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1072389581,false,previewComposables2);
        PreviewComposables previewComposables3 = PreviewComposables.instanceThree;
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-209467240,false,previewComposables3);
        EmptyStateContent emptyStateContent2 = EmptyStateContent.listInstance;
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(823382848,false,emptyStateContent2);
    }
}
