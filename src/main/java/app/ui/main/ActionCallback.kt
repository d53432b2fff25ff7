/*
 * Closes its activity when invoked with kind 8 or 10; for any other kind, invoking it does
 * nothing.
 */
package app.ui.main

import android.app.Activity

/**
 * Click callbacks bound to an activity; kinds 8 (gacha result) and 10 (match) close the screen.
 */
class ActionCallback(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8, 10 -> activity.finish()
        }
    }
}
