/*
 * Holds one composable lambda wrapping ChatDaoImpl.FEEDBACK, built once and exposed as a plain
 * Function2.
 */
package app.ui.actions;

public abstract class ComposeSingletonsB {
    public static final kotlin.jvm.functions.Function2 feedbackLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-92235137,false,ChatDaoImpl.FEEDBACK);
}
