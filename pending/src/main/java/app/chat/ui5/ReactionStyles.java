package app.chat.ui5;

import composable.ComposableLambda;

/**
 * Composable lambdas created once per app run; each pairs a fixed key with a shared lambda
 * instance, so the keys must stay stable across recompositions.
 */
public abstract class ReactionStyles {
  public static final ComposableLambda STYLE_0 = new ComposableLambda(-863744885, AnimatedStateContentLambda.REACTION_INSTANCE, false);
  /**
   * STYLE_1 to STYLE_4 map in order to reaction options 0 to 3.
   */
  public static final ComposableLambda STYLE_1 = new ComposableLambda(-801446078, ReactionContent.REACTION_OPTION_0, false);
  public static final ComposableLambda STYLE_2 = new ComposableLambda(-1602695239, ReactionContent.REACTION_OPTION_1, false);
  public static final ComposableLambda STYLE_3 = new ComposableLambda(-1997099078, ReactionContent.REACTION_OPTION_2, false);
  public static final ComposableLambda STYLE_4 = new ComposableLambda(1903464379, ReactionContent.REACTION_OPTION_3, false);
  public static final ComposableLambda STYLE_5 = new ComposableLambda(-1841791490, ReportContentLambda.ALT_INSTANCE, false);
}
