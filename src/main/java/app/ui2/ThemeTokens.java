/*
 * Creates six ComposableLambda singletons once, when the class loads, each wrapping a
 * FeedbackLambda or FeedbackItemLambda instance under a fixed integer key with tracking turned
 * off. Callers share these instances instead of building lambdas during composition.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ThemeTokens {

    /**
     * The field names do not describe their contents: primary wraps topBar, error wraps closeIcon
     * and background wraps addPictureItem, so check the static block for what each one holds.
     */
    public static final ComposableLambda primary;

    public static final ComposableLambda secondary;

    public static final ComposableLambda surface;

    public static final ComposableLambda background;

    public static final ComposableLambda error;

    public static final ComposableLambda onSurface;

    static {
        FeedbackLambda it = FeedbackLambda.topBar;
        primary = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(756007986,false,it);
        FeedbackItemLambda it2 = FeedbackItemLambda.feedbackHeader;
        secondary = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-343049183,false,it2);
        FeedbackItemLambda it3 = FeedbackItemLambda.contactInfoHeader;
        surface = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(189978459,false,it3);
        FeedbackItemLambda it4 = FeedbackItemLambda.addPictureItem;
        background = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1634884776,false,it4);
        FeedbackLambda it5 = FeedbackLambda.closeIcon;
        error = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(260631832,false,it5);
        FeedbackItemLambda it6 = FeedbackItemLambda.emptyItem;
        onSurface = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-452697305,false,it6);
    }
}
