/*
 * Holds the search DAO and core API, and on creation subscribes to the default channel so that a
 * search-item sync runs each time a LoginStatus value arrives. The collection is launched in the
 * repository's own scope, whose context holds only Dispatchers.IO and no Job.
 */
package app.chat3

import app.data.dao.SearchDaos
import app.api.CoreApi
import app.analytics.ChannelRegistry
import app.chat.event.LoginStatus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class SearchRepository(val searchDao : SearchDaos, val mainApi : CoreApi) : CoroutineScope {

    override val coroutineContext : CoroutineContext = Dispatchers.IO

    init {
        // Refresh the local search items whenever the user becomes logged in
        ChannelRegistry.defaultChannel
            .catch { }
            .onEach { newState : Any? ->
                if(newState == LoginStatus) {
                    // A sync exception here is dropped, so later logins keep
                    // triggering refreshes.
                    try {
                        withContext(Dispatchers.IO) {
                            SearchItemsSyncCoroutine(this@SearchRepository).invoke()
                        }
                    } catch (e: CancellationException) {
                        // Rethrowing cancellation lets the collector stop when its coroutine is
                        // cancelled, instead of the exception being swallowed like other errors.
                        throw e
                    } catch (e: Exception) {
                    }
                }
            }
            .launchIn(this)
    }
}
