/*
 * Lays out one purchase record in a row. A weighted left column takes the free width for the pay
 * type and time. An end-aligned right column shows the coin change and price, with the balance
 * beneath.
 */
package app.purchase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.TimeUtils
import com.example.ai.model.dto.purchase.PurchaseDetailModel

/**
 * One row of the wallet's purchase list (getBuyDetail).
 */
object PurchaseDetailRenderer {
    /**
     * The pay type and the time on the left; the coin change (crease) and, for a paid purchase,
     * its price on the right, with the balance after it below.
     */
    @Composable
    fun render(modifier: Modifier, item: PurchaseDetailModel) {
        Row(
            modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(item.payType, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                // A timestamp of zero or less hides the time line. Otherwise millis2String formats
                // the time with the library's default pattern.
                if (item.timestamp > 0L) {
                    Text(TimeUtils.millis2String(item.timestamp), fontSize = 12.sp, color = Color(0xFF8E8E93))
                }
            }
            Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // An empty crease falls back to the coin count with an x prefix; for example,
                // coinsNum 100 shows x100.
                Text(
                    if (item.crease.isNotEmpty()) item.crease else "x${item.coinsNum}",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = Color(0xFFEF4FB4),
                )
                // The price prefix appears only when price is above zero. For example, price 4.99
                // and balance 120 give "$4.99  Balance: 120".
                Text(
                    (if (item.price > 0f) "$" + item.price + "  " else "") + "Balance: ${item.userNowCoins}",
                    fontSize = 12.sp,
                    color = Color(0xFF8E8E93),
                )
            }
        }
    }
}
