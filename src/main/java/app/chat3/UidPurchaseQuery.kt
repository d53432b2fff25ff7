/*
 * Fetches the signed-in user's VIP page config, throwing first when no uid exists.
 */
package app.chat3

import com.google.firebase.auth.FirebaseAuth

suspend fun UidPurchaseQuery(input: Any?, holder: PurchaseHolder): Any? {
    val uid = FirebaseAuth.getInstance().uid ?: throw Exception("用户UID为空")
    return holder.purchaseApi.getVipPgConfig(uid)
}
