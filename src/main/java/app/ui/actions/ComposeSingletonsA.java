/*
 * Holds one composable lambda wrapping ChatDaoImpl.RECOVER. It is created once, untracked, when
 * the class loads.
 */
package app.ui.actions;

public abstract class ComposeSingletonsA {
    public static final androidx.compose.runtime.internal.ComposableLambda recoverLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-75892472,false,ChatDaoImpl.RECOVER);
}
