/*
 * Supplies one of two composable list items chosen by variant. Variant 0 draws a full-width
 * load-more footer driven by primary and secondary, and every other variant draws an icon button
 * row whose text comes from primary. Both skip only when flags masked with 0x11 equal 16 and the
 * composer is skipping.
 */
package chat.ui

import app.compat.SizeModifierShim
import app.compose.util.ComposeUiUtils
import androidx.compose.runtime.Composer
import buttons.IconButtonUtils
import kotlin.jvm.functions.Function3
import androidx.compose.ui.Modifier

class MessageItemLambda(
    val primary: Function0<*>,
    val secondary: Function0<*>,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composerArg: Any?, changedFlags: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val flags = (changedFlags as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = SizeModifierShim.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f)
                    ComposeUiUtils.LoadMoreFooter(modifier, primary, secondary, composer, 6)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val flags = (changedFlags as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier.Companion
                    // primary is called on every composition that is not skipped, and its result
                    // must be a String or null or the cast throws.
                    val text = primary.invoke() as String?
                    val content = IconStyles.large
                    IconButtonUtils.IconButtonRow(modifier, false, text, secondary, content, composer, 24630)
                }
                return Unit
            }
        }
    }
}
