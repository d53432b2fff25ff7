package app.feedback;

import composable.ComposableLambda;

/**
 * A single ComposableLambda around IconContent.iconSeven, built once at class load.
 */
public abstract class IconStyles {
    public static final ComposableLambda iconStyle;

    static {
        iconStyle = new ComposableLambda(-419810035, IconContent.iconSeven, false);
    }
}
