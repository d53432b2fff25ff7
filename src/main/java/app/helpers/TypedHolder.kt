/*
 * Turns the install referrer client's setup callback into a coroutine result by resuming the
 * continuation held in first, either with the referrer details read from the client in second or
 * with a failure.
 */
package app.helpers

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import kotlinx.coroutines.CancellableContinuation

// The kind value selects which of the implemented roles this holder plays and what first/second hold.
class TypedHolder : InstallReferrerStateListener {
    val kind: Int
    var first: Any? = null
    var second: Any? = null

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    // InstallReferrerStateListener
    override fun onInstallReferrerServiceDisconnected() {}

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Any response other than OK fails the continuation with an IllegalStateException that
        // names the code, and the client is not queried.
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            (first as CancellableContinuation<ReferrerDetails>).resumeWith(Result.failure(IllegalStateException("Install referrer setup finished with code $responseCode")))
            return
        }
        // This read happens only after OK; first and second must hold a continuation and a client,
        // or the casts throw.
        val installReferrer = (second as InstallReferrerClient).installReferrer
        (first as CancellableContinuation<ReferrerDetails>).resumeWith(Result.success(installReferrer))
    }

}
