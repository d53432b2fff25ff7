package app.chat.ui5;

import composable.ComposableLambda;

/**
 * Holds one composable lambda built once at class load and shared by all callers.
 */
public abstract class SettingsStyles {
  public static final ComposableLambda content = new ComposableLambda(-1263445115, ReportContentLambda.INSTANCE, false);
}
