/*
 * Each invoke runs the wrapped action; its return value is discarded, and kind is not kept.
 */
package app.chat.ui

/**
 * The sign-in sheet's dismiss action as the link steps hand it on: invoking it runs the wrapped
 * action once the account was linked or signed in.
 */
class DismissCallback(
    val action: Function0<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
