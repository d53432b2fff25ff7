/*
 * Builds the premium page from three inputs: a remembered plan selection, a recommendation state
 * loaded once, and a loading flag taken from the view model's subscriptions. These feed the title
 * bar, the list and the foot bar, stacked in a column. The list and the foot bar share
 * selectedItem, so the plan tapped in the list is the one the foot bar acts on.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.chat.EmptyContentState
import app.chat.ErrorState3
import app.chat.LoadingContentState
import app.chat.PurchaseSubscriptionsState
import app.chat.PurchaseViewModel2
import app.chat.SuccessState
import app.chat.fetchPremiumRecommendContinuation
import app.state.PremiumRecommendState
import app.subscription.ContentLambda2
import app.subscription.PremiumRecommendContent
import app.subscription.PremiumScreen
import app.subscription.onSubscribeClick
import app.theme.ContentSurface
import com.android.billingclient.api.ProductDetails
import com.example.ai.activity.PremiumActivity
import se.warting.billy.flow.BillingProvider

/**
 * The premium page of PremiumActivity, for the lost V4.PremiumContent: the first commit's title bar
 * (PremiumScreen), its list (PremiumRecommendContent: the title, the tips of vipPgConfig, the plans)
 * and its foot bar with the subscribe button (ContentLambda2 kind 0), on the activity's view model.
 * The subscribe button and a tap on a plan buy the selected plan once the plans are loaded; the
 * plans' "Restore" asks Play again for the user's purchases. The page sits on the screens' theme
 * root (ContentSurface).
 */
@Composable
fun PremiumContent(activity: PremiumActivity) = ContentSurface.show {
    // Throws ClassCastException if the activity's view model is of another type.
    val viewModel = activity.lazyValue.value as PurchaseViewModel2
    val selectedItem = remember { mutableStateOf<ProductDetails?>(null) }
    // vipPgConfig: a config without goods is an empty recommendation.
    val recommendState = produceState<PremiumRecommendState>(LoadingContentState) {
        // Any thrown failure becomes ErrorState3 with its message, which may be null. A null or
        // empty goodsList becomes EmptyContentState.
        value = runCatching { fetchPremiumRecommendContinuation(viewModel) }.fold(
            { if (it.goodsList.isNullOrEmpty()) EmptyContentState else SuccessState(it) },
            { ErrorState3(it.message) },
        )
    }
    // Stays true until the subscriptions state is Success, and is handed to both the subscribe
    // click and the foot bar.
    val loading = viewModel.subscriptionsState !is PurchaseSubscriptionsState.Success
    Column(Modifier.fillMaxSize()) {
        @Suppress("UNCHECKED_CAST")
        (PremiumScreen.INSTANCE as @Composable () -> Unit)()
        // weight(1f) gives the list all the height the title and foot bars leave free, which keeps
        // the foot bar at the bottom.
        LazyColumn(
            Modifier.weight(1f),
            content = PremiumRecommendContent(
                recommendState.value,
                activity.recommend,
                { onSubscribeClick(loading, selectedItem) },
                { BillingProvider.instance.refreshStatus() },
                selectedItem,
            ),
        )
        // The foot bar receives a reader lambda rather than the state's value, so it sees the
        // current recommendation each time it runs.
        @Suppress("UNCHECKED_CAST")
        (ContentLambda2({ recommendState.value }, 0, selectedItem, loading) as @Composable () -> Unit)()
    }
}
