/*
 * Runs a search-item sync on the IO dispatcher only when given LoginStatus; sync exceptions
 * propagate to the caller.
 */
package app.chat3

import app.chat.event.LoginStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchTriggerCoroutine(private val repository : SearchRepository) {

    suspend fun invoke(newState : Any?) : Unit {
        if(newState == LoginStatus) {
            withContext(Dispatchers.IO) {
                SearchItemsSyncCoroutine(repository).invoke()
            }
        }
    }
}
