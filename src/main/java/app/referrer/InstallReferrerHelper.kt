/*
 * Fetches the install referrer within a time limit and closes the client connection once the wait
 * returns, whether it timed out or not.
 */
package app.referrer

import kotlinx.coroutines.withTimeoutOrNull
import android.app.Application
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails

object InstallReferrerHelper {
    suspend fun fetchInstallReferrer(app: Application, timeOut: Long): ReferrerDetails? {
        val referrerClient = InstallReferrerClient.newBuilder(app).build()
        // Waits for the referrer connection, bounded by the given timeout
        val result = withTimeoutOrNull(timeOut) { InstallReferrerFetcher(referrerClient).fetch() } as ReferrerDetails?
        referrerClient.endConnection()
        // Null means the timeout elapsed or the fetch resumed with null.
        return result
    }
}
