/*
 * Runs an app bar click by kind: kind 16 finishes the top activity, or does nothing when there is
 * none, and other kinds do nothing.
 */
package actions

import com.blankj.utilcode.util.ActivityUtils

/**
 * Click action of a screen's app bar; [kind] 16 is the Top-Up bar's back button: it closes the
 * current activity.
 */
class ScreenAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            16 -> ActivityUtils.getTopActivity()?.finish()
        }
    }
}
