/*
 * Holds one shared composable lambda wrapping AnimatedStateContentLambda.INSTANCE, created once at
 * class load.
 */
package app.chat.ui5;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ProfileStyles {
  public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(450350876,false,AnimatedStateContentLambda.INSTANCE);
}
