package app.character.ui;

import composable.ComposableLambda;

public abstract class DialogComposables {
    public static final ComposableLambda dialogLambda;

    static {
        // Dialog slot content comes from the limitBanner slot.
        CreateScreenSlots limitBanner = CreateScreenSlots.limitBanner;
        dialogLambda = new ComposableLambda(847997844, limitBanner, false);
    }
}
