/*
 * A single-method interface, so a lambda can stand for any dismissable dialog.
 */
package app.dialog

/**
 * A dialog on screen that its own buttons close (PremiumPushAction dismisses it after posting the
 * button's event).
 */
fun interface DialogController {
    fun dismiss()
}
