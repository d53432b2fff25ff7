/*
 * Draws a confirm dialog for callers that pass a composer themselves. The dialog is built as a
 * composable lambda and then invoked with that composer through a cast to its (Composer, Int)
 * form. The box is a centred column: an optional title, the message, then a row with two text
 * buttons. Neither button changes any state here, so closing the dialog is left to the callbacks.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The app's confirm dialogs, called with an explicit composer.
 */
object Dialogs {

    /**
     * A confirm box: [message], an optional [title], Cancel (calls [onDismiss]) and a confirm
     * button (calls [onConfirm]) labelled [confirmText] or "Delete", in [confirmColor]. A
     * [background] of 0 keeps the dark default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ConfirmDeleteDialog(
        message: String,
        title: String?,
        confirmText: String?,
        background: Long,
        confirmColor: Long,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // The outer 24 dp padding comes before the background and the inner 20 dp after it, so the
        // rounded box sits inset from the edges and its text sits inset inside the box. A colour
        // Long is read as a packed Compose Color through toULong. 0 is checked first because a
        // packed 0 would give a fully transparent background.
        val content: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp)
                    .background(
                        if (background == 0L) Color(0xFF1E1E26) else Color(background.toULong()),
                        RoundedCornerShape(16.dp)
                    )
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title line appears only when a title is given; the message always shows,
                // centred.
                if (title != null) Text(title, color = Color.White)
                Text(message, color = Color.White, textAlign = TextAlign.Center)
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    // Cancel calls onDismiss directly, with no confirmation of its own.
                    TextButton(onClick = onDismiss) { Text("Cancel", color = Color.White) }
                    TextButton(onClick = onConfirm) {
                        // Unlike background, confirmColor is used exactly as given. The label
                        // falls back to Delete only when confirmText is null, so an empty string
                        // gives an empty label.
                        Text(confirmText ?: "Delete", color = Color(confirmColor.toULong()))
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
