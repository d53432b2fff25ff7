/*
 * Draws a dialog body from fixed parts: the resolved modifier, optional title and message lines,
 * then a row of close and check buttons. All of them sit on a surface with the theme's medium
 * shape at 24 dp elevation. The values are picked before the composable lambda is built, and the
 * lambda then runs with the caller's composer. A second helper forwards to imageloading's
 * rememberImageModel and adapts the transform to the builder receiver.
 */
package app.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.ConfigValueProvider

/** Shared dialog bodies. */
object DrawerScaffold {

    /**
     * A two-action dialog body: [onConfirm] (e.g. hide the dialog and open the premium page) and
     * [onDismiss] (hide it). Bits 0..2 of [defaults] take the default modifier, title and message
     * (app.api.ConfigValueProvider kinds 2 and 3: "Get Premium Now", the unlimited call duration).
     * The body lies on the theme's surface, as Material's AlertDialog does (a dialog's window has none).
     */
    @JvmStatic
    fun show(
        modifier: Modifier?,
        title: String?,
        message: String?,
        onConfirm: Function0<*>,
        onDismiss: Function0<*>,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) {
        // Bit 0 and a null modifier both give the bare Modifier. For example, defaults 6 keeps the
        // caller's modifier but takes both the title and the message from the provider.
        val resolvedModifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        // The provider's value must be a String, or the cast throws.
        val titleText = if (defaults and 2 != 0) ConfigValueProvider(2).invoke() as String else title
        val messageText = if (defaults and 4 != 0) ConfigValueProvider(3).invoke() as String else message
        val content: @Composable () -> Unit = {
            Surface(shape = MaterialTheme.shapes.medium, elevation = 24.dp) { Column(resolvedModifier.padding(16.dp)) {
                // A null title or message is left out rather than drawn empty.
                if (titleText != null) Text(titleText)
                if (messageText != null) Text(messageText)
                // Dismiss comes first and confirm second; neither icon has a content description.
                Row {
                    IconButton(onClick = { onDismiss.invoke() }) { Icon(Icons.Filled.Close, null) }
                    IconButton(onClick = { onConfirm.invoke() }) { Icon(Icons.Filled.Check, null) }
                }
            } }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** Coil's image request for [data], built once per data, [transform] applied to its builder. */
    @Composable
    fun rememberImageModel(data: Any?, transform: (Any?) -> Any?): coil3.request.ImageRequest =
        imageloading.rememberImageModel(data) { transform(this) }
}
