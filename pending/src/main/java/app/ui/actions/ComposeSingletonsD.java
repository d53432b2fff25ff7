/*
 * Holds one composable lambda wrapping ChatDaoImpl.SHARE, built once when the class loads and then
 * shared.
 */
package app.ui.actions;

public abstract class ComposeSingletonsD {
    public static final androidx.compose.runtime.internal.ComposableLambda shareLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1786040144,false,ChatDaoImpl.SHARE);
}
