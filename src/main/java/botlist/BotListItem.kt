/*
 * Draws a character's list row through ListItemRenderer in the caller's composer. Only name,
 * introduction, imageUrl, vipMarker and onClick reach the row.
 */
package botlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.list.ListItemRenderer

/** A character's row of a list (the search result of app/ui/store/PurchaseItemContentKind1). */
object BotListItem {
    /**
     * The character's picture, [name] and [introduction]; with [vipMarker], a "VIP" line (the row's
     * caller leaves it out for a VIP user). A tap calls [onClick]. What the lost row drew for the
     * other flags (a plain false, the bot's own VIP flag, a null slot) is lost.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun row(
        modifier: Modifier?,
        name: String,
        imageUrl: String?,
        introduction: String,
        selected: Boolean,
        botIsVip: Boolean,
        vipMarker: Boolean,
        onClick: Function0<*>,
        trailing: Any?,
        composer: Composer,
        changed: Int,
    ) {
        // The "VIP" tag is passed only when vipMarker is true, otherwise a null tag; selected,
        // botIsVip and trailing are not read.
        val content: @Composable () -> Unit = { ListItemRenderer.render(modifier, name, introduction, imageUrl, if (vipMarker) "VIP" else null, onClick) }
        // The caller's changed flags are not passed on; the lambda runs with flags 1.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
