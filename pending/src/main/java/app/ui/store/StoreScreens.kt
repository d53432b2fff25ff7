package app.ui.store

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.EmptyListState
import app.chat.LoadedState
import app.chat.PurchaseProductsState
import app.chat.PurchaseSubscriptionsState
import app.chat.PurchaseViewModel
import app.chat.PurchaseViewModel2
import app.chat.SuccessWithDetails
import app.chat.UserState
import app.layout.scaffold.TopAppBar
import app.analytics.SettingsHolder
import app.purchase.PurchaseDetailRenderer
import app.purchase.PurchaseHelper
import com.android.billingclient.api.ProductDetails
import com.blankj.utilcode.util.ToastUtils
import com.example.ai.model.dto.purchase.PurchaseDetailModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import se.warting.billy.flow.BillingProvider
import se.warting.billy.flow.Product

/**
 * Starts Play's purchase of the product; without Play's details of it (no store) nothing starts.
 */
private fun CoroutineScope.buy(product: Product) {
    launch {
        val details = runCatching {
            if (BillingProvider.isInitialized()) product.detailsFlow.first().firstOrNull() else null
        }.getOrNull()
        if (details == null) {
            com.blankj.utilcode.util.ToastUtils.showShort("Google Play is not available")
        } else {
            PurchaseHelper.launchPurchase(details)
        }
    }
}

/** The app's title bar; its back button closes the screen. */
@Composable
private fun StoreTitle(title: String, onClose: () -> Unit) {
    TopAppBar(null, true, title, onClose, 0L, null, null, null, currentComposer, 0, 241)
}

@Composable
private fun StateText(text: String) {
    Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        Text(text, fontSize = 14.sp)
    }
}

@Composable
private fun StoreRow(title: String, subtitle: String, price: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .background(Color(0x1A9547ED), RoundedCornerShape(12.dp))
            .clickable { onClick() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            if (subtitle.isNotEmpty()) Text(subtitle, fontSize = 12.sp)
        }
        Text(price, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** The premium plans of getSubList; a tap starts Play's subscription purchase. */
@Composable
fun PremiumScreen(viewModel: PurchaseViewModel2, onClose: () -> Unit) {
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize()) {
        // The premium page's own title bar
        @Suppress("UNCHECKED_CAST")
        (app.subscription.PremiumScreen.INSTANCE as @Composable () -> Unit)()
        when (val state = viewModel.subscriptionsState) {
            is PurchaseSubscriptionsState.Success -> LazyColumn(Modifier.fillMaxSize()) {
                items(state.productList, key = { it.productId }) { plan ->
                    StoreRow(
                        plan.productId,
                        if (plan.monthNum > 0) "${plan.monthNum} month(s)" else "",
                        "$" + plan.price,
                    ) { scope.buy(Product.Subscription(plan.productId)) }
                }
            }

            else -> StateText("Loading plans...")
        }
    }
}

/** The recharge screen of the activity, on the purchase view model from Koin. */
@Composable
fun RechargeScreen(activity: ComponentActivity) {
    RechargeScreen(koinInject<PurchaseViewModel2>()) { activity.finish() }
}

/**
 * The coin packs of getGoodsList in the app's recharge panel (InSufficientPanel), with the
 * balance of the signed-in user; a pack tap or the Recharge button starts Play's purchase.
 */
@Composable
fun RechargeScreen(viewModel: PurchaseViewModel2, onClose: () -> Unit) {
    val selectedProduct = remember { mutableStateOf<ProductDetails?>(null) }
    val user = SettingsHolder.userState.collectAsState()
    val wallet = remember { derivedStateOf { user.value ?: UserState() } }
    Column(Modifier.fillMaxSize()) {
        StoreTitle("Recharge", onClose)
        InSufficientPanel(
            viewModel.productsState,
            { viewModel.observeStates() },
            onClose,
            selectedProduct,
            { PurchaseHelper.launchPurchase(it) },
            wallet
        )
    }
}

/** The purchases of getBuyDetail. */
@Composable
fun WalletScreen(viewModel: PurchaseViewModel, onClose: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        StoreTitle("Wallet", onClose)
        when (val state = viewModel.state.value) {
            is SuccessWithDetails -> LazyColumn(Modifier.fillMaxSize()) {
                items(state.details.filterIsInstance<PurchaseDetailModel>()) { item ->
                    PurchaseDetailRenderer.render(Modifier.fillMaxWidth(), item)
                }
            }

            LoadedState -> StateText("Loading...")
            EmptyListState -> StateText("No purchases yet")
            else -> StateText("Failed to load")
        }
    }
}
