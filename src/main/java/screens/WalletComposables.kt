/*
 * Provides the wallet activity's content as one composable lambda. It finds the activity through
 * LocalContext and wraps the page in the theme root and the ad session host. It then draws
 * WalletScreen with a Koin-injected view model and a close action that finishes the activity.
 * WalletScreen adds the app bar, then feeds a lazy list the user state from another view model and
 * the purchase view model's state.
 */
package screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalContext
import app.chat.PurchaseViewModel
import app.lifecycle.AdSessionFactory
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.chat.SlideChatViewModel
import app.layout.scaffold.TopAppBar
import app.theme.ContentSurface
import app.ui.composable.LazyContentFunction
import org.koin.compose.koinInject

/**
 * The content of WalletActivity: the wallet list of the purchase view model, in the screen host, on
 * the screens' theme root (ContentSurface, as MainContent's).
 */
object WalletComposables {
    private val screen: @Composable () -> Unit = {
        val activity = LocalContext.current as ComponentActivity
        ContentSurface.show {
            AdSessionFactory.show(activity, null, null, null, null, null) {
                WalletScreen(koinInject<PurchaseViewModel>()) { activity.finish() }
            }
        }
    }

    /**
     * The lambda is created once, when the object initialises, so every caller reuses the same
     * instance under this key.
     */
    val content = composableLambdaInstance(-1780394519, true, screen)
}

/**
 * The first commit's wallet list (LazyContentFunction kind 2): the user's balance, then the purchases
 * of getBuyDetail by their state.
 */
@Composable
fun WalletScreen(viewModel: PurchaseViewModel, onClose: () -> Unit) {
    // collectAsState hands back the MutableState that it writes.
    val user = koinInject<SlideChatViewModel>().userViewModel.collectAsState() as MutableState<*>
    Column(Modifier.fillMaxSize()) {
        TopAppBar(null, true, "Wallet", onClose, 0L, null, null, null, currentComposer, 0, 241)
        // LazyContentFunction is invoked with the LazyListScope so that it adds the list's items
        // itself.
        LazyColumn(Modifier.fillMaxSize()) { LazyContentFunction(user, viewModel.state, viewModel).invoke(this) }
    }
}
