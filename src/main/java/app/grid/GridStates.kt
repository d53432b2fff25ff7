/*
 * Runs rememberLazyGridState inside a composable lambda called with the given composer and copies
 * the state out through a captured variable. The lambda runs synchronously, so the variable is set
 * before the !! reads it.
 */
package app.grid

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Foundation's rememberLazyGridState called with an explicit composer, at its defaults. */
object GridStates {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun remember(composer: Composer): LazyGridState {
        var state: LazyGridState? = null
        val content: @Composable () -> Unit = { state = rememberLazyGridState() }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        return state!!
    }
}
