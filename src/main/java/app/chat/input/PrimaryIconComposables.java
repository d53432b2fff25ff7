/*
 * Builds one shared ComposableLambda at class load around IconPainterLambda.primaryInstance, the
 * index 0 close-chat icon, with tracking off.
 */
package app.chat.input;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PrimaryIconComposables {
    public static final ComposableLambda primaryIcon;

    static {
        primaryIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-39125297,false,IconPainterLambda.primaryInstance);
    }
}
