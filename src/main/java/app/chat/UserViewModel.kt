/*
 * Holds user state. On creation it feeds every event from the default channel into
 * AuthStateCoroutine, and refreshUser reruns the user load on the IO dispatcher.
 */
package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.ChannelRegistry
import app.chat3.UserRepository
import app.pager.InitialCounterValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class UserViewModel(val userRepo: UserRepository) : ViewModel() {

    var job: kotlinx.coroutines.Job? = null

    init {
        // The !! throws on a null event, which ends this collection.
        app.compat.MergedFlowShim(app.analytics.ChannelRegistry.defaultChannel, InitialCounterValue(3, null, 0))
            .onEach { AuthStateCoroutine(this).invoke(it!!) }
            .launchIn(viewModelScope)
    }

    suspend fun refreshUser(force: Boolean = false) {
        withContext(Dispatchers.IO) {
            // Passes an empty block, so only the view model and the force flag vary between calls.
            DelayedRetryAction(this@UserViewModel, force, {}).run()
        }
    }
}
