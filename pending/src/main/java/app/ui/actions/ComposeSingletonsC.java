package app.ui.actions;

public abstract class ComposeSingletonsC {
    /**
     * Shared composable singleton used as the innermost dialog body for the gacha screen.
     */
    public static final f0.a_2 gachaLambda = new f0.a_2(1314933708, ChatDaoImpl.GACHA, false);
}
