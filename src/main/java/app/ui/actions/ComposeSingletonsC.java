/*
 * Holds one composable lambda wrapping ChatDaoImpl.GACHA, built once when the class loads and then
 * shared.
 */
package app.ui.actions;

public abstract class ComposeSingletonsC {
    public static final androidx.compose.runtime.internal.ComposableLambda gachaLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1314933708,false,ChatDaoImpl.GACHA);
}
