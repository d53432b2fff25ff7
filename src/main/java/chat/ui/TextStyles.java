/*
 * Holds three composable lambda singletons built at class initialisation from VoiceStateContent
 * companion values: primary wraps the primary content, secondary wraps the tertiary content and
 * disabled wraps the quaternary content, each under its own fixed key.
 */
package chat.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class TextStyles {
    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;
    public static final ComposableLambda disabled;

    static {
        VoiceStateContent content = VoiceStateContent.Companion.getPrimary();
        primary = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-182432794,false,content);
        content = VoiceStateContent.Companion.getTertiary();
        secondary = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1483555683,false,content);
        content = VoiceStateContent.Companion.getQuaternary();
        disabled = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1405434594,false,content);
    }
}
