/*
 * A click handler that reads a shared MutableState and passes what it finds to onResult. What it
 * reads and what else it does depend on kind.
 */
package app.subscription

import app.chat.event.OnProductClick
import app.analytics.ChannelRegistry
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.collections.firstOrNull

class ClickAction : Function0<Any?> {
    val kind: Int
    val state: androidx.compose.runtime.MutableState<Any?>
    val onResult: Function1<Any?, Unit>

    constructor(state: androidx.compose.runtime.MutableState<Any?>, onResult: Function1<Any?, Unit>, kind: Int) {
        this.kind = kind
        this.state = state
        this.onResult = onResult
    }

    /**
     * This constructor sets the same fields as the first one but takes the first two parameters in
     * the opposite order, so either order resolves.
     */
    constructor(onResult: Function1<Any?, Unit>, state: androidx.compose.runtime.MutableState<Any?>, kind: Int) {
        this.kind = kind
        this.onResult = onResult
        this.state = state
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // For kind 0 the state holds a list and the first entry is used. An empty list
                // yields null, so nothing happens. Otherwise the click event is sent, onResult
                // runs and then the purchase is launched, in that order.
                val list = state.value as List<*>
                val item = list.firstOrNull() as com.android.billingclient.api.ProductDetails?
                if (item != null) {
                    val id = item.productId
                    ChannelRegistry.sendDefault(OnProductClick("subs", id, "premium"))
                    onResult.invoke(item)
                    app.purchase.PurchaseHelper.launchPurchase(item)
                }
            }
            1 -> {
                // Kind 1 expects one ProductDetails in the state, not a list, and skips null.
                val item = state.value as com.android.billingclient.api.ProductDetails?
                if (item != null) {
                    onResult.invoke(item)
                }
            }
            else -> {
                // Any other kind passes the value on even when it is null, and then resets the
                // state to an empty string.
                val item = state.value
                onResult.invoke(item)
                state.value = ""
            }
        }
        return Unit
    }
}
