/*
 * Creates the style wrappers once during static initialization, each pairing a fixed integer key
 * with a content lambda taken from IconContent, AppbarContent or ListItemContent, and publishes
 * them through public static final fields so callers share the same instances.
 */
package app.feedback;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each field wraps one content lambda and is built once at class load. Every wrapper is created
 * with false as its last argument.
 */
public abstract class TypographyStyles {
    public static final ComposableLambda titleStyle;
    public static final ComposableLambda bodyStyle;
    public static final ComposableLambda captionStyle;
    public static final ComposableLambda buttonStyle;
    public static final ComposableLambda inputStyle;
    public static final ComposableLambda chipStyle;
    public static final ComposableLambda badgeStyle;

    static {
        // Each integer key is distinct within this block; keep every key paired with its own
        // content lambda.
        final IconContent lambda = IconContent.iconTwo;
        // The integer is the wrapper's Compose group key; changing it gives the wrapper a
        // different identity for recomposition.
        titleStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1884911990,false,lambda);
        final IconContent lambda2 = IconContent.feedbackIcon;
        bodyStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-752778833,false,lambda2);
        final IconContent lambda3 = IconContent.iconFour;
        captionStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1650958234,false,lambda3);
        final IconContent lambda4 = IconContent.iconFive;
        buttonStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-644035545,false,lambda4);
        // inputStyle draws on AppbarContent's singleton INSTANCE rather than an IconContent field.
        final AppbarContent lambda5 = AppbarContent.INSTANCE;
        inputStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-324449517,false,lambda5);
        // chipStyle and the wrapper built right after it both come from ListItemContent, using
        // itemContent and rowContent respectively.
        final ListItemContent lambda6 = ListItemContent.itemContent;
        chipStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(473729841,false,lambda6);
        final ListItemContent lambda7 = ListItemContent.rowContent;
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-98790394,false,lambda7);
        final IconContent lambda8 = IconContent.iconSix;
        // badgeStyle takes IconContent.iconSix; it is the final field assigned, so all seven
        // fields are set once this block finishes.
        badgeStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2047217925,false,lambda8);
    }
}
