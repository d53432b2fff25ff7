/*
 * Adapts one target object to many callback interfaces. In methods that branch on kind, the kind
 * code chosen at construction decides which cast and delegate call a callback makes. Each override
 * casts target to the type it expects and passes its arguments on, so a target that does not match
 * the interface being called fails with a ClassCastException when the call is made. Player
 * callbacks route a PlaybackTarget to settings, a surface or a live session. The other methods
 * forward to database, event-store, crash-reporting, messaging, link and content-insertion code.
 */
package app.dispatch

import activityresult.ActivityResultData
import activityresult.ResultListener
import android.content.ClipData
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import android.view.Surface
import android.view.View
import com.google.android.datatransport.Transport
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import content.ContentBuilder
import content.ContentBuilderImpl
import content.ContentHandling
import credentials.CredentialResultAction
import dbcallback.DatabaseCallback
import dbconfig.DatabaseConfiguration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dbhelper.OpenHelperFactory
import dbhelperimpl.DefaultOpenHelper
import defaultresult.DefaultResultAction
import emitters.TriggerEmitterImpl
import imecontent.ImeContent
import kotlin.jvm.functions.Function1
import launcher.ResultCallback
import links.LinkClickListener
import platform.PlatformContentBuilder
import player.ClientCallback
import player.ClientInfo
import player.ClientTask
import player.PlaybackSession
import player.PlaybackTarget
import player.PlayerTask
import player.ResultStatus
import player.SessionDispatcher
import player.SessionTask
import playerdata.CommandResult
import playerdata.PlayerSettings
import playerutil.PlayerConsumer
import playerutil.PlayerUtil
import receiver.ReceiverView
import seeking.StreamInfo
import seeking.TimeConverter
import successresult.SuccessAction
import taskresult.TaskResultAction
import triggers.TriggerEmitter
import triggers.TriggerSource

// Shared callback implementation; kind selects how target is used.
class TaskDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) :
    TimeConverter,
    OpenHelperFactory,
    OnSuccessListener<Any?>,
    ResultListener,
    LinkClickListener,
    TriggerSource,
    ProgramaticContextualTriggers.Listener,
    MetricsLoggerClient.EngagementMetricsLoggerInterface,
    ClientTask,
    PlayerConsumer,
    SessionTask,
    PlayerTask,
    SynchronizationGuard.CriticalSection<Any?>,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?> {

    /**
     * Fixes kind at 19, so accept takes the session-checking path with the dispatcher as target;
     * client is not stored.
     */
    constructor(dispatcher: SessionDispatcher, client: ClientInfo) : this(dispatcher, 19)

    @Throws(RemoteException::class)
    override fun run(client: ClientCallback, code: Int) {
        // Sends code with target as the CommandResult; a RemoteException from the client
        // propagates to the caller.
        client.send(code, target as CommandResult)
    }

    override fun accept(obj: Any?) {
        // Any kind other than 18 or 19 treats target as a Surface and sets it on the player.
        when (kind) {
            // Kind 18 applies target, as PlayerSettings, to the incoming player.
            18 -> (obj as PlaybackTarget).applySettings(target as PlayerSettings)
            19 -> {
                val player = obj as PlaybackTarget
                // sessionRef.get() may give null; a missing, released or inactive session turns
                // the call into a no-op.
                val session: PlaybackSession? = (target as SessionDispatcher).sessionRef.get() as PlaybackSession?
                if ((session == null) || session.isReleased() || !session.isActive()) {
                    return
                }
                // A player reporting state 0 is handed to the session; any other state goes to
                // PlayerUtil.dispatchDefault instead.
                if (player.currentState() == 0) {
                    session.dispatchFor(player)
                    return
                }
                PlayerUtil.dispatchDefault(player)
            }
            else -> (obj as PlaybackTarget).setSurface(target as Surface)
        }
    }

    override fun create(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val name: String? = configuration.name as String?
        val context: Context = target as Context
        // The callback is checked before the name, so a configuration lacking both fails with the
        // callback message; either failure throws IllegalArgumentException.
        val callback: DatabaseCallback = configuration.callback as DatabaseCallback?
            ?: throw IllegalArgumentException("Must set a callback to create the configuration.")
        require(!name.isNullOrEmpty()) { "Must set a non-null database name to a configuration that uses the no backup directory." }
        DatabaseConfiguration(context, name, callback, true, true)
        // The helper gets the same name and callback, with both boolean options set to true.
        return DefaultOpenHelper(context, name, callback, true, true)
    }

    override fun onResult(obj: Any?) {
        val callback: ResultCallback = target as ResultCallback
        // obj may be null; it is cast to a nullable ActivityResultData and passed on as is.
        callback.invoke(obj as ActivityResultData?)
    }

    /**
     * Only player reaches the target consumer; client is ignored.
     */
    override fun applyTo(player: PlaybackTarget?, client: ClientInfo?) {
        (target as PlayerConsumer).accept(player)
    }

    /**
     * Returns an already-completed void future either way. A released session skips the player and
     * posts no result; otherwise the target task runs first, and then ResultStatus(0) is posted to
     * client under code.
     */
    override fun perform(session: PlaybackSession, client: ClientInfo, code: Int): Any {
        val immediateVoidFuture: ListenableFuture<Void?> =
            if (session.isReleased()) Futures.immediateVoidFuture() else {
                val player: PlaybackTarget = session.player
                (target as PlayerTask).applyTo(player, client)
                SessionDispatcher.postResult(client, code, ResultStatus(0))
                Futures.immediateVoidFuture()
            }
        return immediateVoidFuture
    }

    override fun execute(): Any? {
        // Kinds 23, 24 and 25 pick event cleanup, client-metrics loading and the upload step; any
        // other kind runs the work-initializer step.
        return when (kind) {
            23 -> (target as EventStore).cleanUp()
            24 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            25 -> Uploader.c(target as Uploader)
            else -> WorkInitializer.a(target as WorkInitializer)
        }
    }

    /**
     * Converts microseconds to a sample index. It multiplies by sampleRate before dividing by one
     * million so the fraction is not lost early, then clamps to the range of valid samples.
     * Example: 500000 us at 44100 Hz gives 22050, and with 1000 samples that is clamped to 999.
     */
    override fun convert(timeUs: Long): Long {
        val info = target as StreamInfo
        return PlayerUtil.clamp(
            timeUs * info.sampleRate / 1000000,
            0,
            info.totalSamples - 1
        )
    }

    override fun onSuccess(obj: Any?) {
        // Kind 3, kinds 6 to 9 and kind 15 each use their own action type, and every other kind
        // uses DefaultResultAction; obj is passed on unchanged.
        when (kind) {
            3 ->   {
                val callback : SuccessAction = (target as SuccessAction)
                callback.invoke(obj)
            }
            6, 7, 8, 9 ->   {
                val callback : CredentialResultAction = (target as CredentialResultAction)
                callback.invoke(obj)
            }
            15 ->   {
                val callback : TaskResultAction = target as TaskResultAction
                callback.invoke(obj)
            }
            else ->   {
                val callback : DefaultResultAction = (target as DefaultResultAction)
                callback.invoke(obj)
            }
        }
    }

    override fun subscribe(emitter: TriggerEmitter?) {
        // Hands the emitter, cast to TriggerEmitterImpl, to the module held as target.
        ProgrammaticContextualTriggerFlowableModule.b(
            target as ProgrammaticContextualTriggerFlowableModule,
            emitter as TriggerEmitterImpl?
        )
    }

    override fun then(task: Task<Any?>): Any? {
        // Delegates the continuation to the coordinator held as target and returns its result for
        // the next task.
        return SessionReportingCoordinator.b(
            target as SessionReportingCoordinator,
            task
        )
    }

    /**
     * Builds a content payload from IME content and offers it to the receiver held as target.
     * Returns false if the permission request fails; otherwise returns true only when
     * performReceive returns null.
     */
    fun commitContent(inputContent: ImeContent, flags: Int, bundle: Bundle?): Boolean {
        var outObb = bundle
        // On API 25 and later, when the lowest bit of flags is set, read permission is requested
        // before the content is touched.
        if (Build.VERSION.SDK_INT >= 25 &&
            flags and 1 != 0
        ) {
            try {
                (inputContent.impl as ImeContentImpl).requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }
            val parcelable = (inputContent.impl as ImeContentImpl).getPlatformInfo() as Parcelable
            // The caller's bundle is copied rather than changed before the platform info is added
            // under the extra key; a null bundle is replaced by a new one.
            if (outObb == null) {
                outObb = Bundle()
            } else {
                outObb = Bundle(outObb)
            }
            outObb.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                parcelable
            )
        }
        val clip = ClipData(
            (inputContent.impl as ImeContentImpl).getDescription(),
            ClipData.Item(
                (inputContent.impl as ImeContentImpl).getContentUri()
            )
        )
        // API 31 and later uses the platform builder; older versions fill a ContentBuilderImpl by
        // hand with the same clip and source 2.
        val extras: ContentBuilder = if (Build.VERSION.SDK_INT >= 31) PlatformContentBuilder(
            clip,
            2
        ) else {
            val builder = ContentBuilderImpl()
            builder.clip = clip
            builder.source = 2
            builder
        }
        extras.setLinkUri((inputContent.impl as ImeContentImpl).getLinkUri())
        // When the permission branch did not run, outObb is still the caller's bundle and may be
        // null.
        extras.setExtras(outObb)
        val payload = extras.build()
        return ContentHandling.performReceive(
            target as ReceiverView,
            payload
        ) == null
    }

    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            // Kind 27 passes the provider to the native-component proxy; any other kind hands it
            // to the remote-config path, with target as the listener.
            27 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    override fun logEvent(bs: ByteArray) {
        // Sends the raw bytes through the Transport held as target.
        TransportClientModule.a(target as Transport<ByteArray>, bs)
    }

    override fun onEventTrigger(trigger: String) {
        // Forwards the trigger name to the emitter held as target.
        ProgrammaticContextualTriggerFlowableModule.a(
            target as TriggerEmitter,
            trigger
        )
    }

    /**
     * Only the link string reaches the target function; view is ignored.
     */
    override fun onLinkClick(view: View, link: String) {
        (target as Function1<String, *>).invoke(link)
    }
}
