package chat.ui;

import composable.ComposableLambda;

/**
 * Icon-size composable lambdas, built once when the class loads.
 */
public abstract class IconStyles {
    public static final ComposableLambda small;
    public static final ComposableLambda medium;
    public static final ComposableLambda large;

    static {
        small = new ComposableLambda(1287128119, ActionIconContent.SMALL, false);
        medium = new ComposableLambda(1790194293, VoiceStateContent.MEDIUM, false);
        // These two lambdas are built but not stored in any field, so nothing here can reach them.
        new ComposableLambda(-918200913, MessageCardWrapper.DEFAULT, false);
        ActionIconContent alternate = ActionIconContent.ALTERNATE;
        new ComposableLambda(142756937, alternate, false);
        large = new ComposableLambda(1442341801, MessageCardWrapper.LARGE, false);
    }
}
