/*
 * Lists the subscription plans held by the page's view model as selectable cards, with a restore
 * link under them. The view model is taken from the hosting activity, so the panel works only
 * inside a PremiumActivity. A card tap fetches Play's details for that product id on a remembered
 * scope, stores the first result and then calls onSubscribe.
 */
package app.subscription

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.chat.PurchaseSubscriptionsState
import app.chat.PurchaseViewModel2
import app.coroutine2.SubscriptionContentLambda
import app.ui.common.PlaceholderMessage.StatusView
import com.android.billingclient.api.ProductDetails
import com.example.ai.activity.PremiumActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import se.warting.billy.flow.Product

/**
 * The premium page's plans, written for the lost panel from its call in PremiumRecommendContent:
 * the plans of getSubList as SubscriptionContentLambda cards, the selected one outlined. A tap
 * selects the plan with Play's details of it and calls [onSubscribe]; a plan Play doesn't list
 * can't be chosen. [onRestore] is the "Restore" link under the plans. [recommend], the page's mode,
 * is read by the list around the panel only.
 */
@Composable
fun SubscriptionPanel(
    @Suppress("UNUSED_PARAMETER") recommend: Boolean,
    onSubscribe: () -> Unit,
    onRestore: () -> Unit,
    selectedItem: MutableState<ProductDetails?>,
) {
    // The page's own view model (a factory in Koin: a second one would handle each purchase again).
    val viewModel = (LocalContext.current as PremiumActivity).lazyValue.value as PurchaseViewModel2
    // The scope follows this composable, so a details lookup still running when the panel leaves
    // composition is cancelled.
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth()) {
        // Every state other than Success, an error included, shows the loading message; only
        // Success lists plans.
        when (val state = viewModel.subscriptionsState) {
            is PurchaseSubscriptionsState.Success -> for (plan in state.productList) {
                // Selection is compared by product id, so the outline follows the stored details
                // even when they are a different object. Example: a matching id gives 1f, any
                // other gives 0f.
                val selected = selectedItem.value?.productId == plan.productId
                // The trailing call invokes the built content at once, one call per plan.
                SubscriptionContentLambda(null, plan, if (selected) 1f else 0f, {
                    scope.launch {
                        // first() takes a single emission of the details flow, and firstOrNull
                        // takes its first product. An empty list skips both the selection and
                        // onSubscribe.
                        Product.Subscription(plan.productId).detailsFlow.first().firstOrNull()?.let {
                            selectedItem.value = it
                            // onSubscribe runs only after the selection is written, so it sees the
                            // new plan.
                            onSubscribe()
                        }
                    }
                }, 0)()
            }

            else -> StatusView(Modifier.fillMaxWidth(), "loading", "Loading plans...")
        }
        TextButton(onClick = onRestore, modifier = Modifier.fillMaxWidth()) {
            Text("Restore", color = Color.White.copy(alpha = 0.7f))
        }
    }
}
