/*
 * Builds the recharge page from three sources. The activity's view model supplies the products, a
 * remembered selection is shared by the grid cells and the button, and the app-wide user state
 * supplies the balance. The cells write the selection and the Recharge button only reads it. Until
 * the products arrive, a loading view takes the grid's space, and tapping Recharge does nothing
 * while nothing is selected.
 */
@file:JvmName("RechargeScreenKt")

package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.SettingsHolder
import app.chat.PurchaseProductsState
import app.chat.PurchaseViewModel2
import app.chat.UserState
import app.layout.scaffold.TopAppBar
import app.purchase.PurchaseHelper
import app.theme.ContentSurface
import app.ui.common.PlaceholderMessage.StatusView
import app.ui.store.PurchaseItemContentKind0
import com.android.billingclient.api.ProductDetails
import com.example.ai.activity.RechargeActivity

/**
 * The recharge page of RechargeActivity (for the lost body of screens.RechargeContent): the coin
 * packs of getGoodsList in the first commit's top-up rows (PurchaseItemContent kind 0: a tap selects
 * the pack Play lists, the first one is selected once its details come), then the user's balance and
 * the Recharge button, which starts Play's purchase of the selected pack; on the screens' theme root
 * (ContentSurface).
 */
@Composable
fun RechargeScreen(activity: RechargeActivity) = ContentSurface.show {
    // The cast assumes the activity's lazy state holds a PurchaseViewModel2; any other type throws
    // here.
    val viewModel = activity.lazyState.value as PurchaseViewModel2
    // remember keeps the choice across recompositions. It is null until a cell sets it and starts
    // over whenever the page re-enters composition.
    val selected = remember { mutableStateOf<Any?>(null) }
    // While the shared flow holds null, a default UserState stands in, so the balance row always
    // has something to show.
    val user = SettingsHolder.userState.collectAsState().value ?: UserState()
    Column(Modifier.fillMaxSize()) {
        TopAppBar(null, true, "Recharge", { activity.finish() }, 0L, null, null, null, currentComposer, 0, 241)
        // Only Success shows products; every other state, failure included, shows the same loading
        // view.
        when (val state = viewModel.productsState) {
            is PurchaseProductsState.Success -> LazyVerticalGrid(
                GridCells.Fixed(3),
                Modifier.weight(1f).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                @Suppress("UNCHECKED_CAST")
                items(state.products.size, itemContent = PurchaseItemContentKind0(state.products, selected, 0) as @Composable LazyGridItemScope.(Int) -> Unit)
            }

            else -> StatusView(Modifier.fillMaxWidth().weight(1f), "loading", "LOADING...")
        }
        // navigationBarsPadding keeps the balance and the button above the system navigation bar.
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp).navigationBarsPadding(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted balance text takes the free width, pushing the button to the row's end.
            Text(user.coinsText(), Modifier.weight(1f), fontWeight = FontWeight.Bold, fontSize = 18.sp)
            RechargeButton(selected)
        }
    }
}

@Composable
private fun RechargeButton(selected: MutableState<Any?>) {
    Text(
        "Recharge",
        Modifier
            .clip(CircleShape)
            .background(Brush.horizontalGradient(listOf(Color(0xFF7331EB), Color(0xFF9547ED))))
            .clickable { (selected.value as ProductDetails?)?.let { PurchaseHelper.launchPurchase(it) } }
            .padding(horizontal = 20.dp, vertical = 10.dp),
        color = Color.White,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
    )
}
