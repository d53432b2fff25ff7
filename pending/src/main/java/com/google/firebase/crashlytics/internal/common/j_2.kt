/*
 * Adapts one object to many callback interfaces, so a single instance can be handed to Tasks,
 * Firebase injection, media players, downloads and Compose state. Each interface method casts
 * target to the type that method expects and forwards the call. accept, handle, invoke and then
 * also switch on kind to pick the receiver, while the other methods ignore it. onFileReady is the
 * only longer path: it parses a weights file into tensors, renames them, builds a PredictionModel
 * and hands it, one per ModelTask, to a rule-file callback. Both fields are set once in init and
 * never changed.
 */
package com.google.firebase.crashlytics.internal.common

import android.view.Display
import analytics.EventTimestamp
import androidx.media3.exoplayer.analytics.PlaybackStatsListener
import app.chat.ui.CallbackHandler
import codec.CharacterState
import codec.CodecInfo
import codec.ColorValue
import coroutine.LoadingValue
import download.DownloadCallback
import download.FileDownloadJob
import functions.ValueConsumer
import instrument.CrashShield
import app.chat.ui5.ComposeLambdaDispatcher
import media.ApiPayload
import media.ApiResultList
import media.PlayerListener
import media.VideoSizeInfo
import ml.ModelFiles
import ml.ModelTask
import ml.PredictionModel
import ml.Tensor
import playback.DecodeStats
import playback.PlaybackError
import playback.PlayerEventForwarder
import result.ResultCallback
import androidx.compose.runtime.MutableState
import strings.HashCombiner
import text.CueBatch
import util.SearchDaoImpl
import util.TraceUtil
import video.FrameReleaseTimer
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector
import com.google.firebase.inappmessaging.internal.TestDeviceHelper
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import kotlin.jvm.functions.Function1
import kotlin.text.Charsets
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// One callback object for many call sites; kind selects which wrapped action runs.
class j_2(
    target: Any,
    kind: Int
) :
    Continuation<Any?, Any?>, Deferred.DeferredHandler<Any?>, ValueConsumer, Transformer<Any?, Any?>,
    ResultCallback, OnCompleteListener<Any?>,
    SearchDaoImpl, DownloadCallback, ColorValue,
    OnSuccessListener<Any?> {

    /**
     * Read only by accept, handle, invoke and then; a value those switches do not list falls to
     * their else branch.
     */
    val kind: Int
    /**
     * Untyped on purpose; a method reached with a target of the wrong type fails with
     * ClassCastException at its cast.
     */
    val target: Any

    init {
        this.kind = kind
        this.target = target
    }

    /**
     * eventTime is dropped; only target and kind are kept.
     */
    constructor(eventTime: EventTimestamp, target: Any, kind: Int) : this(target, kind) {
    }

    /**
     * eventTime and timestamp are both dropped and kind is fixed at 18, which no switch lists, so
     * invoke does nothing for this instance.
     */
    constructor(eventTime: EventTimestamp, target: Any, timestamp: Long) : this(target, 18) {
    }

    /**
     * Scores 1 only if the codec's MIME type equals the format's own or its alternative, and the
     * codec also reports support for the format with the false flag; otherwise 0. A null format
     * MIME type can still match through the alternative.
     */
    override fun score(candidate: Any?): Int {
        val codec: CodecInfo = candidate as CodecInfo
        val format: ApiPayload = target as ApiPayload
        val mimeType: String? = format.mimeType
        val codecMimeType: String = codec.mimeType
        val inner: Boolean = codecMimeType == mimeType || codecMimeType == CharacterState.alternativeMimeType(format)
        return if (inner && codec.isFormatSupported(format, false)) 1 else 0
    }

    /**
     * Kinds 5 and 6 have their own receivers; every other kind passes value to TestDeviceHelper.
     */
    override fun accept(value: Any?) {
        when (kind) {
            5 ->
                FirebaseInAppMessaging.a(target as FirebaseInAppMessaging, value as TriggeredInAppMessage)

            6 ->
                (target as AnalyticsEventsManager).updateContextualTriggers(value as FetchEligibleCampaignsResponse)

            else ->
                (target as TestDeviceHelper).processCampaignFetch(value as FetchEligibleCampaignsResponse)

        }
    }

    /**
     * Ignores kind; every instance forwards to the EventGDTLogger helper.
     */
    override fun apply(event: Any?): Any? {
        return EventGDTLogger.a(
            target as EventGDTLogger,
            event as SessionEvent?
        )

    }

    /**
     * target must be the list of ModelTask waiting for a model; file holds the weights.
     */
    override fun onFileReady(file: File) {
        val data: ArrayList<ModelTask> = target as ArrayList<ModelTask>
        // File layout: 4-byte little-endian header length, a JSON header of tensor shapes, then float data.
        val weights: HashMap<String, Tensor>? = run parse@{
            // If CrashShield has flagged ModelFiles, parsing is skipped, weights stay null and no
            // task is handled.
            if (!CrashShield.isCrashing(ModelFiles::class.java)) {
                try {
                    try {
                        val stream: InputStream = FileInputStream(file)
                        // The buffer is sized from available() and filled in one readFully call.
                        val available: Int = stream.available()
                        val dataStream: DataInputStream = DataInputStream(stream)
                        val bytes: ByteArray = ByteArray(available)
                        dataStream.readFully(bytes)
                        dataStream.close()
                        // Files shorter than the 4-byte length prefix produce null.
                        if (available >= 4) {
                            val header: ByteBuffer = ByteBuffer.wrap(bytes, 0, 4)
                            header.order(ByteOrder.LITTLE_ENDIAN)
                            val jsonLength: Int = header.getInt()
                            // offset starts at the first float after the JSON; a 20-byte header
                            // puts it at byte 24.
                            var offset: Int = jsonLength + 4
                            if (available >= offset) {
                                val json: String = String(bytes, 4, jsonLength, Charsets.UTF_8)
                                val info: JSONObject = JSONObject(json)
                                val names: JSONArray = info.names()
                                val count: Int = names.length()
                                val keys: Array<String?> = arrayOfNulls<String>(count)
                                for (i in 0 until count) {
                                    keys[i] = names.getString(i)
                                }
                                // Sorting fixes the order in which tensors are read, so the float
                                // blocks in the file must follow the keys' sorted order.
                                if (count > 1) {
                                    Arrays.sort(keys)
                                }
                                val map: HashMap<String, Tensor> = HashMap()
                                var index: Int = 0
                                while (true) {
                                    // Returns the map only once every key has been read in full.
                                    if (index >= count) {
                                        return@parse map
                                    }
                                    val key: String? = keys[index]
                                    index++
                                    if (key == null) {
                                        continue
                                    }
                                    val shapeArray: JSONArray = info.getJSONArray(key)
                                    val dims: Int = shapeArray.length()
                                    val shape: IntArray = IntArray(dims)
                                    // size is the product of the dimensions: shape [2,3] gives 6
                                    // floats, 24 bytes. An empty shape gives 1.
                                    var size: Int = 1
                                    for (d in 0 until dims) {
                                        shape[d] = shapeArray.getInt(d)
                                        size *= shape[d]
                                    }
                                    val byteCount: Int = size * 4
                                    val end: Int = offset + byteCount
                                    // A tensor running past the file ends the loop, and parsing
                                    // then yields null, so tensors already read are dropped too.
                                    if (end > available) {
                                        break
                                    }
                                    val chunk: ByteBuffer = ByteBuffer.wrap(bytes, offset, byteCount)
                                    chunk.order(ByteOrder.LITTLE_ENDIAN)
                                    val tensor: Tensor = Tensor(shape)
                                    // Copies the little-endian floats into the tensor's own array.
                                    chunk.asFloatBuffer().get(tensor.data, 0, size)
                                    map[key] = tensor
                                    offset = end
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                } catch (e: Throwable) {
                    // Only non-Exception throwables get here and are passed to CrashShield.
                    CrashShield.handle(e, ModelFiles::class.java)
                }
            }
            null
        }
        val mDictionary: HashMap<String, Tensor>? = run rename@{
            if (weights != null) {
                val result: HashMap<String, Tensor> = HashMap()
                // Without a mapping, because PredictionModel is flagged or the read fails, every
                // key is kept as is.
                val mapping: Map<String, String>? = if (!CrashShield.isCrashing(PredictionModel::class.java)) {
                    try {
                        PredictionModel.nameMapping
                    } catch (e: Throwable) {
                        CrashShield.handle(e, PredictionModel::class.java)
                        null
                    }
                } else {
                    null
                }
                for ((entryKey, value) in weights) {
                    var key: String = entryKey
                    if (mapping != null && mapping.containsKey(entryKey)) {
                        // A key mapped to null makes the whole renamed map null, so no model is
                        // built. Two keys mapped to one name keep whichever comes later in
                        // iteration.
                        key = mapping[entryKey] ?: return@rename null
                    }
                    result[key] = value
                }
                return@rename result
            }
            null
        }
        val e_: PredictionModel? = if (mDictionary != null) {
            try {
                PredictionModel(mDictionary)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (e_ != null) {
            for (i_ in data) {
                // The rule file name joins the task's useCase, an underscore, its versionId and
                // "_rule".
                val ruleKey: String = HashCombiner.appendAndBuild(StringBuilder().append(i_.useCase).append('_'), i_.versionId, "_rule")
                // Each task gets its own handler holding the task and the shared model.
                val o: CallbackHandler =
                    CallbackHandler(16, i_, e_)
                val ruleFile: File = File(ModelFiles.directory(), ruleKey)
                val assetUri: String? = i_.assetUri
                // Downloads only when a URI exists and the file is missing; with no URI the
                // handler gets the path even if no file is there.
                if (assetUri != null && !ruleFile.exists()) {
                    val j: FileDownloadJob = FileDownloadJob(assetUri, ruleFile, o)
                    // The job is started with an empty argument array.
                    j.execute(*arrayOfNulls<String>(0))
                } else {
                    o.onFileReady(ruleFile)
                }
            }
        }
    }

    override fun onResult(result: Any?) {
        val block: Function1<Any?, Any?> =
            (target as MutableState<*>).value as Function1<Any?, Any?>
        block.invoke(result)
    }

    public fun updateFromDisplay(display: Display?) {
        val helper: FrameReleaseTimer = target as FrameReleaseTimer
        if (display != null) {
            // At 60 Hz the period is 16,666,666 ns, and the offset, 80% of it, is 13,333,332 ns.
            val refreshPeriodNs: Double = 1e9 / display.refreshRate
            helper.frameDurationNs = refreshPeriodNs.toLong()
            helper.frameOffsetNs = helper.frameDurationNs * 80L / 100L
        } else {
            TraceUtil.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // With no display both values get the same constant, so they stay equal.
            helper.frameDurationNs = -9223372036854775807L
            helper.frameOffsetNs = -9223372036854775807L
        }
    }

    override fun handle(provider: Provider<Any?>) {
        // Kind 3 goes to the Firestore credentials provider; every other kind goes to the
        // analytics proxy.
        when (kind) {
            3 ->
                FirebaseAuthCredentialsProvider.b(target as FirebaseAuthCredentialsProvider, provider)

            else ->
                ProxyAnalyticsConnector.a(target as ProxyAnalyticsConnector, provider)

        }
    }

    /**
     * Kinds 12–15 notify a PlayerListener and kinds 16–17 update a PlaybackStatsListener. Any
     * other kind does nothing.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            12 ->
                (listener as PlayerListener).onVideoSize(target as VideoSizeInfo)

            13 ->
                (listener as PlayerListener).onCues(target as CueBatch)

            14 ->
                (listener as PlayerListener).onMediaInfoChanged((target as PlayerEventForwarder).player.mediaInfo)

            15 ->
                (listener as PlayerListener).onMetadata(target as ApiResultList)

            16 ->
                (listener as PlaybackStatsListener).pendingError = target as PlaybackError

            17 -> {
                val rsQuadVBO: PlaybackStatsListener = listener as PlaybackStatsListener
                val localX: Int = rsQuadVBO.droppedFrames
                val counters: DecodeStats = target as DecodeStats
                // Both counters build up over calls; each call adds that batch's dropped and
                // rendered buffer counts.
                rsQuadVBO.droppedFrames = localX + counters.droppedBuffers
                rsQuadVBO.playedFrames += counters.renderedBuffers
            }

            else -> {
                // Events of this kind leave the metrics listener unchanged.
            }

        }
    }

    override fun onComplete(task: Task<Any?>) {
        val exception: Exception? = task.exception
        val deferred: LoadingValue = target as LoadingValue
        // An exception takes precedence over cancellation; only a task with neither completes with
        // its result.
        if (exception == null) {
            if (task.isCanceled()) {
                deferred.cancel(null)
            } else {
                deferred.complete(task.result)
            }
        } else {
            deferred.completeExceptionally(exception)
        }
    }

    override fun onSuccess(result: Any?) {
        // Ignores kind and passes the result straight to the dispatcher.
        val callback: ComposeLambdaDispatcher = target as ComposeLambdaDispatcher
        callback.invoke(result)
    }

    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            // Kinds 0, 1 and 2 go to helpers in Utils and CrashlyticsWorker; any other kind is
            // treated as a Transaction continuation.
            0 ->
                return Utils.a(target as CountDownLatch?, task)

            1 ->
                return CrashlyticsWorker.d(target as Runnable?, task)

            2 ->
                return CrashlyticsWorker.e(target as SuccessContinuation<Any?, Any?>?, task)

            else ->
                return Transaction.a(target as Transaction?, task)

        }
    }
}
