/*
 * Lays the unlock choices over a locked image. A box fills the caller's area with a tinted
 * backdrop, a close icon in the top end corner calls onDismiss, and a centred column holds two
 * gradient pill buttons for the coin and ad paths. Every control only forwards its click to the
 * callback it was given, and the overlay keeps no state of its own.
 */
package app.chat.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The unlock choices laid over a locked image: unlock with [amount] coins, unlock by watching an
 * ad, and close. (The shrinker's C_2.j in the image unlock views.)
 */
@Composable
fun UnlockOverlay(
    modifier: Modifier,
    amount: String,
    onDismiss: () -> Unit,
    onAdUnlock: () -> Unit,
    onCoinsUnlock: () -> Unit,
) {
    // The backdrop is added after the caller's modifier, so it fills whatever area that modifier
    // gives the overlay.
    Box(modifier.fillMaxSize().background(Color(0x99000000))) {
        // The clickable comes after the 8 dp padding and the 24 dp size, so only the icon itself
        // takes the tap.
        Icon(
            Icons.Default.Close,
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
                .size(24.dp)
                .clickable { onDismiss() },
        )
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The amount is put into the text exactly as given; for example, "50" reads "Unlock
            // with 50 coins".
            OverlayButton("Unlock with $amount coins", onCoinsUnlock)
            OverlayButton("Watch an ad to unlock", onAdUnlock)
        }
    }
}

@Composable
private fun OverlayButton(text: String, onClick: () -> Unit) {
    // The modifier order sets the look: clip before background gives the pill shape, and clickable
    // before padding makes the padded area part of the touch target.
    Text(
        text,
        modifier = Modifier
            .fillMaxWidth()
            .clip(CircleShape)
            .background(Brush.horizontalGradient(listOf(Color(0xFF7331EB), Color(0xFF9547ED))))
            .clickable { onClick() }
            .padding(horizontal = 20.dp, vertical = 10.dp),
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
    )
}
