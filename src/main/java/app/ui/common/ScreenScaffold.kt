/*
 * Adapts explicit-composer calls to the Material Scaffold. A bit mask picks defaults, null slots
 * become empty composables, and the colour arrives packed in a Long. A private helper runs any
 * composable block in the caller's composer and returns the block's result.
 */
package app.ui.common

import app.runtime.asComposable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's screen scaffold, called with an explicit composer: packed colour, $default mask. */
object ScreenScaffold {
    @Suppress("UNCHECKED_CAST")
    private fun <R> call(composer: Composer, block: @Composable () -> R): R {
        // The block runs synchronously inside invoke, so result is set before it is read. R is an
        // unchecked cast.
        var result: Any? = null
        val content: @Composable () -> Unit = { result = block() }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
        return result as R
    }

    /**
     * The app's screen scaffold (app composable): [topBar], [bottomBar], a floating [action] and the
     * [content] given the bars' padding, on [background] (packed colour; default the theme's
     * background); [statusBars] and [navigationBars] keep the screen clear of those system bars.
     * $default mask: bit 0 background, 1 statusBars, 2 navigationBars, 3 action, 4 topBar, 5 bottomBar.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun screenScaffold(
        background: Long, statusBars: Boolean, navigationBars: Boolean, action: Function2<*, *, *>?,
        topBar: Function2<*, *, *>?, bottomBar: Function2<*, *, *>?, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        val none: @Composable () -> Unit = {}
        call(composer) {
            var modifier: Modifier = Modifier
            // A set mask bit means the argument was left out, and a defaulted flag adds no inset.
            // Status bar padding is applied before navigation bar padding, and both can apply
            // together.
            if (!d(1) && statusBars) modifier = modifier.statusBarsPadding()
            if (!d(2) && navigationBars) modifier = modifier.navigationBarsPadding()
            // A left-out or null slot gets the empty composable, so the Scaffold never receives
            // null. With bit 0 set, the theme background replaces the packed colour, which is
            // otherwise rebuilt from its ULong bits.
            Scaffold(
                modifier = modifier,
                topBar = if (d(4) || topBar == null) none else topBar as @Composable () -> Unit,
                bottomBar = if (d(5) || bottomBar == null) none else bottomBar as @Composable () -> Unit,
                floatingActionButton = if (d(3) || action == null) none else action as @Composable () -> Unit,
                backgroundColor = if (d(0)) MaterialTheme.colors.background else Color(background.toULong()),
                content = content.asComposable<@Composable (PaddingValues) -> Unit>(),
            )
        }
    }
}
