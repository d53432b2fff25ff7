/*
 * Handles the not-roaming requirement. A WorkSpec applies when it asks for
 * NetworkType.NOT_ROAMING, and a NetworkState blocks it unless the network is connected and not
 * roaming. The scheduling limit is 7.
 */
package app.work.constraints2

import android.os.Build
import androidx.work.Logger
import androidx.work.NetworkType
import androidx.work.impl.model.WorkSpec
import app.work.constraints.RewardedAdController
import app.worker.NetworkState

class NetworkNotRoamingController(
    tracker: RewardedAdController,
) : ConstraintsController<NetworkState>(tracker) {
    val limit = 7

    override fun hasConstraint(workSpec: WorkSpec) =
        workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING

    override fun isConstrained(value: NetworkState): Boolean {
        // Below API 24 roaming is ignored, so a connected roaming network returns false there but
        // true on API 24 and later.
        return if (Build.VERSION.SDK_INT < 24) {
            Logger.get().a(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.")
            !value.isConnected
        } else {
            !(value.isConnected && value.isNotRoaming)
        }
    }

    override val schedulingLimit: Int
        get() = limit

    companion object {
        @JvmField
        val TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr")
    }
}
