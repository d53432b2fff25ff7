/*
 * Holds one ComposableLambda built once at class load from IconContent.iconSeven, with tracking
 * turned off.
 */
package app.feedback;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class IconStyles {
    public static final ComposableLambda iconStyle;

    static {
        iconStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-419810035,false,IconContent.iconSeven);
    }
}
