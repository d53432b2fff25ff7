package app.chat3

import com.google.android.gms.internal.ads.c_2

/**
 * Throws when the uid is null, before the VIP config is requested.
 */
suspend fun UidPurchaseQuery(input: Any?, holder: PurchaseHolder): Any? {
    val uid = c_2.p(input) ?: throw Exception("用户UID为空")
    return holder.purchaseApi.getVipPgConfig(uid)
}
