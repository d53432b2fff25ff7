/*
 * Maps a long argument list onto the app's actionButton, keeping only the modifier, text and
 * click.
 */
package buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.common.actionButton

/**
 * The app's action button called with the gacha row's style arguments (icon, text size and colours
 * as packed Longs, $default mask): it is drawn as the app's actionButton with [text] and [onClick];
 * the style arguments keep that button's own look.
 */
object ActionButtons {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun actionButton(
        modifier: Modifier?,
        text: String,
        icon: Any?,
        textStyle: Any?,
        fontSize: Long,
        textColor: Long,
        shape: Any?,
        background: Long,
        borderColor: Long,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A null modifier becomes Modifier; the click's result is dropped so it fits a Unit
        // lambda, and changed is passed as 0.
        actionButton(modifier ?: Modifier, text, { onClick.invoke(); Unit }, composer, 0)
    }
}
