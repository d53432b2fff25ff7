package app.ui.store

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.chat.EmptyListState
import app.chat.LoadedState
import app.chat.PurchaseSubscriptionsState
import app.chat.PurchaseViewModel
import app.chat.PurchaseViewModel2
import app.chat.SuccessWithDetails
import app.chat.UserState
import app.coroutine2.SubscriptionContentLambda
import app.layout.scaffold.TopAppBar
import app.analytics.SettingsHolder
import app.purchase.PurchaseDetailRenderer
import app.ui.common.PlaceholderMessage.StatusView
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

/** The app's title bar; its back button closes the screen. */
@Composable
private fun StoreTitle(title: String, onClose: () -> Unit) {
    TopAppBar(null, true, title, onClose, 0L, null, null, null, currentComposer, 0, 241)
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

            LoadedState -> StatusView(Modifier.fillMaxWidth(), "loading", "Loading...")
            EmptyListState -> StatusView(Modifier.fillMaxWidth(), "empty", "No purchases yet")
            else -> StatusView(Modifier.fillMaxWidth(), "error", "Failed to load", onRetry = { viewModel.refresh() })
        }
    }
}
