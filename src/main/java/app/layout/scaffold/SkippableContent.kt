/*
 * Acts as row-scoped app bar content that draws nothing. It casts its four arguments to the scope,
 * a color, the composer and the changed flags.
 */
package app.layout.scaffold

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import kotlin.jvm.functions.Function4
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.RowScope as AppbarScope

object SkippableContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as AppbarScope
        val color = (p2 as Color).value
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Nothing to draw; only skips the group when the inputs are unchanged
        if ((changed and 0x81) == 128) {
            val impl = composer as Composer
            if (impl.skipping) {
                impl.skipToGroupEnd()
            }
        }
        return Unit
    }
}
