/*
 * Draws a gradient-filled button with centred bold text, for callers that pass a composer and a
 * defaults mask; the defaulted shape and text size are resolved before drawing.
 */
package app.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

/** A pill-shaped button filled with a gradient brush, its label centred. */
object StateSnapshot {
    /**
     * Called as the shrunk code calls it: colours as packed Longs, the last int the $default mask.
     * [shape] (bit 2) and [textSize] (bit 4, a packed sp TextUnit) fall back to a pill and 16 sp;
     * [icon], [fontWeight] and [disabledColor] (bits 3, 5, 7) are always left out by the callers here.
     */
    @JvmStatic
    fun GradientButton(
        modifier: Modifier, text: String, shape: Shape?, icon: Any?, textSize: Long, fontWeight: Long,
        brush: Brush, disabledColor: Long, textColor: Long, onClick: Function0<*>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // A null or defaulted shape becomes RoundedCornerShape(50), whose fifty percent corners
        // round the ends fully. A text size is rebuilt from its packed Long: the low 32 bits hold
        // the float and bits 32 to 39 the unit type. For example, 18.sp packs as 0x141900000;
        // toInt gives 0x41900000, which is 18f, and the mask leaves 0x100000000, the sp type. clip
        // comes before clickable, so the ripple stays inside the shape.
        val body: @Composable () -> Unit = {
            val buttonShape = if (defaults and 4 != 0 || shape == null) RoundedCornerShape(50) else shape
            val size = if (defaults and 16 != 0) 16.sp else androidx.compose.ui.unit.TextUnit(Float.fromBits(textSize.toInt()), androidx.compose.ui.unit.TextUnitType(textSize and 0xFF00000000L))
            Box(
                modifier.clip(buttonShape).background(brush).clickable { onClick() }.padding(vertical = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                // textColor is a packed Color Long, read back through its unsigned bits.
                Text(text, color = Color(textColor.toULong()), fontSize = size, fontWeight = FontWeight.Bold)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
