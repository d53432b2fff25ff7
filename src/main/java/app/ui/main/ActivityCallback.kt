/*
 * Finishes its activity every time it is invoked, without any condition, whatever kind it was
 * built with.
 */
package app.ui.main

import android.app.Activity

/**
 * The close action of the floating pages (kind 6 the login sheet, kind 7 the logout tips): it
 * finishes the page.
 */
class ActivityCallback(
    val activity: Activity,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
