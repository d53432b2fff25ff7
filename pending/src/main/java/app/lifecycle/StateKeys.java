/*
 * Creates four composable lambdas during class initialization. Each wraps content from a
 * ComposableLambdas.INSTANCE getter under a fixed integer key, with tracking off. The results are
 * stored in the static fields first through fourth, so every reader shares the same instances.
 */
package app.lifecycle;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class StateKeys {

    public static final ComposableLambda first;

    public static final ComposableLambda second;

    public static final ComposableLambda third;

    public static final ComposableLambda fourth;

    static {
        // The getters run in field order: unit, null, state, then sheet content.
        Object firstContent = ComposableLambdas.INSTANCE.getUnitLambda();
        first = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(687298036,false,firstContent);
        Object secondContent = ComposableLambdas.INSTANCE.getNullLambda();
        second = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1821375988,false,secondContent);
        Object thirdContent = ComposableLambdas.INSTANCE.getStateLambda();
        third = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-154061108,false,thirdContent);
        Object fourthContent = ComposableLambdas.INSTANCE.getSheetLambda();
        fourth = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1892362110,false,fourthContent);
    }
}
