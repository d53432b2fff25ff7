/*
 * Change handler for a text field: it stores each new text in the query state and calls the
 * optional clear callback when the text becomes empty.
 */
package app.ui.main

import androidx.compose.runtime.MutableState

/**
 * Value change of ServiceLocator.SearchBar's text field (kind 5): the text goes into [query];
 * when the field is emptied, [onClear] resets the search.
 */
class SearchFieldChangeCallback(
    @JvmField val kind: Int,
    @JvmField val onClear: Function0<*>?,
    @JvmField val query: MutableState<*>,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: Any?) {
        (query as MutableState<Any?>).value = text
        // The argument must be a String; the clear callback runs after the query already holds the
        // empty text.
        if ((text as String).isEmpty()) onClear?.invoke()
    }
}
