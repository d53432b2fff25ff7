/*
 * Draws a pill-shaped button from a flattened argument list: colours as packed Longs, the font
 * size as a packed TextUnit, and a defaults mask whose bit n marks argument n as left out.
 * iconButton resolves these into a colour, a size and a fill. It then runs a Row with an optional
 * tinted icon and optional text in the caller's composer.
 */
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app's rounded action button, called with an explicit composer and its $default mask (bit n
 * set: argument n is left out).
 */
object StateSnapshot {

    /** A text unit from its packed form: type in the high word, float bits in the low one. */
    private fun unit(packed: Long): TextUnit = when (val type = packed and 0xFF00000000L) {
        // Only the two accepted values of the type field are passed on to TextUnitType, and the
        // low 32 bits are read as the float's raw bits; any other type, including 0, gives
        // TextUnit.Unspecified.
        0x100000000L, 0x200000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType(type))
        else -> TextUnit.Unspecified
    }

    /**
     * An optional icon and an optional [text] in [contentColor] on [brush] or, without one, on
     * [background]; a tap calls [onClick].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun iconButton(
        modifier: Modifier?,
        text: String?,
        painter: Painter?,
        fontWeight: FontWeight?,
        fontSize: Long,
        reserved: Long,
        brush: Brush?,
        contentColor: Long,
        background: Long,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Bit n matches the nth parameter counting modifier as 0: 1 text, 2 painter, 3 fontWeight,
        // 4 fontSize, 6 brush, 7 contentColor, 8 background.
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        // Without a colour the icon and text are white; otherwise the packed Long is read as a
        // Color's raw value.
        val color = if (d(7)) Color.White else Color(contentColor.toULong())
        // With bit 4 set the size is 14.sp whatever fontSize holds.
        val size = if (d(4)) 14.sp else unit(fontSize)
        // The same half-height shape both clips and fills, so the fill and the click feedback
        // match.
        val shape = RoundedCornerShape(50)
        // The fill is chosen in order: a present brush, else no fill when background is left out,
        // else the packed background colour; e.g. a null brush with bit 8 clear fills with
        // Color(background).
        val content: @Composable () -> Unit = {
            val base = (if (d(0) || modifier == null) Modifier else modifier).clip(shape)
            val filled = if (!d(6) && brush != null) base.background(brush, shape)
                else if (d(8)) base else base.background(Color(background.toULong()), shape)
            Row(
                modifier = filled.clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Icon and text each need both a clear bit and a non-null value; with neither, the
                // row draws only its padding.
                if (!d(2) && painter != null) Icon(painter, null, Modifier.size(20.dp), tint = color)
                // A left-out fontWeight passes null, which leaves the text's default weight.
                if (!d(1) && text != null) {
                    Text(text, color = color, fontSize = size, fontWeight = if (d(3)) null else fontWeight)
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
