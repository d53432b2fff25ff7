/*
 * Any kind, not only 0 and 1, runs the same empty body and returns Unit.
 */
package J5

/**
 * Default callbacks of ServiceLocator.SearchBar: kind 0 its onClear, kind 1 its onFocus; both do
 * nothing (the parameters' `{}` defaults).
 */
class DefaultSearchCallback(@JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
    }
}
