package app.chat

import app.dispatch3.AppContext
import app.lifecycle.AppLifecycle
import app.lifecycle.LoadingState

internal class CurrentActivityAction(
    private val callback: (LoadingState) -> Unit,
) {
    /**
     * Does nothing when there is no current activity or it has no recorded loading state.
     */
    fun run() {
        val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        if (activity != null) {
            val loadingState = AppLifecycle.loadingStates[activity]
            if (loadingState != null) callback(loadingState)
        }
    }
}
