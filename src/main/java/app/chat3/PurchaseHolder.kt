/*
 * Wraps the purchase API for the signed-in user. Each fetch sends the current uid and unwraps the
 * Result envelope through dataOrThrow, so callers get plain lists or an exception. Purchase
 * submission is handed to PurchaseSubmit together with this holder.
 */
package app.chat3

import app.api.PurchaseApi
import com.example.ai.model.dto.Product
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.Subscription
import com.example.ai.model.dto.UserInfoReqModel
import com.example.ai.model.dto.purchase.PurchaseResp
import com.google.firebase.auth.FirebaseAuth
import retrofit2.Response

class PurchaseHolder(val purchaseApi: PurchaseApi) {

    /**
     * Throws when no user is signed in, and every request method calls this before it builds its
     * request.
     */
    private fun uid(): String = FirebaseAuth.getInstance().uid ?: throw Exception("uid is null")

    /**
     * Fails in three separate ways: no body, with the HTTP code in the message; success false,
     * with the server's message; or null data. Otherwise it returns the data as non-null.
     */
    private fun <T> Response<Result<T>>.dataOrThrow(name: String): T & Any {
        val result = body() ?: throw Exception("$name failed: ${code()}")
        if (!result.success) throw Exception("$name failed: ${result.message}")
        return result.data ?: throw Exception("$name returned no data")
    }

    /** The subscription plans of getSubList. */
    suspend fun getSubscriptions(): List<Subscription> =
        purchaseApi.getSubList(UserInfoReqModel(uid())).dataOrThrow("getSubList").subscribe

    /** The plans that the premium recommendation (vipPgConfig) offers. */
    suspend fun getExtraSubscriptions(): List<Subscription> =
        purchaseApi.getVipPgConfig(uid()).dataOrThrow("vipPgConfig").goodsList.orEmpty()

    /** The coin packs of getGoodsList, normal ones first. */
    suspend fun getProducts(): List<Product> =
        purchaseApi.getGoodsList(UserInfoReqModel(uid())).dataOrThrow("getGoodsList")
            .let { it.normalList + it.specialList }

    /** Sends the purchase token to buyVip/buySvip (subscriptions) or buyCoins (items). */
    @Suppress("UNCHECKED_CAST")
    suspend fun consumePurchase(
        isSubscription: Boolean,
        purchaseToken: String,
        productId: String,
    ): Response<Result<PurchaseResp?>> =
        PurchaseSubmit(null, isSubscription, purchaseToken, productId, this) as Response<Result<PurchaseResp?>>
}
