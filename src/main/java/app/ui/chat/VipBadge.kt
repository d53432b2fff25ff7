/*
 * Draws a small yellow pill labelled VIP in the caller's composer, or nothing at all when isVip is
 * false.
 */
package app.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The VIP mark under the create screen's bar (ReportContentLambda kind 7): shown only while the
 * user is VIP. A null [modifier] stands for Modifier.
 */
object VipBadge {
    @JvmStatic
    fun show(modifier: Modifier?, isVip: Boolean, composer: Composer, changed: Int) {
        // When isVip is false no node is emitted, so the badge takes no space in the layout.
        val body: @Composable () -> Unit = {
            if (isVip) {
                // The first horizontal padding sits outside the yellow fill as a 16 dp margin on
                // each side; the second sits inside it. RoundedCornerShape(50) rounds the corners
                // by half the height, which gives a pill.
                Text(
                    "VIP",
                    (modifier ?: Modifier).padding(horizontal = 16.dp)
                        .background(Color(0xFFFFC107), RoundedCornerShape(50))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
