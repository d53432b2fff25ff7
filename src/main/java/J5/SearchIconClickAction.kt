/*
 * enabled is captured at construction, so only a new instance sees a change, and exactly one of
 * the two callbacks runs per click.
 */
package J5

/**
 * Click of ServiceLocator.SearchBar's search icon: while [enabled] it submits the query through
 * [onSubmit], otherwise it hands the click to [onFocus].
 */
class SearchIconClickAction(
    @JvmField val onSubmit: Function0<*>,
    @JvmField val kind: Int,
    @JvmField val onFocus: Function0<*>,
    @JvmField val enabled: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        if (enabled) onSubmit.invoke() else onFocus.invoke()
    }
}
