/*
 * Restarts a title composable with the stored modifier, text and color. Kind 0 uses TitleText and
 * any other kind uses AppBarTitle.
 */
package app.subscription

import app.layout.scaffold.AppBarTitle
import app.ui.main.IconButtonUtils
import kotlin.jvm.functions.Function2

class TitleLambda(val modifier: androidx.compose.ui.Modifier, val title: String, val color: Long, val changedFlags: Int, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        // Bit 0 is set on the saved flags before updateChangedFlags, and the result is used for
        // both branches.
        val w = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
        when (kind) {
            0 -> IconButtonUtils.TitleText(modifier, title, color, composer, w)
            else -> AppBarTitle(modifier, title, color, composer, w)
        }
        return Unit
    }
}
