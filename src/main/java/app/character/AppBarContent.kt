/*
 * Composable lambda that renders an icon button whose action is NavigationAction(1). Its content
 * is a LogoContent of kind 0, tinted with the colour passed as the second argument. Arguments
 * arrive untyped and are cast to Color, Composer and a numeric flag set, so any other type throws
 * ClassCastException.
 */
package app.character

import app.compat.MaterialIconButtonShim
import app.chat.ui2.NavigationAction
import app.runtime.asComposable

object AppBarContent : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, style: Any?, composer: Any?, flags: Any?): Any? {

        val color = (style as androidx.compose.ui.graphics.Color).value.toLong()
        val composerImpl = composer as androidx.compose.runtime.Composer
        val flagsValue = (flags as Number).toInt()

        // mark the colour as changed unless the caller already did
        val dirty = if ((flagsValue and 0x30) == 0) {
            // When bits 0x30 are clear, the caller has not reported the colour's state.
            // composer.changed then adds 32 for a changed colour or 16 for an unchanged one.
            flagsValue or (if ((composerImpl as androidx.compose.runtime.Composer).changed(color)) 32 else 16)
        } else {
            flagsValue
        }

        // Composition is skipped only when the masked flags equal 144 and the composer allows
        // skipping. This requires bits 128 and 16 (an unchanged colour) to be set and bit 1 to be
        // clear; otherwise the button is rebuilt.
        if ((dirty and 0x91) == 144 && (composerImpl as androidx.compose.runtime.Composer).skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            MaterialIconButtonShim.iconButton(
                NavigationAction(1).asComposable<() -> Unit>(),
                null,
                false,
                null,
                app.compat.ComposableLambdaShim.rememberComposableLambda(-118335247, LogoContent(color, 0), composerImpl).asComposable<(androidx.compose.runtime.Composer, Int) -> Unit>(),
                composerImpl,
                24582,
                14
            )
        }
        return Unit
    }
}
