package app.ui.actions

import androidx.compose.runtime.Composable
import app.chat.PurchaseViewModel2
import app.ui.store.PremiumScreen
import com.example.ai.activity.PremiumActivity
import org.koin.compose.koinInject

/**
 * The premium screen of PremiumActivity, on the purchase view model from Koin.
 */
@Composable
fun PremiumContent(activity: PremiumActivity) {
    PremiumScreen(koinInject<PurchaseViewModel2>()) { activity.finish() }
}
