/*
 * Remembers a scroll state in the caller's composer, and applies a scroll state to a modifier as
 * vertical scrolling.
 */
package app.ui.common

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The scroll of a full-size status box (the empty and error views of the Discover zones,
 * app/lifecycle/SwitchedComposableLambdaKinds), so that the box can be pulled although its content
 * is short; called with the caller's composer.
 */
@Suppress("UNCHECKED_CAST")
fun rememberContainerScroll(composer: Composer): ScrollState {
    // The state is remembered at this position in the caller's composition, so recompositions get
    // back the same ScrollState and keep its offset.
    val remember: @Composable () -> ScrollState = { rememberScrollState() }
    return (remember as (Composer, Int) -> ScrollState).invoke(composer, 0)
}

/** [modifier] scrolled vertically by [scroll]. */
fun scrollContainer(modifier: Modifier, scroll: ScrollState): Modifier = modifier.verticalScroll(scroll)
