/*
 * Delegates every call straight to provider with no caching or conversion, so the result is
 * exactly provider's value at that moment.
 */
package B5

/**
 * Derived-state calculation of ServiceLocator.SearchBar (kind 23): the search bar's hot words, as
 * the [provider] (its onSearch parameter) returns them.
 */
class HotWordsCalculation(@JvmField val provider: Function0<*>, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = provider.invoke()
}
