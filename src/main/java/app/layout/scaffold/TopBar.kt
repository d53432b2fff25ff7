/*
 * Draws the screens' top bar. A private composable lays out the row, and two public entries
 * translate explicit-composer calls into it. TopAppBar resolves the modifier and the back callback
 * outside the lambda. Inside it, it picks the colour, casts the slot objects, and turns default
 * bits into the arrow and title choices; it then runs the lambda with the caller's composer.
 * TopBar forwards every argument unchanged.
 */
package app.layout.scaffold

import android.app.Activity
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.runtime.asComposable

/**
 * The title bar of the app's screens: a back button (when [showBack]) that runs [onBack] or
 * closes the activity, the title, and the screen's actions, all drawn in [contentColor].
 */
@Composable
private fun AppTopBar(
    modifier: Modifier,
    showBack: Boolean,
    title: String,
    onBack: (() -> Unit)?,
    contentColor: Color,
    actions: (@Composable RowScope.(Color) -> Unit)?,
    titleContent: (@Composable RowScope.() -> Unit)? = null,
) {
    // The activity is null when the context is not an Activity; the default back tap then does
    // nothing.
    val activity = LocalContext.current as? Activity
    Row(
        modifier = modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(56.dp)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only showBack decides whether the arrow exists; onBack only decides what a tap on it
        // does.
        if (showBack) {
            IconButton(onClick = { if (onBack != null) onBack() else activity?.finish() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = contentColor)
            }
        }
        // Both title forms take weight 1, so actions sit at the end; only the text form gets 12 dp
        // of side padding.
        if (titleContent != null) {
            // The slot is called with the Row's scope, not the Box's, so RowScope calls inside it
            // apply to the bar's row.
            Box(Modifier.weight(1f)) { titleContent(this@Row) }
        } else Text(
            title,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp),
            color = contentColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        actions?.invoke(this, contentColor)
    }
}

/**
 * Entry for callers that pass the composer themselves (Java, and Kotlin lambdas written that
 * way). Bit 0 of [defaults] leaves the modifier out, bit 3 the back callback and bit 4 the content
 * colour, which then follows the theme; [contentColor] otherwise holds the colour's bits.
 * [actions] is a composable `RowScope.(Color) -> Unit`. [navigationIcon], when given (the zone
 * bar of app/ui/chat/ReportContentLambda kind 8 passes its zone tabs there), is drawn in the
 * title's place. The back button is [trailing]'s default (bit 7 of [defaults]): the first commit's
 * pages leave it out, while the home tabs' bars (Match, Chats, Profile, the zones) pass null, and no
 * caller passes one of its own. [flag] is not read: those calls pass true on home tabs and pages
 * alike. [changed] is not needed: the bar recomposes as a whole.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun TopAppBar(
    modifier: Modifier?,
    flag: Boolean,
    title: String,
    onBack: Function0<*>?,
    contentColor: Long,
    navigationIcon: Any?,
    actions: Any?,
    trailing: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The modifier is resolved once per call, outside the lambda, since it does not depend on
    // composition.
    val resolvedModifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
    // Bit 3 or a null onBack leaves back null, so a tap on the arrow finishes the activity
    // instead. The wrapper returns Unit so that it fits () -> Unit.
    val back = if (defaults and 8 != 0 || onBack == null) null else ({ onBack.invoke(); Unit })
    // The arrow shows only when bit 7 is set. For example, defaults 144 (128 plus 16) gives the
    // arrow in the theme's onBackground colour, while defaults 0 gives no arrow and uses
    // contentColor's bits. Bit 5 drops navigationIcon, so the title text is drawn instead.
    val content: @Composable () -> Unit = {
        val color = if (defaults and 16 != 0) MaterialTheme.colorScheme.onBackground else Color(contentColor.toULong())
        AppTopBar(
            resolvedModifier, defaults and 128 != 0, title, back, color, actions?.asComposable<@Composable RowScope.(Color) -> Unit>(),
            if (defaults and 32 != 0) null else navigationIcon?.asComposable<@Composable RowScope.() -> Unit>(),
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** The same bar under the name some callers use. */
fun TopBar(
    modifier: Modifier?,
    flag: Boolean,
    title: String,
    onBack: Function0<*>?,
    contentColor: Long,
    navigationIcon: Any?,
    actions: Any?,
    trailing: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = TopAppBar(modifier, flag, title, onBack, contentColor, navigationIcon, actions, trailing, composer, changed, defaults)
