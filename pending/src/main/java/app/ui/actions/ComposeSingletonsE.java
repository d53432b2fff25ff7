package app.ui.actions;

public abstract class ComposeSingletonsE {
    public static final f0.a_2 firstLambda;
    public static final f0.a_2 secondLambda;
    static {
        // Both singletons are built together in one static initializer, so loading the class
        // creates both.
        firstLambda = new f0.a_2(622974911, ChatDaoImpl.FIRST, false);
        secondLambda = new f0.a_2(1559085748, ChatDaoImpl.SECOND, false);
    }
}
