package app.ui.composable;

import app.compose.ComposableLambda;

/**
 * Each lambda is identified by a fixed key; changing a key makes the runtime treat it as a
 * different lambda.
 */
public abstract class PresetSpecs {
    public static final ComposableLambda firstSpec = new ComposableLambda(1610192776, AnimatedVisibilityContent.INSTANCE, false);
    public static final ComposableLambda secondSpec = new ComposableLambda(-589278861, AnimatedContentSlot.BUTTON_SLOT, false);
}
