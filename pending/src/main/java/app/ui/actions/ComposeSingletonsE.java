/*
 * Holds two composable lambdas wrapping ChatDaoImpl.FIRST and ChatDaoImpl.SECOND. Both are built
 * together in the static initializer and shared after that.
 */
package app.ui.actions;

public abstract class ComposeSingletonsE {
    public static final androidx.compose.runtime.internal.ComposableLambda firstLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda secondLambda;
    static {
        firstLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(622974911,false,ChatDaoImpl.FIRST);
        secondLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1559085748,false,ChatDaoImpl.SECOND);
    }
}
