/*
 * Collects device identifiers, the signed-in uid and the VPN state, sends them to the user API and
 * stores the returned userAB value in shared preferences. Every identifier must already be
 * available; a missing one aborts with a NullPointerException before any request.
 */
package app.chat3

import android.net.ConnectivityManager
import app.pager.DeviceIds
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.example.ai.model.dto.UserPageABReqModel
import com.example.ai.model.dto.handleErrorBody
import com.google.firebase.auth.FirebaseAuth

class UpdateUserAbAction(
    private val owner: UserRepository,
    private val vpnEnabled: Boolean,
) {
    suspend operator fun invoke() {
        val gaid = DeviceIds.gaid.value ?: throw NullPointerException("GAID is null")
        val drmId = DeviceIds.drmId() ?: throw NullPointerException("drmId is null")
        val newId = DeviceIds.newId.value ?: throw NullPointerException("newId is null")
        val uid = FirebaseAuth.getInstance().uid ?: throw NullPointerException("uid is null")
        val manager = owner.vpnChecker.connectivityManager
        // A missing connectivity manager or VPN network info counts as not connected.
        val vpnConnected = manager?.getNetworkInfo(ConnectivityManager.TYPE_VPN)?.isConnected ?: false
        val req = UserPageABReqModel(
            gaid,
            drmId,
            newId,
            uid,
            vpnConnected,
            if (vpnEnabled) "Yes" else "No",
        )
        val rsp = owner.userApi.getUserPageAB(req)
        // An error response or a null body throws with the raw HTTP message, so nothing is stored.
        val ab = rsp.handleErrorBody() ?: throw Exception("[请求失败]: ${rsp.raw().message}")
        com.blankj.utilcode.util.SPUtils.getInstance("").put("userAB", ab.userAB, false)
    }
}
