/*
 * Adapts a plain callback to a function object; invoking it just runs onClick.
 */
package callbacks

/** Click handler that hands the click on to [onClick]. */
class ClickLambda(private val onClick: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
