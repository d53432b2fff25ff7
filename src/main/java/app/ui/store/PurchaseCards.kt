/*
 * Shop-panel option cards and their handlers. PurchaseCard lays out a clickable row with a
 * picture, an optional title, the text and optional trailing content, and outlines the selected
 * card. OptionSelect records which option a tap picked and then runs the caller's click, and
 * OptionAction draws the Unlock or Watch pill that runs its action. Both composable entry points
 * wrap their body in a lambda and call it directly with the caller's composer.
 */
package app.ui.store

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The option cards of the shop panel (ShopContent variant 0), written for the lost composable from
 * its three calls: an optional title over the text, the option's picture, the selected card
 * outlined, an optional trailing content; a tap chooses the option.
 */
object PurchaseCards {
    /** Called as ShopContent calls it: with an explicit composer, its changed flags and $default mask. */
    @JvmStatic
    fun PurchaseCard(
        modifier: Modifier?, title: String?, text: String, painter: Painter, selected: Boolean, elevation: Float,
        trailing: Function2<*, *, *>?, badge: Any?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) {
        // The order of the chain matters. Shadow comes before clip so the shadow falls outside the
        // rounded shape, the border comes after the background so the outline is drawn on top, and
        // padding comes last so the whole card is tappable.
        val body: @Composable () -> Unit = {
            val shape = RoundedCornerShape(12.dp)
            Row(
                (modifier ?: Modifier)
                    .fillMaxWidth()
                    .shadow(elevation.dp, shape)
                    .clip(shape)
                    .background(Color(0x1A9547ED))
                    .border(2.dp, if (selected) Color(0xFF9547ED) else Color.Transparent, shape)
                    .clickable { onClick.invoke() }
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The picture has no content description, so accessibility services announce no
                // label for it.
                Image(painter, null, Modifier.size(40.dp))
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    // A null title skips that line, leaving only the text in the column.
                    if (title != null) Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Text(text, fontSize = 13.sp)
                }
                // A null trailing adds nothing after the column.
                @Suppress("UNCHECKED_CAST")
                (trailing as (@Composable () -> Unit)?)?.invoke()
            }
        }
        // The body lambda is called as a plain two-argument function with the caller's composer.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/**
 * A tap on an option card of the shop panel, written for the lost class from its calls in
 * ShopContent: the option ([index] 0 premium, 1 coins, 2 the ad) becomes the selection, then
 * [onClick] runs.
 */
class OptionSelect(
    private val selection: androidx.compose.runtime.MutableState<Any?>,
    private val onClick: Function0<*>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Index 1 stores "coins". An index outside 0 to 2 throws before anything is written or
        // onClick runs.
        selection.value = listOf("premium", "coins", "advt")[index]
        // The selection is written first, so onClick already sees the new option.
        onClick.invoke()
    }
}

/**
 * The trailing button of the coins (kind 0) and the ad (kind 1) option cards of the shop panel,
 * written for the lost composable lambda from its calls in ShopContent: a tap runs [action].
 */
class OptionAction(private val action: Function0<*>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Kind 0 shows Unlock and every other kind shows Watch. The clickable comes before the
        // padding, so the whole padded pill responds to taps.
        val body: @Composable () -> Unit = {
            Text(
                if (kind == 0) "Unlock" else "Watch",
                Modifier.clip(RoundedCornerShape(50)).background(Color(0xFF9547ED)).clickable { action.invoke() }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
        return Unit
    }
}
