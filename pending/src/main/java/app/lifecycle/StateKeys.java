package app.lifecycle;

import lambdas.ComposableLambda;

/**
 * Four composable lambdas, each created once when the class loads under a fixed key; the keys must
 * stay stable for composition to match them.
 */
public abstract class StateKeys {

    public static final ComposableLambda first;

    public static final ComposableLambda second;

    public static final ComposableLambda third;

    public static final ComposableLambda fourth;

    static {
        ComposableLambdas firstContent = ComposableLambdas.firstContent;
        first = new ComposableLambda(687298036, firstContent, false);
        ComposableLambdas secondContent = ComposableLambdas.secondContent;
        second = new ComposableLambda(-1821375988, secondContent, false);
        ComposableLambdas thirdContent = ComposableLambdas.thirdContent;
        third = new ComposableLambda(-154061108, thirdContent, false);
        ComposableLambdas fourthContent = ComposableLambdas.fourthContent;
        fourth = new ComposableLambda(1892362110, fourthContent, false);
    }
}
