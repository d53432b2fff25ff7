/*
 * Holds fixed composable lambdas for the subscription screen's lazy list. Each has a LazyItemScope
 * receiver, so it can be passed straight to a lazy item or sticky-header slot. Because they are
 * vals of an object, each lambda is created once and shared by every list that uses it.
 */
package app.subscription

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.currentComposer
import app.compose.util3.SubscriptionTerms

object ComposeItemContent {
    /**
     * A Spacer with no size modifier takes up zero space. It fills a slot without adding height.
     */
    val stickyHeaderSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier)
    }

    /**
     * The shadow uses the theme's primary color with a 40px blur around white text, which gives a
     * glow. The line height equals the font size, so no extra leading is added.
     */
    val vipTitle: @Composable LazyItemScope.() -> Unit = {
        Text(
            "GET VIP",
            color = Color.White,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp,
            lineHeight = 28.sp,
            style = TextStyle.Default.copy(
                shadow = Shadow(color = MaterialTheme.colorScheme.primary, blurRadius = 40.0f)
            ),
        )
    }

    val smallSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }

    /**
     * It has the same 12dp height as smallSpacer.
     */
    val secondSmallSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }

    val largeSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

    /**
     * The text is centered across the full width at 90% white opacity, with 16dp of space below
     * it.
     */
    val autoRenewalNotice: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Auto-renewal, Cancel anytime.",
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            color = Color.White.copy(alpha = 0.9f),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 12.sp,
        )
    }

    /**
     * Calls SubscriptionTerms by passing the active composer directly, with padding of 16dp on the
     * sides and 16dp at the bottom.
     */
    val footer: @Composable LazyItemScope.() -> Unit = {
        SubscriptionTerms(0, currentComposer, Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp), "")
    }
}
