/*
 * Builds one shared ComposableLambda at class load, wrapping IconContentLambda.secondInstance
 * under a fixed key with tracking off.
 */
package app.chat.input;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CloseIconComposables {
    public static final ComposableLambda closeIcon;

    static {
        closeIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(534503928,false,IconContentLambda.secondInstance);
    }
}
