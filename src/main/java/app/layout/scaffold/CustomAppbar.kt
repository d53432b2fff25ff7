/*
 * Lays out a full-width 56 dp row below the status bar. It holds an optional back arrow, a
 * weighted title box and two optional trailing slots. Every default bit is checked inside the
 * composable lambda. Each slot object is cast to a composable function and called with the current
 * composer, so a slot of the wrong shape fails only when it is called.
 */
package app.layout.scaffold

import app.runtime.asComposable
import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app bar with slots, called with an explicit composer: a back button (when [showBack]) that
 * closes the activity, then [titleContent] or else the [title] text, then the [actions] and
 * [trailing] slots (`RowScope.(Color)` composables), all in [contentColor]. Bits of [defaults]:
 * 0 modifier, 1 showBack (false), 2 title, 3 padding, 4 colour (the theme's), 5 title slot,
 * 6 actions, 7 trailing.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CustomAppbar(
    modifier: Modifier?,
    showBack: Boolean,
    title: String?,
    contentPadding: PaddingValues?,
    contentColor: Long,
    titleContent: Any?,
    actions: Any?,
    trailing: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Colour and padding are resolved inside the lambda because the theme colour needs
    // composition. Bit 4 replaces contentColor with onBackground, and bit 3 or a null padding
    // gives 4 dp of horizontal padding.
    val content: @Composable () -> Unit = {
        val activity = LocalContext.current as? Activity
        val color = if (defaults and 16 != 0) MaterialTheme.colorScheme.onBackground else Color(contentColor.toULong())
        Row(
            modifier = (if (defaults and 1 != 0 || modifier == null) Modifier else modifier)
                .fillMaxWidth()
                .statusBarsPadding()
                .height(56.dp)
                .padding(if (defaults and 8 != 0 || contentPadding == null) PaddingValues(horizontal = 4.dp) else contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Setting bit 1 hides the arrow even when showBack is true. If the context is not an
            // Activity, a tap does nothing.
            if (defaults and 2 == 0 && showBack) {
                IconButton(onClick = { activity?.finish() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = color)
                }
            }
            // The weighted box takes the width that is left over, which pushes actions and
            // trailing to the end of the row.
            Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                // The slot wins over the text. With defaults 32 and both given, the slot is
                // skipped and the title text is shown, unless bit 2 is also set.
                if (defaults and 32 == 0 && titleContent != null) {
                    (titleContent as (Composer, Int) -> Unit).invoke(currentComposer, 0)
                } else if (defaults and 4 == 0 && title != null) {
                    Text(title, color = color, fontSize = 18.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
            // Actions come before trailing, and both get the RowScope and the resolved colour, so
            // they can tint themselves to match.
            if (defaults and 64 == 0 && actions != null) {
                actions.asComposable<(RowScope, Color, Composer, Int) -> Any?>().invoke(this, color, currentComposer, 0)
            }
            if (defaults and 128 == 0 && trailing != null) {
                trailing.asComposable<(RowScope, Color, Composer, Int) -> Any?>().invoke(this, color, currentComposer, 0)
            }
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
