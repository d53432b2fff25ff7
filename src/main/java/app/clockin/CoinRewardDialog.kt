package app.clockin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The dialog that shows the coins a task or the clock-in granted.
 */
object CoinRewardDialog {
    /**
     * Dialog content for the dialog stack (currentDialogStack().addContent).
     */
    fun content(coins: Int): ComposableLambda {
        val block: @Composable () -> Unit = { CoinReward(coins) }
        return composableLambdaInstance(-1_437_220_611, true, block)
    }
}

@Composable
fun CoinReward(coins: Int) {
    Column(
        Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF1B1B2B))
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Congratulations", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text("+$coins coins", color = Color(0xFFFFB84D), fontSize = 22.sp, fontWeight = FontWeight.Bold)
    }
}
