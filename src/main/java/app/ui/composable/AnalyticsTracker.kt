package app.ui.composable

/**
 * The drag mode ThresholdAction stores when a card drag ends (LazyColumnBuilder's drag start
 * stores [IdleMode]), whether or not the drag went past the threshold.
 */
data object AnalyticsTracker
