package app.ui2;

import lambdas.ComposableLambda;

/**
 * Prebuilt composable lambdas, created once in class initialization so every caller shares the
 * same instances.
 */
public abstract class ThemeTokens {

    public static final ComposableLambda primary;

    public static final ComposableLambda secondary;

    public static final ComposableLambda surface;

    public static final ComposableLambda background;

    public static final ComposableLambda error;

    public static final ComposableLambda onSurface;

    static {
        FeedbackLambda it = FeedbackLambda.FEEDBACK_TOP_BAR;
        // The integer is the lambda's fixed key; keep each key unchanged and distinct so
        // composition can match it.
        primary = new ComposableLambda(756007986, it, false);
        FeedbackItemLambda it2 = FeedbackItemLambda.FEEDBACK_HEADER;
        secondary = new ComposableLambda(-343049183, it2, false);
        FeedbackItemLambda it3 = FeedbackItemLambda.CONTACT_INFO_HEADER;
        surface = new ComposableLambda(189978459, it3, false);
        FeedbackItemLambda it4 = FeedbackItemLambda.ADD_PICTURE_ITEM;
        background = new ComposableLambda(1634884776, it4, false);
        FeedbackLambda it5 = FeedbackLambda.CLOSE_ICON;
        error = new ComposableLambda(260631832, it5, false);
        FeedbackItemLambda it6 = FeedbackItemLambda.EMPTY_ITEM;
        onSurface = new ComposableLambda(-452697305, it6, false);
    }
}
