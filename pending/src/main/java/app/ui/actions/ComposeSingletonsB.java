package app.ui.actions;

public abstract class ComposeSingletonsB {
    /**
     * Shared composable singleton for the feedback layer, created once per class load.
     */
    public static final f0.a_2 feedbackLambda = new f0.a_2(-92235137, ChatDaoImpl.FEEDBACK, false);
}
