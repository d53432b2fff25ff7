package app.chat.ui2;

import f0.a_2;

/**
 * Holds one static wrapper per route body, each pairing a fixed integer key with the lambda it
 * draws.
 */
public abstract class NavLambdas {

    /**
     * The integer is kept with its lambda; changing it or swapping the lambda between routes
     * breaks the pairing for that route.
     */
    public static final a_2 ROUTE_0 = new a_2(-2006843784, ToggleContent.INSTANCE, false);

    public static final a_2 ROUTE_1 = new a_2(-1075119568, ComposeLambda.LAMBDA_0, false);

    public static final a_2 ROUTE_2 = new a_2(-401519143, ComposeLambda.LAMBDA_1, false);

    public static final a_2 ROUTE_3 = new a_2(1937301240, ComposeLambda.LAMBDA_2, false);

    public static final a_2 ROUTE_4 = new a_2(-18845673, ComposeLambda.LAMBDA_3, false);

    public static final a_2 ROUTE_5 = new a_2(-1974992586, ComposeLambda.LAMBDA_4, false);

    public static final a_2 ROUTE_6 = new a_2(363827797, ComposeLambda.LAMBDA_5, false);
}
