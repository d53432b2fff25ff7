/*
 * Shared coroutine scope on Dispatchers.IO that runs event tracking and sending. Its init block
 * runs when the object is first accessed and attaches a collector to ChannelRegistry's default
 * channel in this scope. track builds and sends each event in a new coroutine and returns that
 * coroutine's Job.
 */
package app.analytics

import app.ui.chat.ConfigValueSupplier
import app.pager.InitialCounterValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.launchIn

object EventTracker : CoroutineScope {
    val dispatcher: CoroutineContext = Dispatchers.IO

    val configValue by lazy(ConfigValueSupplier(29))

    override val coroutineContext: CoroutineContext
        get() = dispatcher

    init {
        // Handles the events sent through ChannelRegistry within this scope
        (app.compat.MergedFlowShim(app.compat.MergedFlowShim(ChannelRegistry.defaultChannel, InitialCounterValue(3, null, 0)), TrackedEventHandler(2, null))).launchIn(this)
    }

    fun track(eventName: String, vararg params: Pair<String, Any?>): Job {
        return launch {
            EventPayloadBuilder(eventName, params).invokeSuspend()
        }
    }
}
