/*
 * Groups stateless suspending extension helpers: flow emitters, HTTP pipeline interceptors and a
 * view-model error reporter. The InterceptorContext helpers continue the pipeline either with
 * proceed or, with proceedWith, by substituting a new subject. When their condition does not hold,
 * copyWithProgress and copyStreamIfInput return without calling either one.
 */
package app.worker

import app.chat.CharacterViewModel
import app.chat.ErrorToMessageMapper
import com.blankj.utilcode.util.LogUtils
import app.helpers.HolderChangeListener
import app.helpers.StateHolder
import app.helpers.TypedHolder
import app.http.call.ClientCall
import app.http.call.WrappedRequest
import app.http.client.NetworkClient
import app.http.pipeline.InterceptorContext
import app.http.plugins.ProgressListenerKeys
import app.http.plugins.ResponseInputStream
import app.http.request.RequestSpec
import app.http.wrap.WrappedCall
import app.http.wrap.WrappedResponse
import app.visitors.CollectingVisitor
import io.copy.copyChannelAsync
import io.copy.responseFailureEvent
import server.call.ResponseContainer
import server.call.WrappedApplicationCall
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import java.io.InputStream

object SuspendingBlock {

    suspend fun FlowCollector<Any?>.emitFirstConstraint(constraints: Array<out Any?>) {
        // Emits the first entry that is not NoConstraints. For example, [NoConstraints, a, b]
        // emits a, and an empty or all-NoConstraints array emits NoConstraints.
        emit(constraints.firstOrNull { it != NoConstraints } ?: NoConstraints)
    }

    suspend fun InterceptorContext.reportReceiveFailure(client: NetworkClient) {
        // A failure from the rest of the pipeline is caught only so that the monitor's handler for
        // responseFailureEvent can be looked up. It is then rethrown unchanged, so callers still
        // see the original exception.
        try {
            proceed()
        } catch (cause: Throwable) {
            val monitor = client.monitor
            val definition = responseFailureEvent
            // read for its getter only
            (context as ClientCall).response
            app.compat.OutlinedBackgroundAndFactoryShim.castToNothing(monitor.handlers.get(definition))
            throw cause
        }
    }

    suspend fun InterceptorContext.copyWithProgress(call: WrappedApplicationCall) {
        // Without a download listener on the request attributes, the function returns and the
        // subject is left as it is.
        val progressListener = call.call.request.attributes.getOrNull(ProgressListenerKeys.downloadKey)

        if (progressListener != null) {

            // Content-Length is parsed only when the header is present, so a missing header gives
            // a null length. A non-numeric value makes toLong throw.
            val content = copyChannelAsync(
                srcChannel = call.content,
                coroutineContext = call.coroutineContext,
                contentLength = call.headers["Content-Length"]?.toLong(),
                listener = progressListener
            )

            // the original call is copied with the observed content as its response
            val originCall = call.call
            val wrappedCall = WrappedCall(originCall.client)
            wrappedCall.request = WrappedRequest(wrappedCall, originCall.request)
            wrappedCall.response = WrappedResponse(wrappedCall, content, originCall.response)

            proceedWith(wrappedCall.response)
        }
    }

    suspend fun InterceptorContext.copyStreamIfInput(container: ResponseContainer) {
        val info = container.typeInfo
        val body = container.body
        // Only a ByteReadChannel body requested as InputStream is replaced; any other body or
        // target type leaves the subject untouched.
        if (body is ByteReadChannel) {
            if (info.type == InputStream::class) {
                // The call's Job may be null; it is passed with the channel when the stream is
                // built.
                val job = (context as ClientCall).coroutineContext[Job]
                val stream = io.ktor.utils.io.jvm.javaio.i_2(job, body)
                proceedWith(ResponseContainer(info, ResponseInputStream(stream, this)))
            }
        }
    }

    suspend operator fun InterceptorContext.invoke(client: NetworkClient) {

        // The new job is a child of the request's current execution context and then replaces it,
        // so work started during proceed runs under requestJob.
        val requestJob = Job((context as RequestSpec).executionContext)

        // The !! makes a client whose coroutine context has no Job throw NullPointerException
        // before any request job is installed.
        val handler =  client.coroutineContext[Job]!!

        // the request job follows the client's job and drops its handle once done
        val handle = handler.invokeOnCompletion { requestJob.cancel() }
        requestJob.invokeOnCompletion { handle.dispose() }

        try {
            (context as RequestSpec).executionContext = requestJob
            proceed()
        } catch (t: Throwable) {
            // On failure the job completes exceptionally before the rethrow. The later complete()
            // in finally then has no effect, because a job completes only once.
            requestJob.completeExceptionally(t)
            throw t
        } finally {
            // On success this marks the job complete once its children finish, which fires the
            // handle disposal registered above.
            requestJob.complete()
        }
    }

    /**
     * Reads the holder's value once; later changes are not passed to block.
     */
    suspend fun invokeWithValue(holder: StateHolder, block: suspend (Any?) -> Unit) {
        block(holder.value)
    }

    suspend fun CharacterViewModel.reportError(error: Throwable) {
        com.blankj.utilcode.util.LogUtils.d(error.message, error)
        // The error is logged at debug level, then mapped to a message with no loading indicator
        // and handed to the current uiState value.
        uiState.value.updateValue(ErrorToMessageMapper(error = error, loadingIndicator = null))
    }

    suspend fun FlowCollector<Any?>.collectOrSkip(
        source: TypedHolder?,
    ) {
        // A non-null source yields a state flow that starts with the set collected by the visitor.
        // A null source yields an empty flow, so emitAll returns at once.
        val flow = if (source != null) {
            val visitor = CollectingVisitor(false)
            source.accept(visitor)
            val state = MutableStateFlow(visitor.collected as LinkedHashSet<*>)
            val listener = HolderChangeListener(source, state)
            // require throws IllegalArgumentException when the listeners collection rejects the
            // listener as already present.
            require(source.listeners.add(listener)) { "$listener is already added" }
            state.asStateFlow()
        } else {
            emptyFlow()
        }
        // A state flow never completes, so with a source this suspends until the collector is
        // cancelled.
        emitAll(flow)
    }
}
