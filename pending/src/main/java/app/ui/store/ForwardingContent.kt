/*
 * Re-invokes one of three composables with a fixed set of arguments, and serves as a two-argument
 * function value that receives a Composer. The constructor captures the modifier, close callback,
 * state supplier, content and flags, and each call forwards them unchanged to the target chosen by
 * kind.
 */
package app.ui.store

import fetch.PurchaseDialog

internal class ForwardingContent(
    private val changed: Int,
    private val kind: Int,
    private val modifier: androidx.compose.ui.Modifier,
    private val onClose: () -> Unit,
    private val state: () -> Any?,
    private val content: () -> Unit,
) : (Any?, Any?) -> Unit {
    override fun invoke(
        composer: Any?,
        n: Any?,
    ) {
        // kind 0 calls MergedWidgetShim.a, kind 1 calls PainterViewModelShim.i, and any other
        // value calls PurchaseDialog.content; each branch passes the captured flags with bit 0 set
        // through updateChangedFlags.
        when (kind) {
            0 -> app.compat.MergedWidgetShim.a(
                modifier,
                onClose,
                state,
                content,
                composer as androidx.compose.runtime.Composer,
                app.compat.RuntimeShim.updateChangedFlags(changed or 1),
            )

            1 -> app.compat.PainterViewModelShim.i(
                modifier,
                onClose,
                state,
                content,
                composer as androidx.compose.runtime.Composer,
                app.compat.RuntimeShim.updateChangedFlags(changed or 1),
            )

            else -> PurchaseDialog.content(
                modifier,
                onClose,
                state,
                content,
                composer as androidx.compose.runtime.Composer,
                app.compat.RuntimeShim.updateChangedFlags(changed or 1),
            )
        }
    }
}
