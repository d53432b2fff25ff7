/*
 * Holds seven fixed ComposableLambda instances, each pairing a distinct integer key with a content
 * function, with tracking set to false. They are built once, when the class is first loaded.
 * ROUTE_1 to ROUTE_6 wrap ComposeLambda.LAMBDA_0 to LAMBDA_5 in order, and ROUTE_0 wraps
 * ToggleContent.INSTANCE.
 */
package app.chat.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class NavLambdas {

    /**
     * The first argument is the group key Compose uses to identify this lambda; each route needs
     * its own distinct value.
     */
    public static final ComposableLambda ROUTE_0 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2006843784,false,ToggleContent.INSTANCE);

    public static final ComposableLambda ROUTE_1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1075119568,false,ComposeLambda.LAMBDA_0);

    public static final ComposableLambda ROUTE_2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-401519143,false,ComposeLambda.LAMBDA_1);

    public static final ComposableLambda ROUTE_3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1937301240,false,ComposeLambda.LAMBDA_2);

    public static final ComposableLambda ROUTE_4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-18845673,false,ComposeLambda.LAMBDA_3);

    public static final ComposableLambda ROUTE_5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1974992586,false,ComposeLambda.LAMBDA_4);

    public static final ComposableLambda ROUTE_6 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(363827797,false,ComposeLambda.LAMBDA_5);
}
