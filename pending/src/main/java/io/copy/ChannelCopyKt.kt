/*
 * Relays a byte read channel through a writer coroutine that reuses one pooled buffer and reports
 * the cumulative byte count to a listener after every chunk; a separate helper strips cancellation
 * wrappers from throwables.
 */
package io.copy

import app.pool.ByteArrayPool
import app.transfer.TransferListener
import app.ui.common.writer
import Xb.LockToken
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.GlobalScope
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CancellationException

val primaryGate = LockToken(3)
val secondaryGate = LockToken(3)
val tertiaryGate = LockToken(3)
val quaternaryGate = LockToken(3)
val quinaryGate = LockToken(3)

// Copies this channel into a new one, reporting the running byte count to the listener
fun ByteReadChannel.withProgressListener(context: CoroutineContext, contentLength: Long?, listener: TransferListener): ByteReadChannel {
    return GlobalScope.writer(context, true) {
        val byteArray = ByteArrayPool.borrow()
        try {
            // A missing length is reported as -1, so listeners see (bytes, -1) when the size is
            // unknown.
            val total = contentLength ?: -1L
            var bytesSend = 0L
            while (!this@withProgressListener.n()) {
                val read = this@withProgressListener.s(byteArray, 0, byteArray.size)
                a.M(byteArray, read)
                bytesSend += read
                // Counts are cumulative: chunks of 4096 and 1000 with a length of 5096 report
                // (4096, 5096) and then (5096, 5096).
                listener.invoke(bytesSend, total)
            }
            val closedCause = this@withProgressListener.m()
            a.a(closedCause)
            // Gives an empty source with no close cause exactly one (0, total) report, so the
            // listener still hears about the transfer.
            if (closedCause == null && bytesSend == 0L) {
                listener.invoke(bytesSend, total)
            }
        } finally {
            // Returns the buffer to the pool even when a read or the listener throws.
            ByteArrayPool.recycle(byteArray)
        }
    }.b
}

// Follows the chain of cancellation causes down to the first non-cancellation cause
fun Throwable.unwrapCancellation(): Throwable {
    var exception: Throwable? = this
    while (exception is CancellationException) {
        // A cause that points back to itself would loop forever, so the receiver is returned
        // instead.
        if (exception == exception.cause) {
            return this
        }
        exception = exception.cause
    }
    // For example, a cancellation caused by an IOException yields that IOException, while a chain
    // that ends in a null cause yields the receiver.
    return exception ?: this
}
