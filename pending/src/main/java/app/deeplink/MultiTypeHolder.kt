/*
 * Bundles many unrelated helpers into one class that holds an integer kind and three untyped
 * slots: primary, secondary and tertiary. Each constructor sets the kind and fills the slots with
 * the objects one role needs. Each instance method casts the slots back to those types, so a
 * method works only on a holder built by the matching constructor and otherwise fails with a
 * ClassCastException. The roles include a wire-logging output buffer, a caption timeline, an emoji
 * matcher, module loading for a dependency container, a UI node stack, attribute reading, network
 * watching and per-thread values, plus app link parsing in the companion. Outside the
 * constructors, only toString reads the kind field.
 */
package app.deeplink

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent

import app.compat.LifecycleShim
import androidx.lifecycle.a0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.h0_2

import com.google.common.primitives.Ints
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager

import animation.ShapeAnimation
import applink.LinkHandler
import appres.ResourceAccess
import args.ArgumentChecks
import buffers.CharsBuffer
import callbacks.LoaderOptions
import callbacks.RequestDefaults
import callbacks.SystemEventHub
import captions.CueTimeline
import charsets.CharsetConstants
import compat.ContextSupport
import components.Component
import connectivity.ConnectivityWatcher
import cues.Caption
import device.DeviceInfo
import disposables.Cancelable
import disposables.CancelableSlot
import drawables.DrawableManager
import drm.HttpDrmCallback
import drmsession.MessageDaoImpl
import emoji.EmojiCallback
import emoji.EmojiData
import emoji.EmojiMark
import emoji.EmojiNode
import emoji.EmojiStateMachine
import emoji.ExclusionCallback
import emoji.GlyphChecker
import errors.DuplicateDefinitionException
import extras.ExtrasBundle
import extras.MutableExtrasBundle
import factories.DefaultProviders
import failures.CombinedException
import fatal.FatalErrors
import fonts.FontLoadCallback
import http.MediaKind
import identity.ActionCard
import imageload.DrawableLoader
import instances.CreationContext
import instances.DefinitionFactory
import instances.ResolutionTarget
import instances.SingletonFactory
import logging.ModuleLogger
import login.LoginOutcome
import login.LoginOutcomeCode
import login.LoginRequest
import login.TokenLoginHandler
import loglevel.LogLevel
import media.DrmSettings
import mediautil.ArraySearch
import androidx.media3.common.util.Assertions
import memo.Memoized
import metrics.TransportMetrics
import modules.DiModule
import network.NetworkChangeCallback
import nodes.OrderingComparator
import nodes.UiNode
import operators.ResumeObserver
import org.apache.http.io.SessionOutputBuffer
import paint.PaintSupport
import pending.PendingDrawable
import platform.AttributionIds
import platform.ProfileCallback
import platform.SdkUtility
import playback.PlaybackListener
import playback.PlaybackRunnable
import reactive.CompletionObserver
import reactive.CompletionSource
import reactive.CompletionStream
import records.EmojiMetadataStore
import records.JobSpec
import records.RomDetails
import resources.ResourceLoader
import runtime.Errors
import runtime.MainThread
import runtime.RuntimeValue
import saveable.SearchDaoImpl
import saveable.StateRegistry
import scopes.ScopeTable
import com.facebook.FacebookException
import sdk.SdkSettings
import session.SessionBuffer
import shapes.MaskModel
import shared.ColorScheme
import shield.CrashGuard
import startup.PriorityComponent
import support.AppLinkCallback
import support.DataSourceProvider
import support.SpanProvider
import tasks.Task
import tasks.TaskOwner
import threadmap.ThreadMaps
import threadmap.ThreadValueMap
import twilight.DaylightState
import webvtt.TimedCaption
import wire.WireLog

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.TimeSource

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class MultiTypeHolder : ProfileCallback, CompletionObserver, ConnectivityWatcher, SessionOutputBuffer, CueTimeline,
    SearchDaoImpl,
    Task {

    /**
     * Role tag set by every constructor; toString builds its report only when it is 9 and
     * otherwise uses the default.
     */
    @JvmField
    val kind: Int

    /**
     * First slot; its type depends on the constructor, for example the SessionBuffer for kind 14,
     * the ScopeTable for the container kinds, or the target Uri in parsed app link data.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot; for example the WireLog for kind 14, the saved-node stack for kind 5, the start
     * and end times of a caption timeline, or the method_args JSON in app link data.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot; often the state a role changes, such as the current node for kind 5, the main
     * thread's value for kind 11 or the cached TypedValue for kind 28.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Only sets the kind; the flag is ignored and all three slots start null, so callers such as
     * parseAppLinkData fill them afterwards.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Fills all slots directly and checks nothing; the caller must supply the types the role's
     * methods cast to, for example a String name and two LinkedHashMaps of strings when toString
     * runs with kind 9.
     */
    constructor(tertiary: Any?, kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Builds kind 4 from mask models. For each mask it adds a ShapeAnimation of the path keyframes
     * to primary and the opacity's animation to secondary, so both lists stay index-aligned with
     * the masks kept in tertiary; an element that is not a MaskModel fails the cast.
     */
    constructor(masks: List<*>) {
        this.kind = 4
        this.tertiary = masks
        this.primary = ArrayList<Any?>(masks.size)
        this.secondary = ArrayList<Any?>(masks.size)
        for (i in masks.indices) {
            val shapes = this.primary as ArrayList<Any?>
            val path = (masks[i] as MaskModel).path
            shapes.add(ShapeAnimation(path.keyframes as List<*>))
            val opacity = (masks[i] as MaskModel).opacity
            (this.secondary as ArrayList<Any?>).add(opacity.createAnimation())
        }
    }

    /**
     * Kind 10 stores what getViewModel needs: the store that holds models by key, the factory that
     * creates missing ones and the default creation extras.
     */
    constructor(
        store: h0_2,
        factory: Factory,
        extras: ExtrasBundle
    ) {
        this.kind = 10
        this.primary = store
        this.secondary = factory
        this.tertiary = extras
    }

    /**
     * Kind 25 prepares dependency ordering for addComponent, with secondary as the ordered result
     * and tertiary as the set of components being resolved; any other kind builds a caption
     * timeline from TimedCaption items.
     */
    constructor(kind: Int, items: ArrayList<*>) {
        this.kind = kind
        when (kind) {
            25 -> {
                this.primary = items
                this.secondary = ArrayList<Any?>(items.size)
                this.tertiary = HashSet<Any?>(3)
            }
            else -> {
                // The unmodifiable copy means later changes to the caller's list cannot move cues
                // out of line with the time array.
                this.primary = Collections.unmodifiableList(ArrayList(items))
                // Two slots per cue, start at 2i and end at 2i+1; cues [0,5) and [3,8) give [0, 5,
                // 3, 8].
                this.secondary = LongArray(items.size * 2)
                for (i in 0 until items.size) {
                    val cueInfo = items[i] as TimedCaption
                    val index = i * 2
                    val times = this.secondary as LongArray
                    times[index] = cueInfo.startTime
                    times[index + 1] = cueInfo.endTime
                }
                val times = this.secondary as LongArray
                // tertiary is a sorted copy of every start and end time, [0, 3, 5, 8] in that
                // example, and is what count, findIndex and getEventTime read, while secondary
                // stays in cue order for buildCues.
                val sorted = Arrays.copyOf(times, times.size)
                this.tertiary = sorted
                Arrays.sort(sorted)
            }
        }
    }

    /**
     * Kind 18 starts a work request: a random id in primary, a JobSpec with that id and the worker
     * class name in secondary, and a mutable tag set seeded with the class name in tertiary.
     */
    constructor(workerClass: Class<*>) {
        this.kind = 18
        val randomUUID = UUID.randomUUID()
        this.primary = randomUUID
        val uuid = (this.primary as UUID).toString()
        val name = workerClass.name
        this.secondary = JobSpec(uuid, workerClassName_ = name)
        this.tertiary = mutableSetOf(workerClass.name)
    }

    /**
     * Kind 6 is a container's definition registry: primary points back to the container, secondary
     * maps index keys to definition factories, and tertiary maps definition hash codes to eager
     * singleton factories; loadModules fills both maps.
     */
    constructor(container: MultiTypeHolder) {
        this.kind = 6
        this.primary = container
        this.secondary = ConcurrentHashMap<Any?, Any?>()
        this.tertiary = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * Chooses the slots by kind; any kind not listed becomes a dependency container.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 11 keeps one value per thread: the main thread's in tertiary and other threads'
            // in the map held by the AtomicReference, with secondary as the lock
            // setThreadLocalValue writes under.
            11 -> {
                this.primary = AtomicReference(ThreadMaps.EMPTY)
                this.secondary = Any()
            }
            15 -> {
                this.primary = WeakHashMap<Any?, Any?>()
                this.secondary = WeakHashMap<Any?, Any?>()
                this.tertiary = WeakHashMap<Any?, Any?>()
            }
            17 -> {
                this.primary = Memoized.of(DefaultProviders.PRIMARY_SOURCE)
                this.secondary = Memoized.of(DefaultProviders.SECONDARY_SOURCE)
                this.tertiary = Memoized.of(DefaultProviders.TERTIARY_SOURCE)
                Memoized.of(DefaultProviders.EXTRA_SOURCE)
            }
            24 -> {
                // Kind 24 stores a random UUID string, encoded by ColorScheme.encodeUtf8, as a
                // boundary, MediaKind.MIXED as the type, and an empty list in tertiary.
                val boundary = UUID.randomUUID().toString()
                this.primary = ColorScheme.encodeUtf8(boundary)
                this.secondary = MediaKind.MIXED
                this.tertiary = ArrayList<Any?>()
            }
            27 -> this.primary = Any()
            else -> {
                // The kind-6 registry keeps this container in its primary slot, which loadModules
                // and createEagerInstances use to reach the container's logger and root scope; the
                // logger starts at LogLevel.NONE.
                this.primary = ScopeTable(this)
                this.secondary = MultiTypeHolder(this)
                ConcurrentHashMap<Any?, Any?>()
                HashMap<Any?, Any?>()
                val level = LogLevel.NONE
                val logger = ModuleLogger()
                logger.level = level
                this.tertiary = logger
            }
        }
    }

    /**
     * Kind 14 wraps a SessionBuffer so that every write is also logged to the WireLog while
     * logging is enabled; a null charset name falls back to the ASCII charset's name, which the
     * writeLine methods use to encode logged text.
     */
    constructor(buffer: SessionBuffer, wire: WireLog, charsetName: String?) {
        this.kind = 14
        this.primary = buffer
        this.secondary = wire
        this.tertiary = charsetName ?: CharsetConstants.ASCII.name()
    }

    /**
     * Kind 28 reads view attributes: the context resolves resource ids and the TypedArray supplies
     * the values. The array must be released with recycleAttributes when done.
     */
    constructor(context: Context, attributes: TypedArray) {
        this.kind = 28
        this.primary = context
        this.secondary = attributes
    }

    /**
     * Kind 22 keeps a context, a LocationManager and a fresh DaylightState; no method here reads
     * them.
     */
    constructor(context: Context, locationManager: LocationManager) {
        this.kind = 22
        this.tertiary = DaylightState()
        this.primary = context
        this.secondary = locationManager
    }

    /**
     * Kind 16 watches connectivity. The callback is registered here, requesting capability 12,
     * before the constructor returns, and it stays registered until shutdown unregisters the same
     * callback kept in tertiary.
     */
    constructor(connectivityManager: ConnectivityManager, eventHub: SystemEventHub) {
        this.kind = 16
        this.primary = connectivityManager
        this.secondary = eventHub
        val callback = NetworkChangeCallback(
            this,
            1
        )
        this.tertiary = callback
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(12).build(),
            callback
        )
    }

    /**
     * Kind 23 only stores its three arguments.
     */
    constructor(owner: TaskOwner, value: RuntimeValue, payload: Any?) {
        this.kind = 23
        this.primary = owner
        this.secondary = value
        this.tertiary = payload
    }

    /**
     * Kind 19 holds either raw bytes in secondary or a Uri in primary, along with a future in
     * tertiary; the two constructors differ only in which of the first two slots is left null.
     */
    constructor(bytes: ByteArray?, future: ListenableFuture<*>?) {
        this.kind = 19
        this.secondary = bytes
        this.primary = null
        this.tertiary = future
    }

    constructor(uri: Uri?, future: ListenableFuture<*>?) {
        this.kind = 19
        this.secondary = null
        this.primary = uri
        this.tertiary = future
    }

    /**
     * Kind 8 keeps the application context, not the context passed in, together with
     * RequestDefaults.DEFAULT and new LoaderOptions.
     */
    constructor(context: Context) {
        this.kind = 8
        this.primary = context.applicationContext
        this.secondary = RequestDefaults.DEFAULT
        this.tertiary = LoaderOptions()
    }

    /**
     * Kind 21 remembers one provider function registered under key in the registry, so
     * removeListener can take it out again.
     */
    constructor(registry: StateRegistry, key: String, function: () -> Any?) {
        this.kind = 21
        this.primary = registry
        this.secondary = key
        this.tertiary = function
    }

    /**
     * Kind 7 matches emoji in text. The slots are filled before the exclusion loop because process
     * reads the metadata store from secondary. Each exclusion code-point sequence runs through
     * process with a limit of one emoji and processAll set, and the matches go to an
     * ExclusionCallback.
     */
    constructor(metadataStore: EmojiMetadataStore, spanProvider: SpanProvider, glyphChecker: GlyphChecker, exclusions: Set<IntArray>) {
        this.kind = 7
        this.primary = spanProvider
        this.secondary = metadataStore
        this.tertiary = glyphChecker
        if (!exclusions.isEmpty()) {
            for (codePoints in exclusions) {
                val text = String(codePoints, 0, codePoints.size)
                val callback = ExclusionCallback(text, 0)
                process(text, 0, text.length, 1, true, callback)
            }
        }
    }

    /**
     * Kind 5 keeps a stack of nodes: the root is both primary and the starting current node in
     * tertiary, and secondary holds the parents saved by push.
     */
    constructor(root: UiNode) {
        this.kind = 5
        this.primary = root
        this.secondary = ArrayList<Any?>()
        this.tertiary = root
    }

    /**
     * Kind 26 needs a Looper on the constructing thread: the Handler is bound to it, and the !!
     * throws a NullPointerException on a thread without one.
     */
    constructor(listener: PlaybackListener) {
        this.kind = 26
        this.tertiary = listener
        this.primary = Handler(Looper.myLooper()!!)
        this.secondary = PlaybackRunnable(this)
    }

    /**
     * Returns this thread's kind-11 value without locking. The main thread reads tertiary; other
     * threads search the current map snapshot for their id and get null if they never stored a
     * value.
     */
    fun peek(): Any? {
        val id = Thread.currentThread().id
        val value: Any?
        if (id == MainThread.ID) {
            value = tertiary
        } else {
            val map = (primary as AtomicReference<ThreadValueMap>).get()
            val index = map.find(id)
            value = if (index >= 0) map.values[index] else null
        }
        return value
    }

    /**
     * Counts the event times in the sorted array, two per cue, so three cues give 6.
     */
    override fun count(): Int {
        return (this.tertiary as LongArray).size
    }

    /**
     * Searches the sorted event times with ArraySearch.ceilIndex and maps an index at or past the
     * end of the array to -1, meaning there is no later event.
     */
    override fun findIndex(timeUs: Long): Int {
        val times = this.tertiary as LongArray
        val index: Int = ArraySearch.ceilIndex(times, timeUs, false)
        return if (index >= times.size) -1 else index
    }

    /**
     * Keeps the upstream subscription in the CancelableSlot held in secondary, replacing any
     * earlier one.
     */
    override fun onSubscribe(d: Cancelable) {
        (secondary as CancelableSlot).replace(d)
    }

    /**
     * Writes the line to the buffer first. Only when wire logging is on does it then log the same
     * characters plus CRLF, encoded with the charset named in tertiary; an unknown charset name
     * makes getBytes throw UnsupportedEncodingException, which is an IOException.
     */
    @Throws(IOException::class)
    override fun writeLine(buffer: CharsBuffer) {
        (primary as SessionBuffer).writeLine(buffer)
        val wire = secondary as WireLog
        if (wire.isEnabled()) {
            val line = String(buffer.chars, 0, buffer.length) + "\r\n"
            val bytes = (line as java.lang.String).getBytes(tertiary as String)
            ArgumentChecks.notNull(bytes, "Output")
            wire.log(">> ", ByteArrayInputStream(bytes))
        }
    }

    /**
     * Returns the event time at a sorted position; an index below zero or at least count() fails
     * checkArgument.
     */
    override fun getEventTime(index: Int): Long {
        androidx.media3.common.util.Assertions.checkArgument(index >= 0)
        val times = this.tertiary as LongArray
        androidx.media3.common.util.Assertions.checkArgument(index < times.size)
        return times[index]
    }

    /**
     * Makes the parent saved by the last push the current node again. An empty stack is an error:
     * Errors.illegalState is called, and if it returns, a NullPointerException is thrown.
     */
    fun pop() {
        val stack = this.secondary as ArrayList<Any?>
        if (stack.isEmpty()) {
            Errors.illegalState("empty stack")
            throw NullPointerException()
        }
        this.tertiary = stack.removeAt(stack.size - 1)
    }

    /**
     * Saves the current node, then makes node current. Starting from root R, push(A) then push(B)
     * leaves the stack as [R, A] with B current, and pop returns to A.
     */
    fun push(node: Any?) {
        (secondary as ArrayList<Any?>).add(tertiary)
        tertiary = node
    }

    /**
     * Tells the root's owner, if it has one, that a batch of changes has ended.
     */
    fun onEndChanges() {
        val owner = (primary as UiNode).owner
        owner?.onEndApplyChanges()
    }

    /**
     * Returns a request built from the current id, spec and tags, then gives the builder a fresh
     * id and a copied spec so the next build reuses neither. An expedited spec must have no
     * constraints and no initial delay; a failed require throws IllegalArgumentException before
     * the builder changes.
     */
    fun build(): androidx.work.v_2 {
        val uuid = primary as UUID
        val newWorker = secondary as JobSpec
        val tags = tertiary as Set<String>
        val operation = androidx.work.v_2(uuid, newWorker, tags)
        val constraints = (secondary as JobSpec).constraints
        // The constraint test combines the result of the constraints' a(), which counts only on
        // SDK 24 or later, with the d, b and c flags.
        val contentUriTrigger = Build.VERSION.SDK_INT >= 24 && constraints.a()
        val hasAnyConstraints = contentUriTrigger || constraints.d || constraints.b || constraints.c
        val newWorker2 = secondary as JobSpec
        if (newWorker2.expedited) {
            require(!hasAnyConstraints) { "Expedited jobs only support network and storage constraints" }
            require(!(newWorker2.initialDelay > 0L)) { "Expedited jobs cannot be delayed" }
        }
        // The tag set in tertiary is not replaced, so tags carry over to the next build.
        val newId = UUID.randomUUID()
        primary = newId
        val uuid1 = newId.toString()
        val newWorker3 = secondary as JobSpec
        secondary = JobSpec(
            id = uuid1,
            state = newWorker3.state,
            workerClassName_ = newWorker3.workerClassName,
            inputMergerClassName = newWorker3.inputMergerClassName,
            input = androidx.work.i_2(newWorker3.input),
            output = androidx.work.i_2(newWorker3.output),
            initialDelay = newWorker3.initialDelay,
            intervalDuration = newWorker3.intervalDuration,
            flexDuration = newWorker3.flexDuration,
            constraints = androidx.work.e_2(newWorker3.constraints),
            runAttemptCount = newWorker3.runAttemptCount,
            backoffPolicy = newWorker3.backoffPolicy,
            backoffDelayDuration = newWorker3.backoffDelayDuration,
            lastEnqueueTime = newWorker3.lastEnqueueTime,
            minimumRetentionDuration = newWorker3.minimumRetentionDuration,
            scheduleRequestedAt = newWorker3.scheduleRequestedAt,
            expedited = newWorker3.expedited,
            outOfQuotaPolicy = newWorker3.outOfQuotaPolicy,
            periodCount = newWorker3.periodCount,
            nextScheduleTimeOverride = newWorker3.nextScheduleTimeOverride,
            nextScheduleTimeOverrideGeneration = newWorker3.nextScheduleTimeOverrideGeneration,
            stopReason = newWorker3.stopReason
        )
        return operation
    }

    /**
     * Passes completion straight to the downstream observer in primary.
     */
    override fun onComplete() {
        (primary as CompletionObserver).onComplete()
    }

    /**
     * Passes the error to InAppMessageStreamManager.z and continues with the CompletionSource it
     * returns. If that call throws, fatal throwables are rethrown and the rest reach the observer
     * combined with the original error. A null source becomes a NullPointerException caused by the
     * original error. Otherwise the source is subscribed with a ResumeObserver bound to this
     * holder.
     */
    override fun onError(exc: Throwable) {
        val observer = primary as CompletionObserver
        val source: CompletionSource?
        try {
            source = InAppMessageStreamManager.z(exc)
        } catch (th: Throwable) {
            FatalErrors.rethrowIfFatal(th)
            observer.onError(CombinedException(th, exc))
            return
        }
        if (source == null) {
            val nullPointerException = NullPointerException("The CompletableConsumable returned is null")
            nullPointerException.initCause(exc)
            observer.onError(nullPointerException)
            return
        }
        (source as CompletionStream).subscribe(ResumeObserver(this, 0))
    }

    /**
     * Returns the stack to its starting state: no saved parents, the root current again, and all
     * of the root's children removed.
     */
    fun reset() {
        (secondary as ArrayList<Any?>).clear()
        tertiary = primary as UiNode
        (primary as UiNode).removeAll()
    }

    /**
     * Adds a component after its dependencies, depth first. The visiting set marks components
     * whose resolution is in progress; meeting one again means a cycle, which throws with the set
     * in the message and leaves it uncleared. Components implementing PriorityComponent go to the
     * front instead of the end. If A needs B and resolveDependencies calls back for B, then B is
     * appended before A, giving [B, A].
     */
    fun addComponent(component: Component) {
        val ordered = secondary as ArrayList<Component>
        if (!ordered.contains(component)) {
            val visiting = tertiary as HashSet<Component>
            if (visiting.contains(component)) {
                throw IllegalStateException("Cyclic dependency chain found: " + visiting)
            }
            visiting.add(component)
            component.resolveDependencies(this)
            visiting.remove(component)
            // Checked again because resolveDependencies receives this holder and may have changed
            // the list while it ran.
            if (!ordered.contains(component)) {
                if (PriorityComponent::class.java.isAssignableFrom(component.javaClass)) {
                    ordered.add(0, component)
                } else {
                    ordered.add(component)
                }
            }
        }
    }

    /**
     * Online means that at least one known network reports capability 12; with no networks the
     * result is false.
     */
    override fun isOnline(): Boolean {
        val connectivityManager = this.primary as ConnectivityManager
        val allNetworks = connectivityManager.allNetworks
        var online = false
        for (network in allNetworks) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                online = true
                break
            }
        }
        return online
    }

    override fun getMetrics(): TransportMetrics {
        return (primary as SessionBuffer).metrics
    }

    /**
     * Same order as the CharsBuffer overload: the buffer gets the line first, and the log gets the
     * result of OutlinedKoinAndGroupShim.r applied to str and CRLF, encoded with the charset in
     * tertiary.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun writeLine(str: String) {
        (primary as SessionBuffer).writeLine(str)
        val wire = secondary as WireLog
        if (wire.isEnabled()) {
            val line = app.compat.OutlinedKoinAndGroupShim.r(str, "\r\n")
            val bytes = (line as java.lang.String).getBytes(tertiary as String)
            ArgumentChecks.notNull(bytes, "Output")
            wire.log(">> ", ByteArrayInputStream(bytes))
        }
    }

    /**
     * Stores the response's id field in the bundle in tertiary and completes the login with the
     * request in secondary. If a JSONException occurs, the controller's pending request ends with
     * an ERROR outcome instead; its text joins Caught exception and the message with a colon, so a
     * message x gives Caught exception: x.
     */
    override fun onSuccess(jSONObject: JSONObject?) {
        val bundle = tertiary as Bundle
        val handler = primary as TokenLoginHandler
        try {
            bundle.putString("com.facebook.platform.extra.USER_ID", jSONObject?.getString("id"))
            handler.complete(
                secondary as LoginRequest,
                bundle
            )
        } catch (th: JSONException) {
            val controller = handler.loginController()
            val request = handler.loginController().pendingRequest
            val message = th.message
            val parts = ArrayList<String>()
            parts.add("Caught exception")
            if (message != null) {
                parts.add(message)
            }
            val text = TextUtils.join(": ", parts)
            controller.completeAndValidate(LoginOutcome(request, LoginOutcomeCode.ERROR, null, text, null))
        }
    }

    /**
     * Ends the pending request with an ERROR outcome built the same way as the onSuccess error
     * path; a null exception or message leaves just Caught exception.
     */
    override fun onFailure(th: FacebookException?) {
        val handler = primary as TokenLoginHandler
        val controller = handler.loginController()
        val request = handler.loginController().pendingRequest
        val message = th?.message
        val parts = ArrayList<String>()
        parts.add("Caught exception")
        if (message != null) {
            parts.add(message)
        }
        val text = TextUtils.join(": ", parts)
        controller.completeAndValidate(LoginOutcome(request, LoginOutcomeCode.ERROR, null, text, null))
    }

    /**
     * Flushes the wrapped buffer; nothing is logged for a flush.
     */
    @Throws(IOException::class)
    override fun flush() {
        (primary as SessionBuffer).flush()
    }

    /**
     * Reports whether the GlyphChecker's paint can draw the text from start to end. The low two
     * bits of data.flags cache the answer: 0 unknown, 1 no glyph, 2 glyph present. Only an unknown
     * entry is measured with PaintSupport.hasGlyph. The new flags keep bit 4 of the old value and
     * drop the other bits, so flags 4 become 6 when the glyph is found and 5 when it is not.
     */
    fun hasGlyph(charSequence: CharSequence, start: Int, end: Int, data: EmojiData): Boolean {
        val result = true
        if ((data.flags and 3) == 0) {
            val checker = tertiary as GlyphChecker
            val table = data.metadataTable()
            val offset = table.offset(8)
            if (offset != 0) {
                (table.buffer as ByteBuffer).getShort(offset + table.position)
            }
            // Reuses the StringBuilder held in GlyphChecker.BUILDER, creating one when it is
            // empty, and clears it before the characters are copied in.
            val builders = GlyphChecker.BUILDER
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val sb = builders.get() as StringBuilder
            sb.setLength(0)
            var i = start
            while (i < end) {
                sb.append(charSequence[i])
                i++
            }
            val found = PaintSupport.hasGlyph(checker.paint, sb.toString())
            val cached = data.flags and 4
            data.flags = if (found) cached or 2 else cached or 1
        }
        // Any cached value other than 2 gives false.
        return if ((data.flags and 3) != 2) false else result
    }

    /**
     * Walks sequence from start to end through the emoji trie rooted in the metadata store, passes
     * each match to callback, and returns callback.getResult(). It stops at end, after
     * maxEmojiCount handled matches, or when handleEmoji returns false. Unless processAll is set,
     * a match is handed over only when hasGlyph reports that the paint cannot draw it. The first
     * code point is read before the loop tests end, so start must index a character of sequence.
     */
    fun process(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: EmojiCallback
    ): Any? {
        val sm = EmojiStateMachine((secondary as EmojiMetadataStore).rootNode as EmojiNode)
        var currentOffset = start
        var codePoint = Character.codePointAt(sequence, currentOffset)
        var keepProcessing = true
        var emojiCount = 0
        var emojiStart = currentOffset
        while (currentOffset < end && emojiCount < maxEmojiCount && keepProcessing) {
            // Step of the matcher: 1 = restart after the match start, 2 = extend the match, 3 = flush a found emoji
            val children = sm.currentNode.children
            val node = if (children == null) null else children.get(codePoint) as EmojiNode?
            val action: Int
            // Outside a match, a child for the code point starts a match at depth 1; with no
            // child, the matcher resets and the scan restarts.
            if (sm.state != 2) {
                if (node == null) {
                    sm.reset()
                    action = 1
                } else {
                    sm.state = 2
                    sm.currentNode = node
                    sm.depth = 1
                    action = 2
                }
            } else if (node != null) {
                sm.currentNode = node
                sm.depth++
                action = 2
            } else if (codePoint == 65038) {
                sm.reset()
                action = 1
            } else if (codePoint != 65039) {
                // When the code point cannot extend the match, a current node with data is a
                // complete emoji. A one-code-point match counts only if sm.isEmojiStyle() is true,
                // while longer matches always count. The node is saved in flushNode because the
                // matcher is reset before it is used.
                val current = sm.currentNode
                if (current.data != null) {
                    if (sm.depth == 1) {
                        if (!sm.isEmojiStyle()) {
                            sm.reset()
                            action = 1
                        } else {
                            sm.flushNode = sm.currentNode
                            sm.reset()
                            action = 3
                        }
                    } else {
                        sm.flushNode = current
                        sm.reset()
                        action = 3
                    }
                } else {
                    sm.reset()
                    action = 1
                }
            } else {
                action = 2
            }
            sm.lastCodepoint = codePoint
            when (action) {
                // A restart moves to the code point after emojiStart, not after the current
                // offset, so text inside an abandoned partial match is scanned again from its
                // second code point.
                1 -> {
                    currentOffset = Character.charCount(Character.codePointAt(sequence, emojiStart)) + emojiStart
                    if (currentOffset < end) {
                        codePoint = Character.codePointAt(sequence, currentOffset)
                    }
                    emojiStart = currentOffset
                }
                // Extending consumes the current code point; codePoint is refreshed only while the
                // offset is below end, so the loop then exits with the last value.
                2 -> {
                    currentOffset = Character.charCount(codePoint) + currentOffset
                    if (currentOffset < end) {
                        codePoint = Character.codePointAt(sequence, currentOffset)
                    }
                }
                // A flush emits emojiStart to currentOffset without consuming the current code
                // point, which the reset matcher examines next pass. For aXb, where X is a
                // one-code-point emoji and isEmojiStyle is true: a restarts at 1, X extends to 2,
                // b flushes [1, 2), and b then restarts at 3.
                3 -> {
                    if (processAll || !hasGlyph(sequence, emojiStart, currentOffset, sm.flushNode.data)) {
                        keepProcessing = callback.handleEmoji(sequence, emojiStart, currentOffset, sm.flushNode.data)
                        emojiCount++
                    }
                    emojiStart = currentOffset
                }
            }
        }
        // A match still open at the end is emitted under the same rules as a flush, if the count
        // and the callback still allow it; its range ends at the final offset.
        if (sm.state == 2 && sm.currentNode.data != null && (sm.depth > 1 || sm.isEmojiStyle()) &&
            emojiCount < maxEmojiCount && keepProcessing &&
            (processAll || !hasGlyph(sequence, emojiStart, currentOffset, sm.currentNode.data))
        ) {
            callback.handleEmoji(sequence, emojiStart, currentOffset, sm.currentNode.data)
        }
        return callback.getResult()
    }

    /**
     * Writes the slice, then, while logging is on, logs exactly the same off and len range.
     */
    override fun write(bArr: ByteArray, off: Int, len: Int) {
        (primary as SessionBuffer).write(bArr, off, len)
        val wire = secondary as WireLog
        if (wire.isEnabled()) {
            ArgumentChecks.notNull(bArr, "Output")
            wire.log(">> ", ByteArrayInputStream(bArr, off, len))
        }
    }

    /**
     * Logs one byte holding the low eight bits of b.
     */
    override fun write(b: Int) {
        (primary as SessionBuffer).write(b)
        val wire = secondary as WireLog
        if (wire.isEnabled()) {
            val bytes = byteArrayOf(b.toByte())
            wire.log(">> ", ByteArrayInputStream(bytes))
        }
    }

    /**
     * Unregisters the callback that the kind-16 constructor registered.
     */
    override fun shutdown() {
        (primary as ConnectivityManager).unregisterNetworkCallback(tertiary as NetworkChangeCallback)
    }

    /**
     * Prefers a resource reference resolved through ContextSupport with the holder's context; an
     * inline value, a zero id or a null lookup falls back to TypedArray.getColorStateList.
     */
    fun getColorStateListFromAttr(index: Int): ColorStateList? {
        val typedArray = secondary as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val colorStateList = ContextSupport.getColorStateList((primary as Context), resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return typedArray.getColorStateList(index)
    }

    /**
     * A nonzero resource id is loaded through ResourceAccess and that result is returned as is,
     * even if null; only attributes without a resource id fall back to TypedArray.getDrawable.
     */
    fun getDrawableFromAttr(index: Int): Drawable? {
        val typedArray = secondary as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                return ResourceAccess.getDrawable((primary as Context), resourceId)
            }
        }
        return typedArray.getDrawable(index)
    }

    /**
     * Resolves only resource references, through the shared DrawableManager while holding its
     * lock; an absent attribute or a zero id gives null, with no fallback to an inline value.
     */
    fun getDrawableCached(index: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = DrawableManager.get()
                val context = primary as Context
                val drawable = synchronized(manager) {
                    manager.delegate.getDrawable(context, resourceId, true)
                }
                return drawable
            }
        }
        return null
    }

    /**
     * Returns null when the attribute has no resource id or the context is restricted; otherwise
     * ResourceLoader.loadFont gets the id, style and callback. The TypedValue is created on first
     * use and kept in tertiary for later calls.
     */
    fun getFont(index: Int, style: Int, callback: FontLoadCallback?): Typeface? {
        val typedValue: TypedValue
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        if (resourceId == 0) {
            return null
        }
        if (tertiary as TypedValue? == null) {
            typedValue = TypedValue()
            tertiary = typedValue
        } else {
            typedValue = tertiary as TypedValue
        }
        val context = primary as Context
        return if (context.isRestricted) null else ResourceLoader.loadFont(
            context,
            resourceId,
            typedValue,
            style,
            callback,
            true
        )
    }

    /**
     * For kind 9, builds a device report in this order: a header naming primary, the secondary map
     * as key: value lines, ROM, device, OS and app version lines, the tertiary map through
     * mapToString, and the header again. Any other kind gets the default Object string.
     */
    override fun toString(): String {
        when (kind) {
            9 -> {
                val builder = StringBuilder()
                val header = "************* " + (primary as String) + " Head ****************\n"
                builder.append(header)
                for (entry in (secondary as LinkedHashMap<String, String>).entries) {
                    builder.append(entry.key)
                    builder.append(": ")
                    builder.append(entry.value)
                    builder.append("\n")
                }
                val builder2 = builder.append("Rom Info           : ")
                var manufacturer = "unknown"
                // The detected ROM is computed once and cached in DeviceInfo
                var romInfo = DeviceInfo.cachedRomInfo
                if (romInfo == null) {
                    DeviceInfo.cachedRomInfo = RomDetails(8, false)
                    // Brand and manufacturer are lowercased with the default locale; an empty
                    // value or any throwable leaves unknown.
                    val brand: String = try {
                        val value = Build.BRAND
                        if (!TextUtils.isEmpty(value)) value.lowercase(Locale.getDefault()) else "unknown"
                    } catch (th: Throwable) {
                        "unknown"
                    }
                    try {
                        val value = Build.MANUFACTURER
                        if (!TextUtils.isEmpty(value)) {
                            manufacturer = value.lowercase(Locale.getDefault())
                        }
                    } catch (th: Throwable) {
                    }
                    when {
                        // The first nine vendor tables set both a name, taken from the table's
                        // first entry, and a version read from a system property. The tables are
                        // tried in order and the first match wins.
                        DeviceInfo.matchesRom(brand, manufacturer, DeviceInfo.ROM_HUAWEI) -> {
                            DeviceInfo.cachedRomInfo!!.name = DeviceInfo.ROM_HUAWEI[0]
                            // The version is the second underscore-separated part of the property
                            // when one exists, otherwise the whole property: X_9.1 gives 9.1, and
                            // X_ stays X_ because the trailing empty part is dropped.
                            val emui = DeviceInfo.systemProperty("ro.build.version.emui")
                            val parts = emui.split("_").dropLastWhile { it.isEmpty() }
                            if (parts.size > 1) {
                                DeviceInfo.cachedRomInfo!!.version = parts[1]
                            } else {
                                DeviceInfo.cachedRomInfo!!.version = emui
                            }
                            romInfo = DeviceInfo.cachedRomInfo
                        }
                        DeviceInfo.matchesRom(brand, manufacturer, DeviceInfo.ROM_VIVO) -> {
                            val info = DeviceInfo.cachedRomInfo!!
                            info.name = DeviceInfo.ROM_VIVO[0]
                            info.version = DeviceInfo.systemProperty("ro.vivo.os.build.display.id")
                            romInfo = DeviceInfo.cachedRomInfo
                        }
                        DeviceInfo.matchesRom(brand, manufacturer, DeviceInfo.ROM_XIAOMI) -> {
                            val info = DeviceInfo.cachedRomInfo!!
                            info.name = DeviceInfo.ROM_XIAOMI[0]
                            info.version = DeviceInfo.systemProperty("ro.build.version.incremental")
                            romInfo = DeviceInfo.cachedRomInfo
                        }
                        DeviceInfo.matchesRom(brand, manufacturer, DeviceInfo.ROM_OPPO) -> {
                            val info = DeviceInfo.cachedRomInfo!!
                            info.name = DeviceInfo.ROM_OPPO[0]
                            info.version = DeviceInfo.systemProperty("ro.build.version.opporom")
                            romInfo = DeviceInfo.cachedRomInfo
                        }
                        DeviceInfo.matchesRom(brand, manufacturer, DeviceInfo.ROM_LEECO) -> {
                            val info = DeviceInfo.cachedRomInfo!!
                            info.name = DeviceInfo.ROM_LEECO[0]
                            info.version = DeviceInfo.systemProperty("ro.letv.release.version")
                            romInfo = DeviceInfo.cachedRomInfo
                        }
                        DeviceInfo.matchesRom(brand, manufacturer, DeviceInfo.ROM_360) -> {
                            val info = DeviceInfo.cachedRomInfo!!
                            info.name = DeviceInfo.ROM_360[0]
                            info.version = DeviceInfo.systemProperty("ro.build.uiversion")
                            romInfo = DeviceInfo.cachedRomInfo
                        }
                        DeviceInfo.matchesRom(brand, manufacturer, DeviceInfo.ROM_ZTE) -> {
                            val info = DeviceInfo.cachedRomInfo!!
                            info.name = DeviceInfo.ROM_ZTE[0]
                            info.version = DeviceInfo.systemProperty("ro.build.MiFavor_version")
                            romInfo = DeviceInfo.cachedRomInfo
                        }
                        DeviceInfo.matchesRom(brand, manufacturer, DeviceInfo.ROM_ONEPLUS) -> {
                            val info = DeviceInfo.cachedRomInfo!!
                            info.name = DeviceInfo.ROM_ONEPLUS[0]
                            info.version = DeviceInfo.systemProperty("ro.rom.version")
                            romInfo = DeviceInfo.cachedRomInfo
                        }
                        DeviceInfo.matchesRom(brand, manufacturer, DeviceInfo.ROM_NUBIA) -> {
                            val info = DeviceInfo.cachedRomInfo!!
                            info.name = DeviceInfo.ROM_NUBIA[0]
                            info.version = DeviceInfo.systemProperty("ro.build.rom.id")
                            romInfo = DeviceInfo.cachedRomInfo
                        }
                        else -> {
                            val info = DeviceInfo.cachedRomInfo!!
                            if (DeviceInfo.matchesRom(brand, manufacturer, DeviceInfo.ROM_COOLPAD)) {
                                info.name = DeviceInfo.ROM_COOLPAD[0]
                            } else if (DeviceInfo.matchesRom(brand, manufacturer, DeviceInfo.ROM_LG)) {
                                info.name = DeviceInfo.ROM_LG[0]
                            } else if (DeviceInfo.matchesRom(brand, manufacturer, DeviceInfo.ROM_GOOGLE)) {
                                info.name = DeviceInfo.ROM_GOOGLE[0]
                            } else if (DeviceInfo.matchesRom(brand, manufacturer, DeviceInfo.ROM_SAMSUNG)) {
                                info.name = DeviceInfo.ROM_SAMSUNG[0]
                            } else if (DeviceInfo.matchesRom(brand, manufacturer, DeviceInfo.ROM_MEIZU)) {
                                info.name = DeviceInfo.ROM_MEIZU[0]
                            } else if (DeviceInfo.matchesRom(brand, manufacturer, DeviceInfo.ROM_LENOVO)) {
                                info.name = DeviceInfo.ROM_LENOVO[0]
                            } else if (DeviceInfo.matchesRom(brand, manufacturer, DeviceInfo.ROM_SMARTISAN)) {
                                info.name = DeviceInfo.ROM_SMARTISAN[0]
                            } else if (DeviceInfo.matchesRom(brand, manufacturer, DeviceInfo.ROM_HTC)) {
                                info.name = DeviceInfo.ROM_HTC[0]
                            } else if (DeviceInfo.matchesRom(brand, manufacturer, DeviceInfo.ROM_SONY)) {
                                info.name = DeviceInfo.ROM_SONY[0]
                            } else if (DeviceInfo.matchesRom(brand, manufacturer, DeviceInfo.ROM_GIONEE)) {
                                info.name = DeviceInfo.ROM_GIONEE[0]
                            } else if (DeviceInfo.matchesRom(brand, manufacturer, DeviceInfo.ROM_MOTOROLA)) {
                                info.name = DeviceInfo.ROM_MOTOROLA[0]
                            } else {
                                info.name = manufacturer
                            }
                            DeviceInfo.cachedRomInfo!!.version = DeviceInfo.systemProperty("")
                            romInfo = DeviceInfo.cachedRomInfo
                        }
                    }
                }
                // The report ends with the header line repeated, so the block reads the same at
                // both ends.
                return builder2.append(romInfo).append("\nDevice Manufacturer: ").append(Build.MANUFACTURER)
                    .append("\nDevice Model       : ").append(Build.MODEL).append("\nAndroid Version    : ")
                    .append(Build.VERSION.RELEASE).append("\nAndroid SDK        : ")
                    .append(Build.VERSION.SDK_INT).append("\nApp VersionName    : ").append(DeviceInfo.appVersionName())
                    .append("\nApp VersionCode    : ").append(DeviceInfo.appVersionCode()).append("\n")
                    .append(mapToString()).append(header)
                    .append("\n").toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Recycles the TypedArray; no attribute getter may be called on this holder afterwards.
     */
    fun recycleAttributes() {
        (secondary as TypedArray).recycle()
    }

    /**
     * Formats the tertiary LinkedHashMap as one key: value line per entry, in insertion order; an
     * empty map gives an empty string.
     */
    fun mapToString(): String {
        val sb = StringBuilder()
        val map = tertiary as LinkedHashMap<String, String>
        for ((str, str2) in map) {
            sb.append(str)
            sb.append(": ")
            sb.append(str2)
            sb.append("\n")
        }
        return sb.toString()
    }

    /**
     * Loads modules into the container in three stages. It first flattens them with all their
     * includes, then registers every mapping and eager factory in the kind-6 registry, then adds
     * every module's scopes to the ScopeTable. Eager instances are created last, and only when
     * createEager is set. A key that is already registered throws DuplicateDefinitionException
     * unless allowOverride is set, which logs a warning and replaces the entry; mappings
     * registered before a throw stay registered.
     */
    @Throws(DuplicateDefinitionException::class)
    fun loadModules(modules: List<DiModule>, allowOverride: Boolean, createEager: Boolean) {
        // Iterative depth-first walk: the list is pushed in reverse so the first module is popped
        // first, and the LinkedHashSet drops repeats while keeping discovery order. For [A, B]
        // where A includes C, the order is A, C, B.
        val linkedHashSet = LinkedHashSet<DiModule>()
        val stack = ArrayDeque(modules.asReversed())
        while (!stack.isEmpty()) {
            val module = stack.removeLast()
            if (!linkedHashSet.add(module)) {
                continue
            }
            for (included in module.includes as ArrayList<DiModule>) {
                if (!linkedHashSet.contains(included)) {
                    stack.addLast(included)
                }
            }
        }
        val registry = secondary as MultiTypeHolder
        for (module in linkedHashSet) {
            for (entry in module.mappings.entries) {
                val key = entry.key as String
                val value = entry.value as DefinitionFactory
                val factories = registry.secondary as ConcurrentHashMap<String, DefinitionFactory>
                val existing = factories[key]
                val container = registry.primary as MultiTypeHolder
                if (existing != null) {
                    if (!allowOverride) {
                        throw DuplicateDefinitionException("Already existing definition for " + value.definition + " at " + key)
                    }
                    val logger = container.tertiary as ModuleLogger
                    val message = app.compat.OutlinedKoinAndGroupShim.z("(+) override index '", key, "' -> '")
                        .append(value.definition).append('\'').toString()
                    logger.log(LogLevel.WARNING, message)
                }
                (container.tertiary as ModuleLogger)
                    .debug(
                        app.compat.OutlinedKoinAndGroupShim.z("(+) index '", key, "' -> '").append(value.definition)
                            .append('\'').toString()
                    )
                factories[key] = value
            }
            val iterator = module.eagerInstances.iterator()
            while (iterator.hasNext()) {
                // Eager factories are keyed by their definition's hash code, so two with equal
                // hashes keep only the later one.
                val factory = iterator.next() as SingletonFactory
                (registry.tertiary as ConcurrentHashMap<Int, DefinitionFactory>)[factory.definition.hashCode()] = factory
            }
        }
        val scopeTable = this.primary as ScopeTable
        for (module in linkedHashSet) {
            scopeTable.definitions.addAll(module.scopes)
        }
        if (createEager) {
            createEagerInstances()
        }
    }

    /**
     * Takes this holder's provider out of the registry: the key's list is removed, this function
     * is dropped from it, and the list goes back only if entries remain, so a key whose list
     * empties disappears.
     */
    fun removeListener() {
        val registry = primary as StateRegistry
        val key = secondary as String
        val providers = registry.providers as MutableMap<String, Any?>
        val list = providers.remove(key) as MutableList<Any?>?
        if (list != null) {
            list.remove(this.tertiary)
        }
        if (list != null && !list.isEmpty()) {
            (registry.providers as MutableMap<String, Any?>)[key] = list
        }
    }

    /**
     * Returns the captions active at timeUs, with start inclusive and end exclusive. Cues with any
     * other line value keep it. Cues whose line equals -Float.MAX_VALUE are sorted with
     * OrderingComparator(6) and appended after the others with lines -1, -2 and so on and lineType
     * 1. Two such cues active at once become lines -1 and -2 in sorted order.
     */
    override fun buildCues(timeUs: Long): List<Caption> {
        val arrayList: MutableList<Caption> = ArrayList()
        val arrayList2: MutableList<TimedCaption> = ArrayList()
        val timed = this.primary as List<TimedCaption>
        for (i in timed.indices) {
            val times = this.secondary as LongArray
            if (times[i * 2] <= timeUs && timeUs < times[(i * 2) + 1]) {
                val cueInfo = timed[i]
                val cue = cueInfo.caption
                if (cue.line == -3.4028235E38f) {
                    arrayList2.add(cueInfo)
                } else {
                    arrayList.add(cue)
                }
            }
        }
        Collections.sort(
            arrayList2,
            OrderingComparator(6)
        )
        for (i in arrayList2.indices) {
            val builder = arrayList2[i].caption.buildUpon()
            builder.line = ((-1) - i).toFloat()
            builder.lineType = 1
            arrayList.add(builder.build())
        }
        return arrayList
    }

    /**
     * Hands a loaded drawable to its pending target. It goes ahead when the request was still
     * registered or the done flag is clear, then sets the flag, so a repeat call after the request
     * was removed does nothing. When the target has a callback, a drawable with empty bounds first
     * gets its intrinsic size; a null drawable throws at the !!.
     */
    fun applyDrawable(drawable: Drawable?) {
        val requests = (this.tertiary as DrawableLoader).requests
        val target = this.primary as PendingDrawable
        val removed = requests.remove(target)
        val done = this.secondary as AtomicBoolean
        if (removed != null || !done.get()) {
            done.set(true)
            if (target.callback != null) {
                if (drawable!!.bounds.isEmpty) {
                    drawable.setBounds(Rect(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight))
                }
                target.setResult(drawable)
            }
        }
    }

    /**
     * Stores this thread's kind-11 value. The main thread writes tertiary without locking. Other
     * threads lock secondary and overwrite their slot if the current map has one; otherwise they
     * publish map.with(id, value) through the AtomicReference, which peek reads without the lock.
     */
    fun setThreadLocalValue(value: Any?) {
        val id = Thread.currentThread().id
        if (id == MainThread.ID) {
            tertiary = value
        } else {
            synchronized(secondary!!) {
                val map: ThreadValueMap = (primary as AtomicReference<ThreadValueMap>).get()
                val index: Int = map.find(id)
                val contained = if (index < 0) {
                    false
                } else {
                    map.values[index] = value
                    true
                }
                if (contained) {
                    return
                }
                (primary as AtomicReference<ThreadValueMap>).set(map.with(id, value))
            }
        }
    }

    /**
     * Returns tertiary whatever the kind; for kind 11 this is the main thread's value, even when
     * called from another thread.
     */
    fun getValue(): Any? {
        return tertiary
    }

    /**
     * Returns the model stored under key if it is an instance of modelClass. Before returning it,
     * the model is passed to LegacySavedStateHandleController.attachHandleIfNeeded when the
     * factory is an a0_2 with d set. Otherwise a new model is created with a copy of the default
     * extras plus the key and stored under key, and b() is called on any model it replaced.
     */
    fun getViewModel(modelClass: KClass<*>, key: String): ViewModel {
        val storeOwner = primary as h0_2
        val mMap = storeOwner.a
        val viewModel = mMap[key] as ViewModel?
        val isInstance = modelClass.isInstance(viewModel)
        val factory = secondary as Factory
        if (isInstance) {
            if (factory is a0_2) {
                val dispatcher = factory.d
                if (dispatcher != null) {
                    val viewModelRegistry = factory.e
                    androidx.lifecycle.LegacySavedStateHandleController.attachHandleIfNeeded(viewModel!!, viewModelRegistry!!, dispatcher)
                }
            }
            return viewModel as ViewModel
        }

        val creationExtras = MutableExtrasBundle(tertiary as ExtrasBundle)
        creationExtras.put(ViewModelKeys.VIEW_MODEL_KEY, key)
        // Tries the KClass create overload first, then the Class overload with extras, then the
        // Class-only overload; an AbstractMethodError means the factory does not implement the
        // overload just tried.
        val created: ViewModel = try {
            factory.create(modelClass, creationExtras)
        } catch (unused: AbstractMethodError) {
            try {
                factory.create(modelClass.java, creationExtras)
            } catch (unused2: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
        val oldViewModel = mMap.put(key, created) as ViewModel?
        oldViewModel?.b()
        return created
    }

    /**
     * Creates each eager singleton through the container's root scope. The factories are copied
     * out and the map is cleared before creation, so a later call does not create them again. The
     * elapsed time is logged in milliseconds, computed as microseconds divided by 1000, so 2500 µs
     * shows as 2.5 ms.
     */
    fun createEagerInstances() {
        val logger = this.tertiary as ModuleLogger
        logger.debug("Create eager instances ...")
        val start = TimeSource.Monotonic.markNow()
        val registry = this.secondary as MultiTypeHolder
        val eager = registry.tertiary as ConcurrentHashMap<Int, SingletonFactory>
        val instances = listOf(*eager.values.toTypedArray())
        eager.clear()
        val container = registry.primary as MultiTypeHolder
        val context = CreationContext(
            container.tertiary as ModuleLogger,
            (container.primary as ScopeTable).rootScope,
            ResolutionTarget::class,
            null,
            null
        )
        for (factory in instances) {
            factory.get(context)
        }
        val elapsed = start.elapsedNow()
        logger.debug("Created eager instances in " + elapsed.toDouble(DurationUnit.MICROSECONDS) / 1000.0 + " ms")
    }

    companion object {

        const val DEFAULT_KIND = 0

        @JvmField
        var instance: MultiTypeHolder? = null

        /**
         * Wraps the styled attributes in a kind-28 holder with default style resource 0; the
         * caller must release the TypedArray with recycleAttributes.
         */
        @JvmStatic
        fun obtainFromAttributes(context: Context, attributeSet: AttributeSet?, styleable: IntArray, defStyleAttr: Int): MultiTypeHolder {
            return MultiTypeHolder(context, context.obtainStyledAttributes(attributeSet, styleable, defStyleAttr, 0))
        }

        /**
         * Recomputes online state when a network changes. The changed network counts as connected
         * exactly when available is true, whatever its capabilities say; every other network
         * counts if it has capability 12. Under the event hub's lock, the result is stored while
         * the hub's loader reference is set, and once that reference is cleared the hub is shut
         * down instead.
         */
        @JvmStatic
        fun updateNetworkState(holder: MultiTypeHolder, network: Network, available: Boolean) {
            val connectivityManager = holder.primary as ConnectivityManager
            var online = false
            for (network2 in connectivityManager.allNetworks) {
                val connected = if (network2 == network) {
                    available
                } else {
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(network2)
                    networkCapabilities != null && networkCapabilities.hasCapability(12)
                }
                if (connected) {
                    online = true
                    break
                }
            }
            val eventHub = holder.secondary as SystemEventHub
            synchronized(eventHub) {
                if (eventHub.loaderRef.get() != null) {
                    eventHub.online = online
                } else {
                    eventHub.shutdown()
                }
            }
        }

        /**
         * Deletes a whole EmojiMark span in one key press and returns true when it did. It acts
         * only with no modifier keys and a collapsed cursor. The span is removed when forward is
         * true and the cursor is at its start, when forward is false and the cursor is at its end,
         * or when the cursor is strictly inside it. For a span from 4 to 6, forward false with the
         * cursor at 6 deletes 4 to 6.
         */
        @JvmStatic
        fun deleteSpanAtSelection(editable: Editable, keyEvent: KeyEvent, forward: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(keyEvent.metaState)) {
                return false
            }
            val selStart = Selection.getSelectionStart(editable)
            val selEnd = Selection.getSelectionEnd(editable)
            if (selStart != -1 && selEnd != -1 && selStart == selEnd) {
                val spans = editable.getSpans(selStart, selEnd, EmojiMark::class.java)
                if (spans != null && spans.size > 0) {
                    for (span in spans) {
                        val rawStartIndex = editable.getSpanStart(span)
                        val rawEndIndex = editable.getSpanEnd(span)
                        if ((forward && rawStartIndex == selStart) || (!forward && rawEndIndex == selStart) ||
                            (selStart > rawStartIndex && selStart < rawEndIndex)
                        ) {
                            editable.delete(rawStartIndex, rawEndIndex)
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Parses app link JSON into a holder: primary gets target_url as a Uri, secondary the
         * method_args object, and tertiary a Bundle made from it. Input qualifies only when
         * bridge_args.method is applink and version is 2. Null input, other values, a missing
         * required field or arguments jsonToBundle rejects all give null.
         */
        @JvmStatic
        fun parseAppLinkData(applinkData: String?): MultiTypeHolder? {
            if (applinkData == null) {
                return null
            }
            try {
                val jSONObject = JSONObject(applinkData)
                val version = jSONObject.getString("version")
                if (jSONObject.getJSONObject("bridge_args").getString("method") == "applink" && version == "2") {
                    val multiTypeHolder = MultiTypeHolder(0, false)
                    multiTypeHolder.secondary = jSONObject.getJSONObject("method_args")
                    if ((multiTypeHolder.secondary as JSONObject).has("ref")) {
                        (multiTypeHolder.secondary as JSONObject).getString("ref")
                    } else if ((multiTypeHolder.secondary as JSONObject).has("referer_data")) {
                        val jSONObject2 = (multiTypeHolder.secondary as JSONObject).getJSONObject("referer_data")
                        if (jSONObject2.has("fb_ref")) {
                            jSONObject2.getString("fb_ref")
                        }
                    }
                    if ((multiTypeHolder.secondary as JSONObject).has("target_url")) {
                        val uri = Uri.parse((multiTypeHolder.secondary as JSONObject).getString("target_url"))
                        multiTypeHolder.primary = uri
                        // Query parsing is skipped while CrashGuard blocks this class, and a
                        // throwable during it goes to CrashGuard.handle instead of failing the
                        // parse.
                        if (!CrashGuard.isBlocked(MultiTypeHolder::class.java) && uri != null) {
                            try {
                                val queryParameter = uri.getQueryParameter("al_applink_data")
                                if (queryParameter != null) {
                                    try {
                                        JSONObject(queryParameter)
                                    } catch (unused: JSONException) {
                                    }
                                }
                            } catch (th: Throwable) {
                                CrashGuard.handle(th, MultiTypeHolder::class.java)
                            }
                        }
                    }
                    if ((multiTypeHolder.secondary as JSONObject).has("extras")) {
                        val jSONObject3 = (multiTypeHolder.secondary as JSONObject).getJSONObject("extras")
                        if (jSONObject3.has("deeplink_context")) {
                            val jSONObject4 = jSONObject3.getJSONObject("deeplink_context")
                            if (jSONObject4.has("promo_code")) {
                                jSONObject4.getString("promo_code")
                            }
                        }
                    }
                    // The Bundle copy sits next to the JSON in secondary, so callers can update
                    // both forms, as resolveDeferredAppLink does.
                    multiTypeHolder.tertiary = jsonToBundle((multiTypeHolder.secondary as JSONObject))
                    return multiTypeHolder
                }
            } catch (unused2: JSONException) {
                // malformed app link data yields no result
            } catch (unused3: FacebookException) {
                // unsupported app link data yields no result
            }
            return null
        }

        /**
         * Builds a DRM session manager from settings. A license callback is made from the license
         * URI, with the request headers copied in under the callback's property lock.
         * checkArgument rejects any track type other than 1 or 2, and checkState requires the new
         * manager to have no sessions before the offline key set id is set.
         */
        @JvmStatic
        fun buildRequest(settings: DrmSettings): MessageDaoImpl {
            val sourceProvider = DataSourceProvider(4)
            val drmCallback = HttpDrmCallback(
                settings.licenseUri?.toString(),
                settings.forceDefaultLicenseUri,
                sourceProvider
            )
            for (entry in settings.requestHeaders.entries) {
                val str = entry.key as String
                val str2 = entry.value as String
                synchronized(drmCallback.requestProperties) {
                    drmCallback.requestProperties.put(str, str2)
                }
            }
            val keyRequestParameters = HashMap<String, String>()
            val loadErrorPolicy = ColorScheme(15)
            val scheme = settings.scheme
            val multiSession = settings.multiSession
            val playClearContent = settings.playClearContent
            val array = Ints.toArray(settings.sessionTrackTypes)
            for (trackType in array) {
                androidx.media3.common.util.Assertions.checkArgument(trackType == 2 || trackType == 1)
            }
            val clone = array.clone()
            val manager = MessageDaoImpl(
                scheme,
                drmCallback,
                keyRequestParameters,
                multiSession,
                clone,
                playClearContent,
                loadErrorPolicy,
                300000L
            )
            val bArr = settings.keySetId
            // The key set id is copied, so later changes to the settings' array do not reach the
            // manager.
            val copyOf = if (bArr != null) Arrays.copyOf(bArr, bArr.size) else null
            androidx.media3.common.util.Assertions.checkState(manager.sessions.isEmpty())
            manager.offlineKeySetId = copyOf
            return manager
        }

        /**
         * If building the request fails, an FacebookException is thrown. Once the request is sent,
         * network or parse failures are swallowed, and the handler gets null or whatever link was
         * parsed.
         */
        @JvmStatic
        fun resolveDeferredAppLink(context: Context, id: String, callback: AppLinkCallback) {
            val jSONObject = JSONObject()
            try {
                jSONObject.put("event", "DEFERRED_APP_LINK")
                SdkUtility.putAttributionParameters(
                    jSONObject,
                    AttributionIds.forContext(context),
                    ActionCard.deviceGuid(context),
                    SdkSettings.limitEventUsage(context),
                    context
                )
                SdkUtility.putDeviceInfoParameters(
                    jSONObject,
                    SdkSettings.applicationContext()
                )
                jSONObject.put("application_package_name", context.packageName)
            } catch (th: JSONException) {
                throw FacebookException("An error occurred while preparing deferred app link", th)
            }
            // The request is posted to the id's activities path, and the call waits for the
            // response through executeAndWait.
            val path = id + "/activities"
            var applinkData: MultiTypeHolder? = null
            try {
                val jSONObject2 = TransportMetrics.newPostRequest(
                    null,
                    path,
                    jSONObject,
                    null
                ).executeAndWait().jsonObject
                if (jSONObject2 != null) {
                    val applinkArgs = jSONObject2.optString("applink_args")
                    // click_time uses -1 to mark a missing value, so a tap time is added only when
                    // the response includes one.
                    val optLong = jSONObject2.optLong("click_time", -1L)
                    val applinkClass = jSONObject2.optString("applink_class")
                    val applinkUrl = jSONObject2.optString("applink_url")
                    // Each extra value is written under the same platform key to both the
                    // method_args JSON and the extras Bundle; the Bundle gets the tap time as a
                    // string.
                    if (!TextUtils.isEmpty(applinkArgs)) {
                        applinkData = parseAppLinkData(applinkArgs)
                        if (applinkData != null) {
                            if (optLong != -1L) {
                                try {
                                    val methodArgs = applinkData.secondary as JSONObject?
                                    methodArgs?.put("com.facebook.platform.APPLINK_TAP_TIME_UTC", optLong)
                                    val extras = applinkData.tertiary as Bundle?
                                    extras?.putString("com.facebook.platform.APPLINK_TAP_TIME_UTC", optLong.toString())
                                } catch (e: JSONException) {
                                }
                            }
                            if (applinkClass != null) {
                                try {
                                    val methodArgs = applinkData.secondary as JSONObject?
                                    methodArgs?.put("com.facebook.platform.APPLINK_NATIVE_CLASS", applinkClass)
                                    val extras = applinkData.tertiary as Bundle?
                                    extras?.putString("com.facebook.platform.APPLINK_NATIVE_CLASS", applinkClass)
                                } catch (e: JSONException) {
                                }
                            }
                            if (applinkUrl != null) {
                                try {
                                    val methodArgs = applinkData.secondary as JSONObject?
                                    methodArgs?.put("com.facebook.platform.APPLINK_NATIVE_URL", applinkUrl)
                                    val extras = applinkData.tertiary as Bundle?
                                    extras?.putString("com.facebook.platform.APPLINK_NATIVE_URL", applinkUrl)
                                } catch (e: JSONException) {
                                }
                            }
                        }
                    } else {
                        applinkData = null
                    }
                }
            } catch (e2: Exception) {
                // a failed lookup still reports whatever link data was resolved
            }
            LinkHandler.handleDeferredLink(if (applinkData != null) applinkData.primary as Uri? else null)
        }

        /**
         * Converts JSON to a Bundle recursively: objects become nested Bundles, scalars their
         * toString text, and arrays a typed array chosen by the first element. An empty array
         * becomes an empty string array. An array starting with an object becomes a Bundle array
         * and throws JSONException if a later element is not an object. An array starting with an
         * array throws FacebookException. {a:1, b:[1, x], c:{d:true}} gives a = 1, b = [1, x] and
         * c holding d = true.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonToBundle(jSONObject: JSONObject): Bundle {
            val bundle = Bundle()
            val keys = jSONObject.keys()
            while (keys.hasNext()) {
                val next = keys.next()
                val obj = jSONObject.get(next)
                if (obj is JSONObject) {
                    bundle.putBundle(next, jsonToBundle(obj))
                } else if (obj is JSONArray) {
                    val jSONArray = obj
                    if (jSONArray.length() == 0) {
                        bundle.putStringArray(next, arrayOf<String>())
                    } else {
                        val first = jSONArray.get(0)
                        if (first is JSONObject) {
                            val bundleArr = arrayOfNulls<Bundle>(jSONArray.length())
                            for (i in bundleArr.indices) {
                                bundleArr[i] = jsonToBundle(jSONArray.getJSONObject(i))
                            }
                            bundle.putParcelableArray(next, bundleArr)
                        } else if (first is JSONArray) {
                            throw FacebookException("Nested arrays are not supported.")
                        } else {
                            val strArr = arrayOfNulls<String>(jSONArray.length())
                            for (i in strArr.indices) {
                                strArr[i] = jSONArray.get(i).toString()
                            }
                            bundle.putStringArray(next, strArr)
                        }
                    }
                } else {
                    bundle.putString(next, obj.toString())
                }
            }
            return bundle
        }
    }
}
