/*
 * Builds three pieces of the store UI in Compose: a bottom panel that lists coin packs and lets
 * the user recharge, a titled list of reward tasks with claim or go actions, and an animated
 * wrapper around the unlock flow. The recharge panel branches on the products state. For loaded
 * products, each tile collects its billing status and store details as Compose state. One
 * caller-owned MutableState holds the chosen store product, and the tiles, the first-tile
 * preselect and the bottom Recharge button all read and write it. The task list builds each row's
 * label and button from the task's counters and the caller's predicates, and sends taps back
 * through callbacks.
 */
package app.ui.store

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.PurchaseProductsState as ProductsState
import app.chat.UserState as WalletState
import com.taldafen.compose.grid.SimpleGridCells
import com.taldafen.compose.grid.VerticalGrid
import com.example.ai.model.dto.tasks.TaskModel
import com.example.ai.viewmodel.UnlockState
import app.ui.common.PlaceholderMessage.StatusView as StateView
import se.warting.billy.flow.Product.InAppProduct
import se.warting.billy.flow.BillingProvider
import se.warting.billy.flow.ProductStatus.Loading
import com.android.billingclient.api.ProductDetails
import app.tips.UnlockStateContent as UnlockContent
import androidx.compose.animation.AnimatedContent as UnlockStateLayout
import widget.RechargeItem

/**
 * The panel only records the selection and calls onRecharge. It never starts a purchase itself,
 * and it reads the wallet only to show the balance.
 */
@Composable
fun InSufficientPanel(
    state: ProductsState,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    selectedProduct: MutableState<ProductDetails?>,
    onRecharge: (ProductDetails) -> Unit,
    wallet: State<WalletState>
) {
    // animateContentSize smooths the height change, for example when a one-line loading
    // placeholder is replaced by a grid of up to two rows.
    Column(
        modifier = Modifier
            .animateContentSize()
            .fillMaxWidth()
    ) {
        // The title and the close button share one Box, so the button sits over the top end of the
        // centred title and does not push it sideways.
        Box(Modifier.fillMaxWidth()) {
            Text(
                text = "Insufficient Balance",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 22.dp, bottom = 10.dp),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.SemiBold,
                fontSize = 18.sp,
                lineHeight = 18.sp
            )
            IconButton(
                onClick = { onDismiss() },
                modifier = Modifier.align(Alignment.TopEnd)
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
        // Every state other than Success shows a full-width placeholder. Only Error gets a retry
        // action, and its text is the prefix plus the message, e.g. "[Error]timeout".
        when (state) {
            ProductsState.Loading -> StateView(Modifier.fillMaxWidth(), "loading", "LOADING...")
            ProductsState.Empty -> StateView(Modifier.fillMaxWidth(), "empty", "No purchase item found.")
            is ProductsState.Error -> StateView(
                Modifier.fillMaxWidth(),
                "error",
                "[Error]" + state.message,
                onRetry = { onRetry() }
            )
            is ProductsState.Success -> VerticalGrid(
                columns = SimpleGridCells.Fixed(3),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // At most six products are offered
                state.products.take(6).forEachIndexed { index, product ->
                    key("recharge_" + product.productId) {
                        // Keyed on the product so the same InAppProduct is reused across
                        // recompositions and its flows are not rebuilt each time.
                        val billingProduct = remember(product) { InAppProduct(product.productId) }
                        // The provider singleton must be set up before this panel composes. If it
                        // is null, composition stops with IllegalStateException instead of drawing
                        // tiles with no status.
                        val provider = BillingProvider.instance
                            ?: throw IllegalStateException("BillingProvider was not initialized. If you have disabled auto-init ensure you are calling init(context) before using it.")
                        // Until the provider emits, the tile starts in Loading, so
                        // RechargeItem shows its loading state by default.
                        val status = provider.getStatusFlow(billingProduct)
                            .collectAsState(Loading(billingProduct))
                        // The details start as an empty list. The price, the preselect and the tap
                        // handler all treat an empty list as details that are not loaded yet.
                        val details = billingProduct.detailsFlow.collectAsState(emptyList())
                        // Only the first tile runs the preselect effect, so only one tile ever
                        // writes the initial selection.
                        if (index == 0) {
                            // Preselect the first product once its details arrive
                            LaunchedEffect(details.value) {
                                // The effect runs again each time the first tile's details change.
                                // The null check stops it from replacing a choice the user already
                                // made. If the list is still empty it writes null, so the next
                                // emission tries again.
                                if (selectedProduct.value == null) {
                                    selectedProduct.value = details.value.firstOrNull()
                                }
                            }
                        }
                        // A tile is highlighted when its billing product name matches the
                        // productId of the selected details. Tiles whose details have not loaded
                        // can still match by name.
                        val selected = billingProduct.name == selectedProduct.value?.productId
                        // Shows "unknown" when the details are not loaded or the product has no
                        // one-time purchase offer.
                        val price = details.value.firstOrNull()?.oneTimePurchaseOfferDetails?.formattedPrice ?: "unknown"
                        // For example, gifts 50 gives "+50", while gifts 0 or below gives an empty
                        // label. The label is only recomputed when the product changes.
                        val gifts = remember(product) {
                            product.gifts.takeIf { it > 0 }?.let { "+$it" } ?: ""
                        }
                        // The last argument stays true while the status is Loading, which includes
                        // the initial value before the provider first emits.
                        RechargeItem(
                            null,
                            selected,
                            price,
                            "x${product.coinsNum}",
                            gifts,
                            status.value is Loading
                        ) {
                            // A tap selects the tile and starts the purchase at once. Before the
                            // details arrive, the tap does nothing.
                            details.value.firstOrNull()?.let {
                                selectedProduct.value = it
                                onRecharge(it)
                            }
                        }
                    }
                }
            }
        }
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f))
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .navigationBarsPadding(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(2131230828),
                contentDescription = null,
                modifier = Modifier.size(48.dp)
            )
            // weight(1f) gives the balance text the leftover width, which pushes the Recharge
            // button to the far end of the row.
            Text(
                wallet.value.coinsText(),
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                lineHeight = 18.sp
            )
            // This button sends the current selection to onRecharge again. While nothing is
            // selected, the click is ignored.
            Text(
                "Recharge",
                modifier = Modifier.clip(CircleShape).background(
                    Brush.horizontalGradient(listOf(Color(0xFF7331EB), Color(0xFF9547ED)))
                )
                    .clickable { selectedProduct.value?.let { onRecharge(it) } }
                    .padding(horizontal = 20.dp, vertical = 10.dp),
                fontWeight = FontWeight.SemiBold,
                fontSize = 14.sp,
                lineHeight = 14.sp
            )
        }
    }
}

/**
 * The caller decides whether a task can be claimed and what suffix its reward shows. This function
 * only picks which callback a tap fires.
 */
@Composable
fun TaskGroup(
    title: String,
    tasks: List<TaskModel>,
    canClaim: (TaskModel) -> Boolean,
    onClaim: (TaskModel) -> Unit,
    onGo: (TaskModel) -> Unit,
    rewardSuffix: (TaskModel) -> String?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .padding(bottom = 18.dp)
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            title,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium
        )
        tasks.forEachIndexed { index, task ->
            val completed = task.status == task.limit
            // This is remembered per task and completed flag. Because canClaim runs inside
            // derivedStateOf, any Compose state it reads updates claimable without rebuilding the
            // row. A completed task is never claimable.
            val claimable = remember(task, completed) { derivedStateOf { !completed && canClaim(task) } }
            // Dividers are drawn only between rows, so n tasks get n−1 lines.
            if (index != 0) {
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f))
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.padding(end = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painterResource(2131230828),
                        contentDescription = "",
                        modifier = Modifier.width(48.dp),
                        contentScale = ContentScale.FillWidth
                    )
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    // For example, addCoins 20 with the suffix "/day" shows "x20/day". A null
                    // suffix adds nothing.
                    Text(
                        "x" + task.addCoins + (rewardSuffix(task) ?: ""),
                        color = Color(0xFFEF4FB4),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Text(
                        task.taskName,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 12.sp
                    )
                }
                // Claimable rows get the pink-to-red gradient and all others get the
                // orange-to-yellow one. The brush is rebuilt only when claimable flips.
                val buttonBrush = remember(claimable.value) {
                    if (claimable.value) {
                        Brush.horizontalGradient(listOf(Color(0xFFFA61FF), Color(0xFFE33B62)))
                    } else {
                        Brush.horizontalGradient(listOf(Color(0xFFFF9729), Color(0xFFFFBD39)))
                    }
                }
                // A completed row shows a fixed icon with no click handler, so neither callback
                // can fire for it.
                if (completed) {
                    Icon(
                        painterResource(2131230824),
                        contentDescription = "",
                        modifier = Modifier.size(46.dp),
                        tint = Color.Unspecified
                    )
                } else {
                    Text(
                        if (claimable.value) "Claim" else "Go To",
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(buttonBrush)
                            .clickable {
                                // claimable is read at click time, so the callback always matches
                                // the label currently shown.
                                if (claimable.value) onClaim(task) else onGo(task)
                            }
                            .padding(horizontal = 14.dp, vertical = 8.dp),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 14.sp
                    )
                }
            }
        }
    }
}

/**
 * The box is sized to a 0.75 aspect ratio, meaning height is width / 0.75. For example, a width of
 * 300dp gives a height of 400dp.
 */
@Composable
fun UnlockPanel(
    state: UnlockState,
    item: Any?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onUnlock: (Any?) -> Unit,
    modifier: Modifier
) {
    UnlockStateLayout(
        state,
        Modifier
            .fillMaxWidth()
            .aspectRatio(0.75f),
        label = ""
    ) {
        // The content gets the animation's target state as it, not the outer state. During a
        // transition, the outgoing and incoming content each draw with their own state.
        UnlockContent(it, item, onConfirm, onCancel, onUnlock, modifier)
    }
}
