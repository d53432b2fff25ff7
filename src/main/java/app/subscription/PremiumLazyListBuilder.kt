/*
 * Returns a LazyListScope builder that lays out the premium page from top to bottom: a top gap, a
 * pinned header, the title and tips that depend on the state, then the subscription panel, the
 * auto-renewal notice and the footer. The title, small spacer and tips are added only when
 * recommendState is a SuccessState. The recommend flag picks the gap and the title style, and it
 * is also passed to SubscriptionPanel with both callbacks and the shared selectedItem.
 */
package app.subscription

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.state.PremiumRecommendState
import app.chat.SuccessState
import app.tips.PremiumTipsList
import com.android.billingclient.api.ProductDetails

@OptIn(ExperimentalFoundationApi::class)
fun PremiumRecommendContent(
    recommendState: PremiumRecommendState,
    recommend: Boolean,
    onSubscribe: () -> Unit,
    onRestore: () -> Unit,
    selectedItem: MutableState<ProductDetails?>
): LazyListScope.() -> Unit = {
    item {
        // The recommend page (PremiumActivity's recommend extra) gets a 200.dp top gap instead of
        // 16.dp, pushing the header further down.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    if (recommend) {
                        200.dp
                    } else {
                        16.dp
                    }
                )
        )
    }
    stickyHeader(key = "HEADER") {
        // The pinned header holds only a spacer, and its fixed key keeps its identity while the
        // items above the panel change.
        ComposeItemContent.stickyHeaderSpacer(this)
    }
    if (recommendState is SuccessState) {
        if (recommend) {
            // The recommend page shows the title from the model with a primary-colored glow;
            // the plain page shows the default title.
            item {
                // The shadow keeps its default zero offset, so it sits right behind the glyphs,
                // and the 40f blur makes it read as a glow.
                Text(
                    text = recommendState.model.pgTitle,
                    color = Color.White,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 2.sp,
                    lineHeight = 28.sp,
                    style = TextStyle.Default.copy(
                        shadow = Shadow(color = MaterialTheme.colors.primary, blurRadius = 40f)
                    )
                )
            }
        } else {
            item {
                ComposeItemContent.vipTitle(this)
            }
        }
        item {
            ComposeItemContent.smallSpacer(this)
        }
        // A null or empty strList adds no item at all, so the list never shows an empty
        // PremiumTipsList.
        recommendState.model.strList?.takeIf {
            it.isNotEmpty()
        }?.let {
            item {
                PremiumTipsList(null, it)
            }
        }
    }
    item {
        ComposeItemContent.secondSmallSpacer(this)
    }
    item(key = "SubscriptionPanel") {
        // The key lets the lazy list keep the panel's item state when the title items appear above
        // it.
        SubscriptionPanel(recommend, onSubscribe, onRestore, selectedItem)
    }
    item {
        ComposeItemContent.largeSpacer(this)
    }
    item(key = "PremiumTips1") {
        // Lazy list keys must be unique, so these names must not clash with each other or with
        // HEADER and SubscriptionPanel.
        ComposeItemContent.autoRenewalNotice(this)
    }
    item(key = "PremiumTips") {
        ComposeItemContent.footer(this)
    }
}
