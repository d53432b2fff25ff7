package chat.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Icon-size composable lambdas, built once when the class loads.
 */
public abstract class IconStyles {
    public static final ComposableLambda small;
    public static final ComposableLambda medium;
    public static final ComposableLambda large;

    static {
        small = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1287128119,false,ActionIconContent.SMALL);
        medium = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1790194293,false,VoiceStateContent.MEDIUM);
        // These two lambdas are built but not stored in any field, so nothing here can reach them.
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-918200913,false,MessageCardWrapper.DEFAULT);
        ActionIconContent alternate = ActionIconContent.ALTERNATE;
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(142756937,false,alternate);
        large = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1442341801,false,MessageCardWrapper.LARGE);
    }
}
