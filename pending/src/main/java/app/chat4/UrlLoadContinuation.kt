/*
 * Reacts to one collected event. Only an OnSendGiftFullScreenEffect whose botId equals expectedId
 * and whose effectUrl parses as a URL goes further. In that case a q_2 built from state, callback
 * and the event is passed with the URL to k_2.e on loader. create copies the captured values into
 * a new instance that holds the event, and invoke runs it at once.
 */
package app.chat4

import android.support.v4.media.session.q_2
import app.chat.event.OnSendGiftFullScreenEffect
import androidx.compose.runtime.MutableState
import r7.g_2
import r7.k_2
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.net.MalformedURLException
import java.net.URL
import kotlin.jvm.functions.Function2

class UrlLoadContinuation(
    val state: MutableState,
    val expectedId: String,
    val callback: g_2,
    val loader: k_2,
    completion: kotlin.coroutines.Continuation?
) : SuspendLambda(2, completion), Function2<Any?, kotlin.coroutines.Continuation, Any?> {
    var item: Any? = null

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation): UrlLoadContinuation {
        val continuation = UrlLoadContinuation(state, expectedId, callback, loader, completion)
        continuation.item = value
        return continuation
    }

    override fun invoke(p1: Any?, p2: kotlin.coroutines.Continuation): Any? {
        return create(p1, p2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        kotlin.ResultKt.throwOnFailure(result)
        // Any other item type, null included, ends the call with Unit and has no effect.
        val event = item as? OnSendGiftFullScreenEffect ?: return Unit
        if (event.botId == expectedId) {
            val url = try {
                URL(event.effectUrl)
            } catch (e: MalformedURLException) {
                // A malformed effectUrl drops the event quietly and does not fail the collector.
                return Unit
            }
            val q = q_2(state, 24, callback, event)
            k_2.e(loader, url, q)
        }
        return Unit
    }
}
