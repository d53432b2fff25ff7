package app.coroutine2;

import f0.a_2;

/**
 * Both constants are built once at class load, each from an int, a renderer and false.
 */
public abstract class ModeConstants {

    public static final a_2 primary;
    public static final a_2 secondary;

    static {
        ContentStateRenderer textRenderer = ContentStateRenderer.TextRenderer;
        primary = new a_2(1935900659, textRenderer, false);
        ContentStateRenderer stateRenderer = ContentStateRenderer.StateRenderer;
        secondary = new a_2(-1681829796, stateRenderer, false);
    }
}
