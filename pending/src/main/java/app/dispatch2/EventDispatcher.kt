/*
 * Packs a kind code and three untyped values into one Runnable so that many different deferred
 * callbacks can share a single class. The run method switches on the kind, casts the stored values
 * to the types that kind expects and then acts on them. The values are bound when the object is
 * built and never change, so whoever creates it must pair each kind with arguments of matching
 * types, or run fails with a ClassCastException. Some kinds carry their own logic, such as
 * settling work results, login replies, futures or playback queue state, while others only pass
 * the values on to a static method.
 */
package app.dispatch2

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.A0_2
import androidx.fragment.app.e_2
import androidx.fragment.app.l
import androidx.fragment.app.u0_2
import androidx.work.Logger
import app.analytics.QueueTracker
import app.drm.ErrorListener
import app.drm.EventTarget
import app.emoji.EmojiInitializer
import app.events.ResultEvent
import app.fonts.FontMetadataLoader
import app.fonts.MetadataCallback
import app.fonts.MetadataLoader
import app.futures.ValueFuture
import coil3.ImageLoader.Builder
import app.helpers.ValueGroup
import app.holders.TargetHolder
import app.load.LoadData
import app.login.LoginRequest
import app.login.NativeLoginHandler
import app.login.WebLoginHandler
import app.network.ApiCall
import app.network.ApiResponse
import app.network.HttpResult
import app.playback.PlaybackListener
import app.playback.PlaybackSession
import app.player.PlayerCommand
import app.player.PlayerState
import app.player.SessionCommandRunner
import app.player.SessionResult
import app.routing.Router
import app.sdk.SdkException
import app.sdk.ServiceException
import app.sequence.SequenceHolder
import app.source.PeriodId
import app.source.SourceListener
import app.work.ConfigFactory
import app.work.PendingAction
import app.work.WorkListener
import app.work.WorkProcessor
import app.work.WorkRunner
import app.workspec.WorkSpecs
import com.appsflyer.internal.AFb1vSDK
import com.appsflyer.internal.AFd1iSDK
import com.appsflyer.internal.AFi1aSDK
import com.appsflyer.internal.AFi1lSDK
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.LoadBundleTask
import com.google.firebase.firestore.bundle.BundleReader
import com.google.firebase.firestore.core.AsyncEventListener
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.util.AsyncQueue
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Semaphore
import java.util.concurrent.ThreadPoolExecutor

class EventDispatcher : Runnable {
    /**
     * Chooses the branch in run: 0 to 25 each have their own branch, and any other value falls to
     * the last one.
     */
    val kind: Int
    /**
     * The three slots hold whatever each kind needs, so their real types are known only from the
     * casts in run; for example, kind 1 expects a work processor, a future and a runner in that
     * order.
     */
    val first: Any?
    val third: Any?
    val second: Any?

    constructor(first: Any?, kind: Int, second: Any?, third: Any?) {
        // The primary constructor takes kind as its second argument, between first and the other
        // two slots, so argument order differs from slot order.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Builds a kind 10 dispatcher, storing the message in second and the error in third, which is
     * how the kind 10 branch reads them back before passing the error ahead of the message.
     */
    constructor(sdk: AFd1iSDK, error: Throwable, message: String) : this(sdk, 10, message, error)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                // The failure callback is cast to a nullable function, so a builder with no
                // onFailed set makes this branch do nothing.
                val holder = first as Builder
                val event = second as ResultEvent
                (holder.onFailed as ((ResultEvent) -> Any?)?)?.invoke(event)
            }
            1 -> {
                val processor = first as WorkProcessor
                val future = second as ValueFuture
                val runner = third as WorkRunner
                // Stays true when the future is interrupted or fails, so a failed run still
                // reports reschedule = true to the listeners.
                var reschedule = true
                try {
                    reschedule = future.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                // Holding the processor lock keeps the runner lookup, its removal and the listener
                // notifications together against other code that takes the same lock.
                synchronized(processor.lock) {
                    val workId = WorkSpecs.toWorkId(runner.spec)
                    val id = workId.value
                    // Removes the entry only if it still maps to this very runner, so a different
                    // runner registered under the same id is left in place.
                    if (processor.getRunner(id) === runner) {
                        processor.removeRunner(id)
                    }
                    androidx.work.Logger.get().a(WorkProcessor.TAG, WorkProcessor::class.java.simpleName + " " + id + " executed; reschedule = " + reschedule)
                    // Every listener hears the outcome even when the runner was not removed.
                    for (listener in processor.listeners as ArrayList<WorkListener>) {
                        listener.onExecuted(workId, reschedule)
                    }
                }
            }
            2 -> {
                val handler = first as WebLoginHandler
                val request = second as LoginRequest
                val values = third as Bundle
                // The values are checked before completion; a check that throws SdkException
                // completes the request with that error and null values instead.
                try {
                    handler.validateValues(request, values)
                    handler.complete(request, values, null)
                } catch (e: SdkException) {
                    handler.complete(request, null, e)
                }
            }
            3 -> {
                val handler = first as NativeLoginHandler
                val request = second as LoginRequest
                val extras = third as Bundle
                // A ServiceException passes its request error's type, message and code, the code
                // turned into a string; any other SdkException passes only its message, with null
                // type and code.
                try {
                    handler.validateExtras(request, extras)
                    handler.onSuccess(request, extras)
                } catch (e: ServiceException) {
                    val error = e.requestError
                    handler.onError(request, error.errorType, error.getErrorMessage(), error.errorCode.toString())
                } catch (e: SdkException) {
                    handler.onError(request, null, e.message, null)
                }
            }
            4 -> {
                val initializer: EmojiInitializer = first as EmojiInitializer
                val router: Router = second as Router
                val executor: ThreadPoolExecutor = third as ThreadPoolExecutor
                // Any throwable here, including the missing font config, is sent to the router and
                // shuts the executor down, so no load is started.
                try {
                    val config = ConfigFactory.createFontConfig(initializer.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = config.metadataLoader as FontMetadataLoader
                    // The executor is set under the loader's own lock, so it is in place before
                    // load is called.
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    (config.metadataLoader as MetadataLoader).load(
                        MetadataCallback(
                            router,
                            executor
                        )
                    )
                } catch (th: Throwable) {
                    router.onFailed(th)
                    executor.shutdown()
                }

            }
            5 -> {
                val container = first as ViewGroup
                val effect = third as e_2
                // Ends the view's pending transition on the container before the effect is handed
                // on.
                container.endViewTransition(second as View)
                effect.c.a.c(effect)
            }
            6 -> {
                val transition = third as l
                val inFragment = (first as A0_2).c
                val outFragment = (second as A0_2).c
                if (transition.o) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }
            7 -> u0_2.b(second as View, third as Rect)
            8 -> {
                val impl = first as PlayerState
                // A released player state drops the command without running it or reporting
                // anything.
                if (!impl.isReleased()) {
                    SessionCommandRunner.run(impl.player, third as PlayerCommand)
                }
            }
            // Kinds 9 to 17 only cast the three slots and hand them to a static method on the
            // named class; kind 10 passes third before second.
            9 -> AFb1vSDK.a(first as AFb1vSDK, second as Context, third as Intent)
            10 -> AFd1iSDK.a(first as AFd1iSDK, third as Throwable, second as String)
            11 -> AFi1aSDK.d(first as AFi1aSDK, second as AFi1lSDK, third as Runnable)
            12 -> AsyncEventListener.a(first as AsyncEventListener<Any?>, second, third as FirebaseFirestoreException)
            13 -> FirestoreClient.c(first as FirestoreClient, second as BundleReader, third as LoadBundleTask)
            14 -> FirestoreClient.e(first as FirestoreClient, second as List<*>, third as TaskCompletionSource<*>)
            15 -> FirestoreClient.i(first as FirestoreClient, second as String, third as TaskCompletionSource<*>)
            16 -> AsyncQueue.b(first as Runnable, second as Array<Throwable>, third as Semaphore)
            17 -> AsyncQueue.c(first as Callable<*>, second as Executor, third as TaskCompletionSource<*>)
            18 -> {
                // The call is unwrapped from the group's secondary value; if it was canceled by
                // the time this runs, the callback gets an IOException with the message Canceled
                // instead of the stored result.
                val call = (first as ValueGroup).secondary as ApiCall
                val canceled = call.rawCall.isCanceled()
                val callback = second as ApiResponse
                if (canceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, third as HttpResult)
                }
            }
            19 -> {
                // Reports the stored failure directly, without checking whether the call was
                // canceled.
                val call = (first as ValueGroup).secondary as ApiCall
                (second as ApiResponse).onFailure(call, third as Throwable)
            }
            20 -> {
                val future = first as SettableFuture<SessionResult>
                val action = second as PendingAction
                val result = third as SessionResult
                try {
                    // A future already cancelled skips the action; otherwise the action runs
                    // first, the result is set only if it returns normally, and any throwable from
                    // it becomes the future's exception.
                    if (!future.isCancelled) {
                        action.run()
                        future.set(result)
                    }
                } catch (e: Throwable) {
                    future.setException(e)
                }
            }
            21 -> {
                val input = first as ListenableFuture<Any?>
                val output = second as SettableFuture<Any?>
                val function = third as AsyncFunction<Any?, Any?>
                // The input must already be done; a cancelled input cancels the output without
                // interrupting, an ExecutionException is unwrapped to its cause or kept when it
                // has none, and RuntimeExceptions and Errors are set as they are.
                val done: Any? = try {
                    Futures.getDone(input)
                } catch (e: CancellationException) {
                    output.cancel(false)
                    return
                } catch (e: ExecutionException) {
                    val cause = e.cause
                    output.setException(cause ?: e)
                    return
                } catch (e: RuntimeException) {
                    output.setException(e)
                    return
                } catch (e: Error) {
                    output.setException(e)
                    return
                }
                try {
                    // setFuture makes the output follow the future the function returns; if apply
                    // throws, that throwable fails the output instead.
                    output.setFuture(function.apply(done))
                } catch (e: Throwable) {
                    output.setException(e)
                }
            }
            22 -> {
                val session = first as PlaybackSession
                // The built list is then copied into the tracker's queue.
                val periods = (second as ImmutableList.Builder<PeriodId>).build()
                val collector = session.collector
                val player = collector.player
                val tracker = collector.queueTracker
                tracker.queue = ImmutableList.copyOf(periods)
                // With an empty list the playing and reading ids keep their old values; for
                // example, periods [A, B] with third = B sets playing to A and reading to B.
                if (!periods.isEmpty()) {
                    tracker.playingPeriodId = periods[0]
                    val reading = third as PeriodId
                    tracker.readingPeriodId = reading
                }
                // The current period id is computed only when it is unset, and it uses the playing
                // id just set.
                if (tracker.currentPeriodId == null) {
                    tracker.currentPeriodId = QueueTracker.findCurrentPeriodId(player, tracker.queue, tracker.playingPeriodId, tracker.period)
                }
                // The tracker is refreshed against the player's current timeline on every path,
                // after the ids are set.
                tracker.update(player.getCurrentTimeline())
            }
            23 -> {
                val collector = ((first as TargetHolder).target as PlaybackListener).collector
                val pair = second as Pair<*, *>
                // The pair's Int and PeriodId become the first two arguments, with the load data
                // from the third slot last.
                collector.onFormatChanged(pair.first as Int, pair.second as PeriodId, third as LoadData)
            }
            24 -> {
                val collector = ((first as TargetHolder).target as PlaybackListener).collector
                val pair = second as Pair<*, *>
                // Same unpacking as kind 23, but the third slot is the exception reported as a
                // session error.
                collector.onSessionError(pair.first as Int, pair.second as PeriodId, third as Exception)
            }
            25 -> {
                val target = first as EventTarget
                // The window index and period id are read from the target when run executes, not
                // when the dispatcher was built.
                val windowIndex = target.windowIndex
                (second as ErrorListener).onError(windowIndex, target.periodId, third as Exception)
            }
            else -> {
                // Every kind not matched above lands here, so a mismatched kind fails with a cast
                // error on SequenceHolder rather than being ignored.
                val holder = first as SequenceHolder
                val index = holder.index
                (second as SourceListener).onLoadEvent(index, holder.mediaId as PeriodId, third as LoadData)
            }
        }
    }
}
