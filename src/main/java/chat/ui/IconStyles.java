/*
 * Holds four composable lambda singletons built once when the class is initialised. Each wraps
 * content taken from a companion getter under its own fixed key and is created with tracking
 * turned off by the false argument.
 */
package chat.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class IconStyles {
    public static final ComposableLambda small;
    public static final ComposableLambda medium;
    public static final ComposableLambda large;
    public static final ComposableLambda DEFAULT;

    static {
        small = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1287128119,false,ActionIconContent.Companion.getEmpty());
        medium = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1790194293,false,VoiceStateContent.Companion.getSecondary());
        // This lambda is built but not stored in any field, so nothing here can reach it.
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-918200913,false,MessageCardWrapper.Companion.getContent());
        ActionIconContent alternate = ActionIconContent.Companion.getDefault();
        // DEFAULT wraps the default ActionIconContent while small wraps its empty variant; large
        // is created after DEFAULT from the MessageCardWrapper template.
        DEFAULT = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(142756937,false,alternate);
        large = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1442341801,false,MessageCardWrapper.Companion.getTemplate());
    }
}
