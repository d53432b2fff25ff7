package app.ui.composable;

import app.compose.ComposableLambda;

/**
 * Fixed key identifies this lambda; keep it stable across changes.
 */
public abstract class DefaultSpecs {
    public static final ComposableLambda defaultSpec = new ComposableLambda(1917917577, AnimatedContentSlot.TEXT_SLOT, false);
}
