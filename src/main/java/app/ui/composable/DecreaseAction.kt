package app.ui.composable

/** The direction ThresholdAction reports when a card drag ends past the threshold to the left (negative x). */
data object DecreaseAction
