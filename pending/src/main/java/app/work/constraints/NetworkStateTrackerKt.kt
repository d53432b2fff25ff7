/*
 * Builds a NetworkState from a ConnectivityManager. Connection and roaming come from the
 * deprecated active NetworkInfo, validation from the active network's capabilities, and metering
 * from isActiveNetworkMetered.
 */
package app.work.constraints

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.work.Logger

import app.worker.NetworkState
import app.work.utils.NetworkCapabilitiesHelper
import app.work.utils.ActiveNetworkHelper

val TAG: String = Logger.tagWithPrefix("NetworkStateTracker")

@Suppress("DEPRECATION")
fun getActiveNetworkState(cm: ConnectivityManager): NetworkState {
    val networkInfo = cm.getActiveNetworkInfo()
    // A null NetworkInfo counts as disconnected, and isNotRoaming below is false in that case too.
    val isConnected = networkInfo != null && networkInfo.isConnected()

    val isValidated = try {
        val network = ActiveNetworkHelper.getActiveNetwork(cm)
        val capabilities = NetworkCapabilitiesHelper.getNetworkCapabilities(cm, network)
        // Null capabilities give isValidated false instead of failing.
        capabilities?.let {
            NetworkCapabilitiesHelper.hasCapability(
                it,
                NetworkCapabilities.NET_CAPABILITY_VALIDATED
            )
        } ?: false
    } catch (e: SecurityException) {
        // A SecurityException from the capability lookup is logged, and a state is still returned.
        // It has isValidated false, and its other fields are computed the same way as on the
        // normal path.
        Logger.get().c(TAG, "Unable to validate active network", e)
        return NetworkState(
            isConnected = networkInfo != null && networkInfo.isConnected(),
            isValidated = false,
            isMetered = cm.isActiveNetworkMetered(),
            isNotRoaming = networkInfo != null && !networkInfo.isRoaming()
        )
    }

    return NetworkState(
        isConnected = isConnected,
        isValidated = isValidated,
        isMetered = cm.isActiveNetworkMetered(),
        isNotRoaming = networkInfo != null && !networkInfo.isRoaming()
    )
}
