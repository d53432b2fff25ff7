/*
 * Draws a clickable tile as a centred column: an icon, the coin amount, an optional gift line, and
 * either the price or a spinner. The outline is chosen by selected.
 */
package widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One coin pack tile of the recharge grid: the coins, the gift label and Play's price; while the
 * purchase status is loading a spinner takes the price's place. The selected tile is outlined.
 */
@Composable
fun RechargeItem(
    modifier: Modifier?,
    selected: Boolean,
    price: String,
    coins: String,
    gifts: String,
    loading: Boolean,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(12.dp)
    Column(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .clip(shape)
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f))
            .border(2.dp, if (selected) Color(0xFF9547ED) else Color.Transparent, shape)
            .clickable { onClick() }
            .padding(vertical = 12.dp, horizontal = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(2131230828), contentDescription = null, modifier = Modifier.size(36.dp))
        // Line heights equal to the font sizes leave no extra leading above or below each text
        // row.
        Text(coins, fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 16.sp)
        // An empty gifts string drops the line entirely rather than leaving a blank row.
        if (gifts.isNotEmpty()) {
            Text(gifts, color = Color(0xFFEF4FB4), fontSize = 12.sp, lineHeight = 12.sp)
        }
        // loading only swaps the price for a 16 dp spinner; the tile stays clickable meanwhile.
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
        } else {
            Text(price, fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 14.sp)
        }
    }
}
