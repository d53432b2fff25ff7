/*
 * Chooses the search text on each call and hides the keyboard before deciding whether to search.
 */
package B5

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Submit action of ServiceLocator.SearchBar (kind 1): the typed [query], or when it is blank the
 * current hot word ([hotWords] at [index]), goes to [onSearch] after the keyboard is hidden. A
 * blank query with no hot word only hides the keyboard.
 */
class SearchSubmitAction(
    @JvmField val query: MutableState<*>,
    @JvmField val keyboard: SoftwareKeyboardController?,
    @JvmField val onSearch: Function1<Any?, *>?,
    @JvmField val hotWords: State<*>,
    @JvmField val index: State<*>,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        val typed = query.value as String
        // For example, the query "  " with hot words ["a", "b"] and index 1 gives "b"; index 5 or
        // a null list gives null instead of throwing.
        val text = if (typed.isBlank()) (hotWords.value as List<*>?)?.getOrNull(index.value as Int)?.toString() else typed
        keyboard?.hide()
        if (text.isNullOrBlank()) return
        onSearch?.invoke(text)
    }
}
