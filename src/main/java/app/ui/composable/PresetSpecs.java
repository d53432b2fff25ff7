package app.ui.composable;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each lambda is identified by a fixed key; changing a key makes the runtime treat it as a
 * different lambda.
 */
public abstract class PresetSpecs {
    public static final ComposableLambda firstSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1610192776,false,AnimatedVisibilityContent.INSTANCE);
    public static final ComposableLambda secondSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-589278861,false,AnimatedContentSlot.BUTTON_SLOT);
}
