/*
 * Builds six composable lambda singletons at class load, each with its own fixed key. One wraps
 * AnimatedStateContentLambda.REACTION_INSTANCE, four wrap the ReactionContent options 0 to 3 in
 * order, and titleItem wraps ReportContentLambda.ALT_INSTANCE.
 */
package app.chat.ui5;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ReactionStyles {
  public static final ComposableLambda STYLE_0 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-863744885,false,AnimatedStateContentLambda.REACTION_INSTANCE);
  /**
   * STYLE_1 to STYLE_4 map to option indexes 0 to 3, so each style number is one above its index.
   */
  public static final ComposableLambda STYLE_1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-801446078,false,ReactionContent.REACTION_OPTION_0);
  public static final ComposableLambda STYLE_2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1602695239,false,ReactionContent.REACTION_OPTION_1);
  public static final ComposableLambda STYLE_3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1997099078,false,ReactionContent.REACTION_OPTION_2);
  public static final ComposableLambda STYLE_4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1903464379,false,ReactionContent.REACTION_OPTION_3);
  public static final ComposableLambda titleItem = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1841791490,false,ReportContentLambda.ALT_INSTANCE);
}
