package app.ui.composable

import androidx.compose.animation.core.MutableTransitionState

/** Item paired with its transition state. */
data class Item(val item: Any?, val transitionState: MutableTransitionState<Boolean>)
