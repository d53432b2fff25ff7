package app.chat

import androidx.compose.runtime.Composer
import app.lifecycle.LoadingState
import app.ui.FlowUtils

/**
 * Content of a pushed page: the coin reward ([index] coins) that a task or the clock-in granted.
 * [kind] picks the close callback built from the dialog's handle; the callback is remembered for as
 * long as the handle stays the same.
 */
internal class PushLambda(
    private val index: Int,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * p1 must be the dialog's handle and p3 the Composer; other arguments are unused.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val screen = p1 as LoadingState
        val composer = p3 as Composer

        // kind 0 dismisses a dialog, kind 1 and any other value use UnitCallback with modes 0 and
        // 1.
        when (kind) {
            0 -> {
                // Each branch uses its own group key so remembered values are not mixed between
                // kinds.
                composer.startReplaceGroup(-1203671483)
                val changed = composer.changed(screen)
                var action = composer.rememberedValue()
                // Rebuild the callback only on first composition or when the stack instance
                // changes; otherwise reuse the remembered one so PageContent sees a stable lambda.
                if (changed || action === Composer.Companion.Empty) {
                    action = DialogDismissAction(screen, 4)
                    composer.updateRememberedValue(action)
                }
                // The group must be closed before PageContent is composed, matching the start call
                // above.
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                FlowUtils.PageContent(null, index, action as () -> Unit, composer, 0)
            }
            1 -> {
                composer.startReplaceGroup(1807679476)
                val changed = composer.changed(screen)
                var action = composer.rememberedValue()
                if (changed || action === Composer.Companion.Empty) {
                    action = UnitCallback(screen, 0)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                FlowUtils.PageContent(null, index, action as () -> Unit, composer, 0)
            }
            else -> {
                composer.startReplaceGroup(2081849454)
                val changed = composer.changed(screen)
                var action = composer.rememberedValue()
                if (changed || action === Composer.Companion.Empty) {
                    action = UnitCallback(screen, 1)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                FlowUtils.PageContent(null, index, action as () -> Unit, composer, 0)
            }
        }
        return Unit
    }
}
