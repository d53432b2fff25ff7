package chat.ui;

import composable.ComposableLambda;

/**
 * Holds shared composable text-style lambdas, one per voice state, built once when the class
 * loads.
 */
public abstract class TextStyles {
    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;
    public static final ComposableLambda disabled;

    static {
        VoiceStateContent content = VoiceStateContent.PRIMARY;
        // The integer is the composable key; each lambda needs its own, so keep them distinct when
        // adding styles.
        primary = new ComposableLambda(-182432794, content, false);
        content = VoiceStateContent.SECONDARY;
        secondary = new ComposableLambda(-1483555683, content, false);
        content = VoiceStateContent.DISABLED;
        disabled = new ComposableLambda(-1405434594, content, false);
    }
}
