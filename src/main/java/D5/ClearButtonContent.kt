/*
 * Renders the clear icon by casting a composable lambda to (Composer, Int) and invoking it with
 * the AnimatedVisibility composer, so the icon composes inside the caller's animation; the scope
 * and the incoming changed mask are not read. A click first writes an empty string into query and
 * then calls onClear if one was given, so the callback sees the query already emptied.
 */
package D5

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Clear button of ServiceLocator.SearchBar (kind 4), shown while the query is not blank: a click
 * empties [query] and resets the search through [onClear].
 */
class ClearButtonContent(
    @JvmField val kind: Int,
    @JvmField val query: MutableState<*>,
    @JvmField val onClear: Function0<*>?,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ClearIcon() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ClearIcon() {
        Icon(
            Icons.Filled.Close, "clear",
            Modifier.size(24.dp).clickable {
                (query as MutableState<Any?>).value = ""
                onClear?.invoke()
            },
            tint = MaterialTheme.colors.onBackground.copy(alpha = 0.6f),
        )
    }
}
