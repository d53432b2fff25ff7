package app.ui.actions;

public abstract class ComposeSingletonsD {
    /**
     * Shared composable singleton; nothing shown here reads it.
     */
    public static final f0.a_2 shareLambda = new f0.a_2(-1786040144, ChatDaoImpl.SHARE, false);
}
