/*
 * Builds eight Compose lambda wrappers once, in the static initializer, and exposes them as final
 * fields. The first wraps the PremiumScreen top bar, and the rest wrap item content taken from
 * ComposeItemContent. Each wrapper gets its own fixed int key.
 */
package app.subscription;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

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
        // This runs on class load. PremiumScreen.INSTANCE and ComposeItemContent.INSTANCE are read
        // at that moment, so they must already be usable, and every field here is set only once.
        PremiumScreen premiumScreen = PremiumScreen.INSTANCE;
        // The first argument is the key composableLambdaInstance uses to identify this lambda.
        // Each of the eight keys is distinct, so changing one only affects that wrapper.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(1958809816, false, premiumScreen);
        // The remaining wrappers take the seven ComposeItemContent vals in declaration
        // order. All pass false.
        Object content2 = ComposeItemContent.INSTANCE.getStickyHeaderSpacer();
        lambda2 = ComposableLambdaKt.composableLambdaInstance(1053348362, false, content2);
        Object content3 = ComposeItemContent.INSTANCE.getVipTitle();
        lambda3 = ComposableLambdaKt.composableLambdaInstance(261647430, false, content3);
        Object content4 = ComposeItemContent.INSTANCE.getSmallSpacer();
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-590173278, false, content4);
        Object content5 = ComposeItemContent.INSTANCE.getSecondSmallSpacer();
        lambda5 = ComposableLambdaKt.composableLambdaInstance(381315710, false, content5);
        Object content6 = ComposeItemContent.INSTANCE.getLargeSpacer();
        lambda6 = ComposableLambdaKt.composableLambdaInstance(-2060142080, false, content6);
        Object content7 = ComposeItemContent.INSTANCE.getAutoRenewalNotice();
        lambda7 = ComposableLambdaKt.composableLambdaInstance(-1133387327, false, content7);
        Object content8 = ComposeItemContent.INSTANCE.getFooter();
        lambda8 = ComposableLambdaKt.composableLambdaInstance(-206632574, false, content8);
    }
}
