/*
 * Kind 17 accepts any value and does nothing with it; every other kind throws
 * IllegalArgumentException when invoked, not when constructed.
 */
package H5

/**
 * Function1 lambdas selected by [kind]. Kind 17: the default onQueryChange of
 * ServiceLocator.SearchBar, which does nothing (the parameter's `{}` default). The other kinds
 * (ButtonLambda 6/8/9/10, ServiceLocatorScreens 16/21/22) are other lambdas, still H5.n_2 in pending.
 */
class DefaultQueryChangeCallback(@JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            17 -> {}
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
