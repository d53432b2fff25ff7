/*
 * Submits a purchase for the signed-in user, choosing the endpoint from the subscription flag and
 * product type.
 */
package app.chat3

import com.example.ai.model.dto.purchase.BuyGoodsModel
import com.example.ai.model.dto.purchase.BuySubscribesModel
import com.google.firebase.auth.FirebaseAuth

suspend fun PurchaseSubmit(
    input: Any?,
    subscription: Boolean,
    productId: String,
    productType: String,
    holder: PurchaseHolder,
): Any? {
    // Throws before any request when no user is signed in; input is never read.
    val uid = FirebaseAuth.getInstance().uid ?: throw Exception("用户UID为空")
    return if (subscription) {
        val req = BuySubscribesModel(uid, productId, productType)
        // Subscriptions of type "coins_permanent" go to buySvip; every other subscription type
        // goes to buyVip.
        if (productType == "coins_permanent") {
            holder.purchaseApi.buySvip(req)
        } else {
            holder.purchaseApi.buyVip(req)
        }
    } else {
        // Non-subscription purchases always use buyCoins, whatever productType is.
        val req = BuyGoodsModel(uid, productId, productType)
        holder.purchaseApi.buyCoins(req)
    }
}
