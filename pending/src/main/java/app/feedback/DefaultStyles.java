/*
 * Builds a single ComposableLambda around IconContent.iconOne during static initialization and
 * publishes it as defaultStyle, so every caller shares one instance.
 */
package app.feedback;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * One ComposableLambda around IconContent.iconOne, built once when this class loads.
 */
public abstract class DefaultStyles {
    public static final ComposableLambda defaultStyle;

    static {
        final IconContent lambda = IconContent.iconOne;
        final int n = 1547334294;
        final boolean b = false;
        final IconContent iconContent = lambda;
        // The false value goes in as composableLambdaInstance's tracked argument.
        defaultStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(n,b,iconContent);
    }
}
