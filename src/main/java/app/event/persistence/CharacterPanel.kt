/*
 * Draws one plan card of the premium page as a tappable row. The left side holds the plan's length
 * or product id and any gift coins, and the right side holds the price. The outline's alpha
 * follows animStage, so a caller that animates that value fades the chosen card's border in and
 * out. The whole card is the tap target.
 */
package app.event.persistence

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ai.model.dto.Subscription

/**
 * The plan cards of the premium page.
 */
object CharacterPanel {
    /**
     * One subscription plan: its months, gifts and price; [animStage] (0 to 1) is how strongly the
     * card is outlined as the chosen one. A tap hands the plan to [onSubscribeClick].
     */
    @Composable
    fun SubscriptionCard(
        modifier: Modifier?,
        stock: Subscription,
        animStage: Float,
        onSubscribeClick: (Any?) -> Unit,
    ) {
        // One shape is shared by clip and border, so the outline follows the same rounded corners
        // the background is clipped to.
        val shape = RoundedCornerShape(12.dp)
        // The first padding leaves a 16 by 6 dp margin outside the card. clickable comes after
        // clip, so taps are bounded by the rounded shape, and the last 16 dp is inner spacing.
        // animStage is clamped to 0..1, so 1.4 gives a fully opaque border and -0.2 gives none.
        Row(
            modifier = (modifier ?: Modifier)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 6.dp)
                .clip(shape)
                .background(Color(0x1A9547ED))
                .border(2.dp, Color(0xFF9547ED).copy(alpha = animStage.coerceIn(0f, 1f)), shape)
                .clickable { onSubscribeClick(stock) }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The text column takes the width the price leaves over, so a long plan name cannot
            // push the price off the card.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // A monthNum of 0 or less falls back to the product id; for example, 0 shows the
                // id and 3 shows "3 month(s)".
                Text(
                    if (stock.monthNum > 0) "${stock.monthNum} month(s)" else stock.productId,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
                // The gift line appears only for a positive gift count.
                if (stock.gifts > 0) Text("+${stock.gifts} coins", fontSize = 12.sp, color = Color(0xFFEF4FB4))
            }
            // The price is shown as stored, after a dollar sign, with no number formatting.
            Text("$" + stock.price, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
