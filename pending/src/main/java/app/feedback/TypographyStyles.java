package app.feedback;

import composable.ComposableLambda;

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
        titleStyle = new ComposableLambda(-1884911990, lambda, false);
        final IconContent lambda2 = IconContent.feedbackIcon;
        bodyStyle = new ComposableLambda(-752778833, lambda2, false);
        final IconContent lambda3 = IconContent.iconFour;
        captionStyle = new ComposableLambda(-1650958234, lambda3, false);
        final IconContent lambda4 = IconContent.iconFive;
        buttonStyle = new ComposableLambda(-644035545, lambda4, false);
        final AppbarContent lambda5 = AppbarContent.INSTANCE;
        inputStyle = new ComposableLambda(-324449517, lambda5, false);
        final ListItemContent lambda6 = ListItemContent.itemContent;
        chipStyle = new ComposableLambda(473729841, lambda6, false);
        final ListItemContent lambda7 = ListItemContent.rowContent;
        new ComposableLambda(-98790394, lambda7, false);
        final IconContent lambda8 = IconContent.iconSix;
        badgeStyle = new ComposableLambda(2047217925, lambda8, false);
    }
}
