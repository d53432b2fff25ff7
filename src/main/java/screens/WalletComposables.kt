package screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalContext
import app.chat.PurchaseViewModel
import app.lifecycle.AdSessionFactory
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.chat.EmptyListState
import app.chat.LoadedState
import app.chat.SuccessWithDetails
import app.layout.scaffold.TopAppBar
import app.purchase.PurchaseDetailRenderer
import app.theme.ContentSurface
import app.ui.common.PlaceholderMessage.StatusView
import com.example.ai.model.dto.purchase.PurchaseDetailModel
import org.koin.compose.koinInject

/**
 * The content of WalletActivity: the purchases of the purchase view model, in the screen host, on
 * the screens' dark theme root (ContentSurface, as MainContent's; the activity's bars are dark).
 */
object WalletComposables {
    private val screen: @Composable () -> Unit = {
        val activity = LocalContext.current as ComponentActivity
        ContentSurface.show(true) {
            AdSessionFactory.show(activity, null, null, null, null, null) {
                WalletScreen(koinInject<PurchaseViewModel>()) { activity.finish() }
            }
        }
    }

    val content = composableLambdaInstance(-1780394519, true, screen)
}

/** The purchases of getBuyDetail. */
@Composable
fun WalletScreen(viewModel: PurchaseViewModel, onClose: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        TopAppBar(null, true, "Wallet", onClose, 0L, null, null, null, currentComposer, 0, 241)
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
