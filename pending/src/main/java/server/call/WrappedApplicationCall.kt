/*
 * Wraps an existing call, replacing its client call and content channel with the ones supplied.
 * The request and response bodies, URL, headers and attributes are still read from the origin on
 * every access. The coroutine context is read from the origin once, when the wrapper is built.
 */
package server.call

import body.MessageBody
import call.ClientCall
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteReadChannel
import protocol.AttributeMap
import protocol.HeaderMap
import protocol.RequestUrl
import response.ApplicationCallBase
import kotlin.coroutines.CoroutineContext

class WrappedApplicationCall(private val call: WrappedCall, private val content: ByteReadChannel, private val origin: ApplicationCallBase) : ApplicationCallBase() {
    // Captured once from the wrapped origin when this wrapper is created
    private val coroutineContext: CoroutineContext = origin.getCoroutineContext()

    override fun getCall(): ClientCall = call

    /**
     * Readers receive the supplied channel, never the origin's own content.
     */
    override fun getContent(): ByteReadChannel = content

    override fun getRequestBody(): MessageBody = origin.getRequestBody()

    override fun getCoroutineContext(): CoroutineContext = coroutineContext

    override fun getResponseBody(): MessageBody = origin.getResponseBody()

    override fun getUrl(): RequestUrl = origin.getUrl()

    override fun getHeaders(): HeaderMap = origin.getHeaders()

    override fun getAttributes(): AttributeMap = origin.getAttributes()
}
