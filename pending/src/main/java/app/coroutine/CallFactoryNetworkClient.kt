package app.coroutine

import app.image.CallbackAdapter
import http.CallFactory
import okhttp3.Response
import kotlinx.coroutines.suspendCancellableCoroutine
import network.NetworkRequest
import network.NetworkResponse
import requests.toNetworkResponse
import requests.toRequest

@JvmInline
value class CallFactoryNetworkClient(private val callFactory: CallFactory) {

    suspend fun <T> execute(
        request: NetworkRequest,
        transform: suspend (NetworkResponse) -> T
    ): T {
        val call = callFactory.newCall(request.toRequest())

        // Enqueue the call and suspend until the callback resumes with the response.
        val response = suspendCancellableCoroutine<Response> { continuation ->
            val callback = CallbackAdapter(call, continuation, 1)
            call.enqueue(callback)
            // Cancelling the coroutine also reaches the callback, so the pending call is not left
            // running for a caller that has gone.
            continuation.invokeOnCancellation(callback)
        }

        // The response is closed once the transform is done with it.
        return response.use { transform(it.toNetworkResponse()) }
    }
}
