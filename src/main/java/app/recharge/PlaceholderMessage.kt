/*
 * Draws the floating recharge panel and exposes it to callers that pass their own Composer. render
 * casts each untyped argument to its real type inside a composable lambda and runs it on the given
 * composer. FloatRechargePanel keeps the selected product and a wallet view of the signed-in user,
 * and hands both to InSufficientPanel. The ad row reads its three providers during composition, so
 * it follows changes only when they read Compose state.
 */
package app.recharge

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.SettingsHolder
import app.chat.PurchaseProductsState
import app.chat.UserState
import app.ui.store.InSufficientPanel
import com.android.billingclient.api.ProductDetails

/**
 * The panel of the floating recharge page: the app's insufficient-balance panel (coin packs,
 * balance, Recharge) and, while ads are enabled, a row that shows a rewarded ad for coins.
 */
@Composable
private fun FloatRechargePanel(
    modifier: Modifier,
    products: PurchaseProductsState,
    isAdsEnable: () -> Boolean,
    isAdsLoading: () -> Boolean,
    adsRewardCoins: () -> Int,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    onAdClick: () -> Unit,
    onRecharge: (ProductDetails) -> Unit,
) {
    // The selection survives recomposition but not leaving composition. It is handed to
    // InSufficientPanel as state the panel can update.
    val selectedProduct = remember { mutableStateOf<ProductDetails?>(null) }
    val user = SettingsHolder.userState.collectAsState()
    // While no user is signed in, a default UserState stands in, so the panel never receives null.
    // The value is recomputed only when userState changes.
    val wallet = remember { derivedStateOf { user.value ?: UserState() } }
    Column(modifier.fillMaxWidth()) {
        // The ad row is left out when isAdsEnable returns false, and this is checked again on
        // every composition.
        if (isAdsEnable()) {
            // While an ad is loading, the row ignores taps and shows a spinner in place of the
            // Watch label.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f))
                    .clickable(enabled = !isAdsLoading()) { onAdClick() }
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The reward count is read at composition; for example, 20 reads "Watch an ad for
                // x20 coins".
                Text(
                    "Watch an ad for x${adsRewardCoins()} coins",
                    modifier = Modifier.weight(1f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
                if (isAdsLoading()) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                } else {
                    Text("Watch", color = Color(0xFF9547ED), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }
        // The recharge panel always shows, below the ad row when there is one.
        InSufficientPanel(products, onRetry, onDismiss, selectedProduct, onRecharge, wallet)
    }
}

/**
 * Entry for callers that pass the composer themselves. [products] is the purchase view model's
 * products state; the three ad functions are read on each composition. [unused] is always null.
 */
object PlaceholderMessage {
    /**
     * Each typed lambda is rebuilt from its untyped form, and a mismatched argument throws
     * ClassCastException when that value is read. adsRewardCoins accepts any Number; for example,
     * a Long 20 becomes the Int 20.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(
        modifier: Modifier?,
        products: Any?,
        isAdsEnable: Function0<*>,
        isAdsLoading: Function0<*>,
        adsRewardCoins: Function0<*>,
        onRetry: Function0<*>,
        onDismiss: Function0<*>,
        onAdClick: Function0<*>,
        onRecharge: Function1<*, *>,
        unused: Any?,
        composer: Composer,
        changed: Int,
    ) {
        // A null modifier falls back to Modifier. The lambda always receives 1 as its changed
        // flag, regardless of the caller's flags.
        val content: @Composable () -> Unit = {
            FloatRechargePanel(
                modifier ?: Modifier,
                products as PurchaseProductsState,
                { isAdsEnable.invoke() as Boolean },
                { isAdsLoading.invoke() as Boolean },
                { (adsRewardCoins.invoke() as Number).toInt() },
                { onRetry.invoke() },
                { onDismiss.invoke() },
                { onAdClick.invoke() },
                { (onRecharge as (ProductDetails) -> Any?).invoke(it) },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
