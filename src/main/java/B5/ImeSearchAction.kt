/*
 * The scope argument is not read; every IME action runs onSubmit once and discards its result.
 */
package B5

/**
 * Keyboard action of ServiceLocator.SearchBar (kind 5): the IME search key submits like the
 * search icon, through [onSubmit].
 */
class ImeSearchAction(@JvmField val onSubmit: Function0<*>, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        onSubmit.invoke()
    }
}
