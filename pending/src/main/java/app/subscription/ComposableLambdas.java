package app.subscription;

import app.composables.ComposableLambda;

/**
 * Wrappers are built once at class load, so every use gets the same instances.
 */
public abstract class ComposableLambdas {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final ComposableLambda lambda8;

    static {
        // Each wrapper pairs a fixed int key with one shared content. The keys here are all
        // distinct.
        PremiumScreen premiumScreen = PremiumScreen.INSTANCE;
        lambda1 = new ComposableLambda(1958809816, premiumScreen, false);
        // The remaining wrappers take ComposeItemContent INSTANCE_2 to INSTANCE_8 in matching
        // order. All pass false.
        ComposeItemContent content2 = ComposeItemContent.INSTANCE_2;
        lambda2 = new ComposableLambda(1053348362, content2, false);
        ComposeItemContent content3 = ComposeItemContent.INSTANCE_3;
        lambda3 = new ComposableLambda(261647430, content3, false);
        ComposeItemContent content4 = ComposeItemContent.INSTANCE_4;
        lambda4 = new ComposableLambda(-590173278, content4, false);
        ComposeItemContent content5 = ComposeItemContent.INSTANCE_5;
        lambda5 = new ComposableLambda(381315710, content5, false);
        ComposeItemContent content6 = ComposeItemContent.INSTANCE_6;
        lambda6 = new ComposableLambda(-2060142080, content6, false);
        ComposeItemContent content7 = ComposeItemContent.INSTANCE_7;
        lambda7 = new ComposableLambda(-1133387327, content7, false);
        ComposeItemContent content8 = ComposeItemContent.INSTANCE_8;
        lambda8 = new ComposableLambda(-206632574, content8, false);
    }
}
