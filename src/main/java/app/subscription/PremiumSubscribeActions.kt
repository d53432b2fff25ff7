/*
 * Turns the premium page's button taps into purchase and link actions.
 */
package app.subscription

import androidx.compose.runtime.MutableState
import app.purchase.PurchaseHelper
import app.ui.main.ActionLambda
import com.android.billingclient.api.ProductDetails
import com.example.ai.model.dto.purchase.ClickableUrlItem

/**
 * The subscribe button's tap (PremiumSubscribeContent): starts Play's purchase of the selected
 * plan; nothing starts while [busy] is set or when no plan is selected.
 */
internal fun onSubscribeClick(busy: Boolean, selectedItem: MutableState<ProductDetails?>) {
    if (busy) return
    val details = selectedItem.value ?: return
    // The details are read at tap time, so the purchase uses whichever plan is selected at that
    // moment.
    PurchaseHelper.launchPurchase(details)
}

/** A tap on one of the premium page's link texts opens its url (ActionLambda kind 4). */
internal fun onUrlItemClick(item: ClickableUrlItem) {
    // A new ActionLambda is built for each tap and invoked once with null.
    ActionLambda(item, 4).invoke(null)
}
