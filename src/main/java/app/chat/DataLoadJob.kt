/*
 * Reacts to each event it is handed by ignoring everything except LoginStatus, which makes
 * UnlockViewModel reload its data.
 */
package app.chat

import app.chat.event.LoginStatus
import kotlin.coroutines.Continuation

/**
 * Event action of UnlockViewModel: the match data is loaded again once the user is signed in.
 */
internal class DataLoadJob(private val viewModel: UnlockViewModel, continuation: Continuation<Unit>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        // Every LoginStatus triggers a refresh; its contents are not read.
        if (event is LoginStatus) {
            viewModel.refreshData()
        }
    }
}
