/*
 * Requests the subscription list for the signed-in user via a UserInfoReqModel, throwing before
 * the call when no uid exists.
 */
package app.chat3

import com.example.ai.model.dto.UserInfoReqModel
import com.google.firebase.auth.FirebaseAuth

suspend fun UserInfoSync(input: Any?, holder: PurchaseHolder): Any? {
    val uid = FirebaseAuth.getInstance().uid ?: throw Exception("用户UID为空")
    return holder.purchaseApi.getSubList(UserInfoReqModel(uid))
}
