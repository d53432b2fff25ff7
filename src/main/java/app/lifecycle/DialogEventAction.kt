/*
 * Adapts a DialogWrapper into a no-argument function that calls owner.onDismiss(owner) for any
 * kind.
 */
package app.lifecycle

class DialogEventAction(
    private val owner: DialogWrapper,
    private val kind:  Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0    -> owner.onDismiss(owner)
            else -> owner.onDismiss(owner)
        }
    }
}
