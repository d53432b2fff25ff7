package screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalContext
import app.chat.PurchaseViewModel
import app.lifecycle.AdSessionFactory
import app.ui.store.WalletScreen
import org.koin.compose.koinInject

/**
 * The content of WalletActivity: the purchases of the purchase view model, in the screen host.
 */
object WalletComposables {
    private val screen: @Composable () -> Unit = {
        val activity = LocalContext.current as ComponentActivity
        AdSessionFactory.show(activity, null, null, null, null, null) {
            WalletScreen(koinInject<PurchaseViewModel>()) { activity.finish() }
        }
    }

    val content = composableLambdaInstance(-1780394519, true, screen)
}
