/*
 * Two shared slot bodies chosen by kind. EMPTY_STATE (kind 0) shows a placeholder message reading
 * "No Images Yet." MODAL_SHEET, like any other kind, shows SharedViews.sheetContent at full width.
 * Both skip when the flags masked with 0x11 equal 16 and the composer is skipping.
 */
package app.gallery

import app.common.SharedViews
import app.ui.common.PlaceholderMessage

class EmptyStateLambda(
    @JvmField val kind: Int,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as androidx.compose.runtime.Composer
        val changedValue = (changed as Number).toInt()
        when (kind) {
            0 -> {
                // The "empty" argument and the flags 432 and 9 go straight to
                // PlaceholderMessage.show, and the scope argument is never read.
                if ((changedValue and 0x11) == 16 && (c as androidx.compose.runtime.Composer).skipping) c.skipToGroupEnd() else PlaceholderMessage.show(
                    null,
                    "empty",
                    "No Images Yet.",
                    null,
                    c,
                    432,
                    9,
                )
            }
            else -> {
                if ((changedValue and 0x11) == 16 && (c as androidx.compose.runtime.Composer).skipping) c.skipToGroupEnd() else SharedViews.sheetContent(
                    app.compat.SizeModifierShim.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f),
                    null,
                    c,
                    6,
                )
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val EMPTY_STATE = EmptyStateLambda(0)

        @JvmField
        val MODAL_SHEET = EmptyStateLambda(1)
    }
}
