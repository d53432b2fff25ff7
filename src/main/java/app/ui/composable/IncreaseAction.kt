package app.ui.composable

/** The direction ThresholdAction reports when a card drag ends past the threshold to the right (positive x). */
data object IncreaseAction
