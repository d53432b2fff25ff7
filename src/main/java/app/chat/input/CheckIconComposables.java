/*
 * Builds one shared ComposableLambda at class load, wrapping IconContentLambda.firstInstance under
 * a fixed key with tracking off.
 */
package app.chat.input;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CheckIconComposables {
    public static final ComposableLambda checkIcon;

    static {
        checkIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-644433736,false,IconContentLambda.firstInstance);
    }
}
