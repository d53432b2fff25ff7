package app.ui.composable

/**
 * A button of the unlock panel (UnlockPanelContent mode 0): a tap hands the button's current count
 * to its callback (kind 0: the ad unlock, kind 1: the paid unlock).
 */
class ButtonLambda(
    val count: Function0<*>,
    val callback: Function1<*, *>,
    val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(count.invoke())
    }
}
