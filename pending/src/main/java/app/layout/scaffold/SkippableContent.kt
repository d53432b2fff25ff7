package app.layout.scaffold

import app.runtime.UiComposer
import app.runtime.UiComposerImpl
import functions.ComposableSlot
import graphics.ColorValue
import ui.AppbarScope

object SkippableContent : ComposableSlot {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as AppbarScope
        val color = (p2 as ColorValue).value
        val composer = p3 as UiComposer
        val changed = (p4 as Number).toInt()
        // Nothing to draw; only skips the group when the inputs are unchanged
        if ((changed and 0x81) == 128) {
            val impl = composer as UiComposerImpl
            if (impl.isSkipping()) {
                impl.skipToGroupEnd()
            }
        }
        return Unit
    }
}
