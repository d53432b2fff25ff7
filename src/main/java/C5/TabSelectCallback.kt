/*
 * Writes the clicked value straight into the shared state with no comparison or type check, so any
 * value, null or the current tab included, becomes the selection.
 */
package C5

import androidx.compose.runtime.MutableState

/**
 * Tab selection of the home screen's bottom bar (app/ui/main/ScreenLambda kind 1, kind 0 the only
 * one called): the clicked tab becomes the current tab in [selectedTab], which the tab host follows.
 */
class TabSelectCallback(
    @JvmField val selectedTab: MutableState<*>,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(tab: Any?) {
        (selectedTab as MutableState<Any?>).value = tab
    }
}
