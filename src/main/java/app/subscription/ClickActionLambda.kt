/*
 * Runs one of two click actions chosen by caseIndex. The value is read as a different type in each
 * branch. Index 0 logs a product click and starts a purchase, then returns Unit. Any other index
 * returns a Boolean about the chat state. The result type is Any so that both branches fit one
 * lambda type.
 */
package app.subscription

import androidx.compose.runtime.MutableState
import app.analytics.ChannelRegistry
import app.purchase.PurchaseHelper
import app.chat2.ChatViewModel
import app.chat.event.OnProductClick
import com.android.billingclient.api.ProductDetails

class ClickActionLambda(private val caseIndex: Int, private val value: Any?,
        private val isPremium: Boolean) : () -> Any {
    override fun invoke(): Any {
      return when (caseIndex) {
            0 -> {
                purchaseSelectedItem()
            }
            else -> {
                hasActiveSession()
            }
        }
    }

    private fun purchaseSelectedItem(): Any {
        @Suppress("UNCHECKED_CAST")
        val c = value as MutableState<ProductDetails?>
        val it = c.value
        // With no product selected, nothing is logged or bought, and Unit is still returned.
        if (it != null) {
            val productId = it.productId
            // The label is "recommend" when isPremium is true and "premium" otherwise.
            val source = if (isPremium) "recommend" else "premium"
            ChannelRegistry.sendDefault(OnProductClick("subs", productId, source))
            // The click event is sent before the purchase flow starts.
            PurchaseHelper.launchPurchase(it)
        }
        return Unit
    }

    private fun hasActiveSession(): Any {
        val chatViewModel = value as ChatViewModel
        // For example, a non-null chat state with isPremium false gives true, and the same state
        // with isPremium true gives false.
        return chatViewModel.chatState.value != null && !isPremium
    }
}
