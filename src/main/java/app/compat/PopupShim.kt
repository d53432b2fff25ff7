/*
 * Runs Compose's Popup in the caller's composer. The alignment, offset, dismiss callback and
 * properties are rebuilt from their Java forms or, when their defaults bit is set, from Popup's
 * defaults. The content object is passed through asComposable as a composable lambda before Popup
 * receives it.
 */
package app.compat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.runtime.asComposable

/**
 * Compose ui's Popup(alignment, offset, onDismissRequest, properties, content) with an explicit
 * composer: the offset as its packed Long, the $default mask one bit a parameter.
 */
object PopupShim {
    @JvmStatic
    fun popup(
        alignment: Alignment, offset: Long, onDismissRequest: (() -> Unit)?, properties: PopupProperties?,
        content: Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        // x is the high word, read with a sign-keeping shift, and y is the low word, so
        // 0xFFFF_FFFF_0000_0005 gives IntOffset(-1, 5).
        val popup: @Composable () -> Unit = {
            Popup(
                if (d(0)) Alignment.TopStart else alignment,
                if (d(1)) IntOffset.Zero else IntOffset((offset shr 32).toInt(), offset.toInt()),
                if (d(2)) null else onDismissRequest,
                if (d(3) || properties == null) PopupProperties() else properties,
                content.asComposable<@Composable () -> Unit>(),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (popup as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
