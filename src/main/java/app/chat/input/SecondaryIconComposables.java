/*
 * Builds one shared ComposableLambda at class load around IconPainterLambda.secondaryInstance, the
 * index 1 voice-chat icon at size 30, with tracking off.
 */
package app.chat.input;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SecondaryIconComposables {
    public static final ComposableLambda secondaryIcon;

    static {
        secondaryIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1890824211,false,IconPainterLambda.secondaryInstance);
    }
}
