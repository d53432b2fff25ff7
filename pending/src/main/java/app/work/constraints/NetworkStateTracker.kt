/*
 * Keeps a NetworkState for the constraint tracker. The starting value and every
 * CONNECTIVITY_ACTION broadcast both go through getActiveNetworkState, and the broadcast path
 * stores its result in state.
 */
package app.work.constraints

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import androidx.work.Logger

import app.worker.NetworkState
import app.work.taskexecutor.TaskExecutor

/**
 * A class that tracks network connectivity state.
 */
class NetworkStateTracker(context: Context, taskExecutor: TaskExecutor) : ConstraintTracker<NetworkState>(context, taskExecutor) {

    private val connectivityManager: ConnectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun getInitialState(): NetworkState {
        return getActiveNetworkState(connectivityManager)
    }

    override val intentFilter: IntentFilter
        get() = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

    override fun onBroadcastReceived(intent: Intent) {
        val action = intent.action
        // Broadcasts with any other action are ignored, so state changes only on connectivity
        // broadcasts.
        if (action == ConnectivityManager.CONNECTIVITY_ACTION) {
            Logger.get().a(TAG, "Network broadcast received")
            state = getActiveNetworkState(connectivityManager)
        }
    }
}
