/*
 * Shows the signed-out notice as a centered card with two actions. Both actions end by calling
 * onClose, which the caller owns, and the composable keeps no state of its own. "Log in" first
 * sends a router request and then closes; "Close" only closes.
 */
@file:JvmName("LogoutTips")

package app.logout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wyjson.router.GoRouter

/**
 * The logout tips of FloatLogoutTipsActivity: the user was signed out; "Log in" opens the login
 * sheet (/pages/login/float) and closes the tips, "Close" only closes them.
 */
@Composable
fun show(modifier: Modifier?, onClose: () -> Unit) {
    // The Box fills its parent and centers the card inside it. A null modifier falls back to a
    // bare Modifier.
    Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) {
        // The padding before clip and background leaves a 24dp margin outside the card. The
        // padding after background is the card's 20dp inner space, inside the rounded shape.
        Column(
            Modifier
                .padding(24.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(Color(0xFF1B1B2B))
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("You have been logged out", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(
                "Your account was signed in on another device. Log in again to go on.",
                color = Color(0xFFBBBBCC),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
            // go() is called before onClose, so the route request is already made when the caller
            // closes the tips. The "from" extra carries "logout_tips" along with it.
            Button(
                onClick = {
                    GoRouter.getInstance().build("/pages/login/float").withString("from", "logout_tips").go()
                    onClose()
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Log in") }
            // This action calls onClose only and does no navigation.
            TextButton(onClick = onClose) { Text("Close", color = Color.White) }
        }
    }
}
