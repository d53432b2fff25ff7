/*
 * Bundles a type code and four untyped values into a Runnable, and run casts those values to
 * whatever the chosen type expects before acting on them. Types 0 to 9 each have a branch, and
 * every other value runs the button prediction branch at the end. Several branches check the
 * player state's released flag, a cancellation flag or a crash guard before they act, and some
 * report their outcome through a future or a flag passed in. The slot contents are fixed at
 * construction, so callers must pair each type with values of matching types.
 */
package app.dispatch2

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import androidx.work.b_2
import androidx.work.impl.WorkDatabase
import app.common.Diagnostics
import app.common.FutureConsumer
import app.compat.ContextHelper
import app.events.ResultEvent
import coil3.ImageLoader.Builder
import app.helpers.WorkId
import app.media.PlayerCommands
import app.model.ModelManager
import app.model.Task
import app.pip.PictureInPicture
import app.player.ConnectionState
import app.player.ControllerBinder
import app.player.ControllerConnection
import app.player.ControllerProxy
import app.player.ControllerTask
import app.player.PlayerCallback
import app.player.PlayerState
import app.player.QueuedCommand
import app.player.SessionCommands
import app.player.SessionStub
import app.safety.CrashGuard
import app.sdk.Sdk
import androidx.compose.runtime.MutableState
import app.suggest.ButtonClickListener
import app.suggest.Features
import app.suggest.PredictionHistory
import app.ui.DefaultPlayerView
import app.util.AppUtils
import app.work.WorkScheduler
import app.work.WorkSchedulers
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.Query
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class TaskDispatcher : Runnable {
    val type: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, type: Int) {
        // The type is the last argument of the primary constructor, after all four slots.
        this.type = type
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Builds a type 9 dispatcher for picture-in-picture; the context goes into second and the
     * player view into first, the reverse of the parameter order, which is how the type 9 branch
     * reads them.
     */
    constructor(context: Context, playerView: DefaultPlayerView, callback: Function0<*>, isPendingPipMode: MutableState<*>) {
        type = 9
        second = context
        first = playerView
        third = callback
        fourth = isPendingPipMode
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            9 -> {
                val context: Context = (second as Context)
                val playerView: DefaultPlayerView = (first as DefaultPlayerView)
                val isPendingPipMode: MutableState<*> = (fourth as MutableState<*>)
                PictureInPicture.enter(
                    context,
                    playerView
                )
                (third as Function0<*>).invoke()
                // The follow-up is posted to the main thread to run 500 ms later, after
                // picture-in-picture was entered and the callback has run.
                Handler(Looper.getMainLooper()).postDelayed((ActionDispatcher(isPendingPipMode, 29)), 500L)
            }

            4 -> {
                val controller: PlayerCallback = (second as PlayerCallback)
                val impl: PlayerState = (third as PlayerState)
                val controllerBinder: ControllerBinder = (fourth as ControllerBinder)
                val stub: SessionStub = (first as SessionStub)
                val controllers: Builder = stub.connectedControllers
                var sent = false
                try {
                    // The controller leaves the pending set before anything else, so an early
                    // return does not leave it pending.
                    stub.pendingControllers.remove(controller)
                    // Returning here still runs the finally block, and because sent is still false
                    // the controller is told it was disconnected.
                    if (impl.isReleased()) {
                        return
                    }
                    val binderToken = (controller.connection as ControllerConnection).remote.asBinder()
                    val result = impl.connect()
                    // A repeated request is only logged; the controller is then added again with
                    // the newly returned commands.
                    if (controllers.isConnected(controller)) {
                        Diagnostics.warn("MediaSessionStub", "Controller " + controller + " has sent connection request multiple times")
                    }
                    val sessionCommands = result.primary as SessionCommands
                    val playerCommands = result.secondary as PlayerCommands
                    controllers.addController(binderToken, controller, sessionCommands, playerCommands)
                    val sequence = controllers.getSequenceHolder(controller)
                    Diagnostics.checkNotNull(sequence)
                    val player = impl.player
                    val playerInfo = stub.filterPlayerInfo(player.getPlayerInfo())
                    val state = ConnectionState(1001000300, 2, stub, null, sessionCommands, playerCommands, player.getAvailableCommands(), impl.legacyStub.session.getExtras(), playerInfo)
                    // Checked a second time after the state is built; a release seen now also
                    // skips the send and ends in the disconnect.
                    if (impl.isReleased()) {
                        return
                    }
                    try {
                        // sent becomes true only after onConnected returns, so a RemoteException
                        // from the binder leaves it false.
                        val sequenceNumber = sequence.nextSequenceNumber()
                        val bundle = state.toBundle()
                        (controllerBinder as ControllerProxy).onConnected(sequenceNumber, bundle)
                        sent = true
                    } catch (e: RemoteException) {
                    }
                } finally {
                    // Disconnects the controller unless the connection state was delivered
                    if (!sent) {
                        try {
                            (controllerBinder as ControllerProxy).onDisconnected()
                        } catch (e: RemoteException) {
                        }
                    }
                }
            }

            5 -> {
                val consumer: FutureConsumer = (third as FutureConsumer)
                val listenableFuture: ListenableFuture<*> =
                    (fourth as ListenableFuture<*>)
                val released = (first as PlayerState).isReleased()
                val settableFuture: SettableFuture<Any?> = (second as SettableFuture<Any?>)
                // A released player state completes the future with null without calling the
                // consumer; otherwise a consumer that throws fails the future with that throwable.
                if (released) {
                    settableFuture.set(null)
                } else {

                    try {
                        consumer.accept(listenableFuture)
                        settableFuture.set(null)
                    } catch (e7: Throwable) {
                        settableFuture.setException(e7)
                    }

                }
            }

            6 -> {
                val playerState: PlayerState = ((first as PlayerState))
                // The task runs with the player, callback and list only while the state is not
                // released; otherwise nothing happens and nothing is reported.
                if (!playerState.isReleased()) {
                    (second as ControllerTask).execute(
                        (playerState.player),
                        (third as PlayerCallback),
                        (fourth as List<*>)
                    )
                }
            }

            // Types 7, 8 and 2 only cast the four slots and pass them in order to a static method
            // on the named class.
            7 -> UserMetadata.c(
                (first as UserMetadata),
                second as String?,
                third as Map<String, String>?,
                fourth as List<UserMetadata.RolloutAssignment>?
            )
            8 -> FirestoreClient.k(
                (first as FirestoreClient),
                (second as Query),
                (third as List<*>),
                (fourth as TaskCompletionSource<*>)
            )
            0 -> {
                val event: ResultEvent = (first as ResultEvent)
                // The activity is started before the onOpened callback, so a throw from the start
                // skips the callback; a null holder or a null onOpened also skips it.
                ContextHelper.startActivity(second as Context, third as Intent, null)
                val holder: Builder? = (fourth as Builder?)
                if (holder != null) {
                    (holder.onOpened as ((ResultEvent) -> Any?)?)?.invoke(event)
                }
            }
            1 -> {
                val list = (first as List<WorkScheduler>)
                // Every scheduler cancels the work id first, and only then is the same list
                // scheduled again, so each cancel happens before the new schedule call.
                for (scheduler in list) {
                    scheduler.cancel((second as WorkId).value)
                }
                WorkSchedulers.schedule(
                    (third as b_2),
                    (fourth as WorkDatabase),
                    list
                )
            }

            2 -> DefaultScheduler.b(
                (first as DefaultScheduler),
                (second as TransportContext),
                (third as TransportScheduleCallback),
                (fourth as EventInternal)
            )
            3 -> {
                val holder: Builder = ((first as Builder))
                val cancelled: AtomicBoolean = ((second as AtomicBoolean))
                val command: QueuedCommand = ((third as QueuedCommand))
                val skipped: AtomicBoolean = ((fourth as AtomicBoolean))
                // The cancelled check and the enqueue share the lock on holder.onReceived, so both
                // happen as one step for any code that takes that lock; when cancelled, skipped
                // records that the command was not queued.
                synchronized(holder.onReceived) {
                    if (!cancelled.get()) {
                        holder.enqueue(command)
                    } else {
                        skipped.set(true)
                    }
                }
            }

            else -> {
                val viewData: JSONObject = (first as JSONObject)
                val buttonText: String = (second as String)
                val listener: ButtonClickListener = (third as ButtonClickListener)
                val pathId: String = (fourth as String)
                // When the crash guard has disabled this listener class, the branch does nothing.
                if (CrashGuard.isDisabled(ButtonClickListener::class.java)) {
                    return
                }

                // The inner catch silently swallows every Exception; only throwables that are not
                // Exceptions, such as Errors, reach the crash guard below.
                try {
                    try {
                        // A null app name throws here and the inner catch swallows it, so no
                        // prediction is made.
                        val appName: String = AppUtils.getAppName(Sdk.getApplicationContext())
                            ?: throw NullPointerException("null cannot be cast to non-null type java.lang.String")
                        // The lowercased name feeds both feature builders, and lowercasing uses
                        // the default locale, so the input can differ with the device locale.
                        val lowerCase: String = appName.lowercase(Locale.getDefault())
                        val denseFeatures = Features.getDenseFeatures(
                            (lowerCase),
                            viewData
                        )
                        val textFeature =
                            Features.getTextFeature(buttonText, listener.activityName, lowerCase)
                        // Without dense features no prediction runs and nothing is recorded.
                        if (denseFeatures != null) {
                            val predictions = ModelManager.predict(
                                Task.MTML_APP_EVENT_PREDICTION,
                                arrayOf(denseFeatures),
                                arrayOf(textFeature)
                            )
                            if (predictions == null) {
                                return
                            }

                            // Only the first prediction is used; it is recorded under the path id
                            // before the check below, so a result of other is kept in history but
                            // never sent.
                            val predicted = predictions[0]
                            PredictionHistory.addPrediction(pathId, predicted)
                            if (predicted == "other") {
                                return
                            }

                            Features.sendPredictedEvent(predicted, buttonText, denseFeatures)
                        }
                    } catch (e22: Exception) {
                    }
                } catch (th22: Throwable) {
                    CrashGuard.handleThrowable(th22, ButtonClickListener::class.java)
                }
            }
        }
    }
}
