package app.chat.ui5;

import composable.ComposableLambda;

/**
 * Holds one composable lambda built once at class load and shared by all callers.
 */
public abstract class ProfileStyles {
  public static final ComposableLambda content = new ComposableLambda(450350876, AnimatedStateContentLambda.INSTANCE, false);
}
