/*
 * Runs first and then second, in that order. An exception from first means second never runs.
 */
package app.ui.composable

/** Runs [first], then [second]; the kind is the case number of the switch class it came from. */
class PairedAction(private val first: Function0<*>, private val second: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        first.invoke()
        second.invoke()
    }
}
