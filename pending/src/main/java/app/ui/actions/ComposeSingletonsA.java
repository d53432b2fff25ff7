package app.ui.actions;

public abstract class ComposeSingletonsA {
    /**
     * Shared composable singleton, so every recover dialog reuses one instance instead of
     * allocating per composition.
     */
    public static final f0.a_2 recoverLambda = new f0.a_2(-75892472, ChatDaoImpl.RECOVER, false);
}
