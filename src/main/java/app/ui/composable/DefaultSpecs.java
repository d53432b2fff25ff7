/*
 * Holds one composable lambda, created once with a fixed key and no tracking, that wraps the text
 * slot.
 */
package app.ui.composable;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultSpecs {
    public static final ComposableLambda defaultSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1917917577,false,AnimatedContentSlot.TEXT_SLOT);
}
