/*
 * Holds two ready composable sheet bodies, both drawn by the private PurchaseDoneSheet with
 * different title and text, plus a toast row for coin gains. The sheets are values, so callers
 * pass them wherever a composable lambda is expected instead of calling a function.
 */
package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The sheets shown after the server has accepted a purchase.
 */
object PurchaseSheets {
    /**
     * Created once with the object; every use draws the same fixed title and text.
     */
    val subscribed: @Composable () -> Unit = { PurchaseDoneSheet("Subscribed", "Your premium membership is active.") }

    val coinsPermanent: @Composable () -> Unit = { PurchaseDoneSheet("Purchased", "The coins have been added to your balance.") }
}

@Composable
private fun PurchaseDoneSheet(title: String, text: String) {
    // navigationBarsPadding keeps the texts above the system navigation bar when the sheet sits at
    // the bottom of the screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        Text(text, fontSize = 14.sp)
    }
}

/**
 * The toast that tells how many coins a coin pack brought.
 */
@Composable
fun ShopNotification(coins: Int) {
    Row(
        modifier = Modifier
            .background(Color(0xCC000000), RoundedCornerShape(12.dp))
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // coins is shown as given, so 50 gives "+50 coins".
        Text("+$coins coins", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }
}
