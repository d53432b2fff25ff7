/*
 * Gives the install-referrer work its own coroutine scope on the IO dispatcher; the SupervisorJob
 * keeps one failed child from cancelling the rest.
 */
package app.referrer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The install-referrer scope of the Koin graph, created at start and bound as a CoroutineScope.
 */
class ReferrerService : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO
}
