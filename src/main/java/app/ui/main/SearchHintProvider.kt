/*
 * Returns the hot word at the current index as text, or an empty string when the list is null, the
 * index is out of range or the element is null.
 */
package app.ui.main

import androidx.compose.runtime.State

/**
 * Placeholder text of ServiceLocator.SearchBar's field (ScreenLambda kind 2, kind 6 here): the
 * current hot word ([hotWords] at [index]), or "" while there is none.
 */
class SearchHintProvider(
    @JvmField val kind: Int,
    @JvmField val hotWords: State<*>,
    @JvmField val index: State<*>,
) : Function0<Any?> {
    override fun invoke(): Any? = (hotWords.value as List<*>?)?.getOrNull(index.value as Int)?.toString() ?: ""
}
