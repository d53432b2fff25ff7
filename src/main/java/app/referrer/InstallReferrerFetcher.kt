/*
 * Suspends the caller until the continuation is resumed and returns that value; the continuation
 * and the client are handed to a TypedHolder used as the connection listener.
 */
package app.referrer

import app.helpers.TypedHolder
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.suspendCancellableCoroutine

class InstallReferrerFetcher(private val referrerClient: InstallReferrerClient) {
    suspend fun fetch(): Any? {
        return suspendCancellableCoroutine<Any?> { cont ->
            referrerClient.startConnection(TypedHolder(10, cont, referrerClient))
        }
    }
}
