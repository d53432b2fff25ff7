package app.ui.actions;

public abstract class ComposeSingletonsB {
    /**
     * Shared composable singleton for the feedback layer, created once per class load.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda feedbackLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-92235137,false,ChatDaoImpl.FEEDBACK);
}
