/*
 * Exposes two composable lambdas built once at class load with fixed integer keys and the tracked
 * flag false: primarySpec over ComposeLambda.LAMBDA_0, whose body draws nothing, and secondarySpec
 * over AnimatedVisibilityIcon.INSTANCE.
 */
package app.chat.ui4;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class AnimationSpecs {

    public static final ComposableLambda primarySpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1501870743,false,ComposeLambda.LAMBDA_0);

    public static final ComposableLambda secondarySpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1464259150,false,AnimatedVisibilityIcon.INSTANCE);

    static {
        // These two lambdas are built but never stored.
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-238310430,false,ComposeLambda.LAMBDA_1);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2014091047,false,ComposeLambda.LAMBDA_2);
    }
}
