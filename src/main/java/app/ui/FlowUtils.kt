/*
 * Draws a rounded dark card with a title, the granted coin count and an OK button inside a
 * composer supplied by the caller. PageContent first builds the card as a composable lambda. It
 * then invokes that lambda directly with the given composer, so the card becomes part of the
 * caller's composition at the point of the call.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The coin reward that a task or the clock-in granted (app/chat/PushLambda shows it in a dialog),
 * written for the lost page from its calls: the coins and a button that closes it.
 */
object FlowUtils {
    /** Called as PushLambda calls it: with an explicit composer and its changed flags. */
    @JvmStatic
    fun PageContent(modifier: Modifier?, coins: Int, onClose: () -> Unit, composer: Composer, changed: Int) {
        // Clip comes before background so the fill takes the rounded corners, and padding comes
        // after background so the 24 dp inset is filled too.
        val body: @Composable () -> Unit = {
            Column(
                (modifier ?: Modifier)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color(0xFF1B1B2B))
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("Congratulations", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // coins is printed as given: 50 shows "+50 coins", and a zero or negative value is
                // not filtered out.
                Text("+$coins coins", color = Color(0xFFFFB84D), fontSize = 22.sp, fontWeight = FontWeight.Bold)
                Button(onClick = onClose) { Text("OK") }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
