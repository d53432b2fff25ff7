package app.ui.composable

import A.b0_2

/** Item paired with its transition state. */
data class Item(val item: Any?, val transitionState: b0_2)
