package app.ui.composable

/**
 * Mode set once a drag has ended and its offset was stored.
 */
data object IdleMode
