/*
 * Holds one int kind and two untyped slots, payload and extra, whose meaning depends entirely on
 * which constructor filled them; every method casts the slots to the types it expects, so a method
 * works only on an instance built by the matching constructor and fails with a ClassCastException
 * on any other. The roles cover an index lookup table with span positions, image request option
 * shaping, text boundary stepping, timestamp search and caption tracks in a program stream,
 * WebSocket upgrade handling, forwarding of media source and DRM events, reactive observer
 * wrappers, backup-based file writing, and a node set with positioned dispatch for a layout tree.
 * Only equals, hashCode, toString, onSubscribe and onError branch on kind; every other method
 * relies on the caller having picked the right instance. All state lives in the two slots, which
 * some roles change over time, for example when ensureCapacity replaces the lookup array or reset
 * drops the item list.
 */
package app.holder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.os.Build
import android.os.HandlerThread
import android.util.Pair
import android.view.View
import android.view.inputmethod.InputMethodManager
import bitmaps.BitmapConfigs
import buffers.SizedArray
import bytes.PeekUtil
import codec.AdapterConfig
import codec.AdapterFactory
import codec.AsyncAdapter
import collection.ArrayVector
import com.google.common.util.concurrent.r_2
import common.SharedBase
import connection.CallHandle
import connection.SocketStreams
import dispatch.PostedEvent
import disposables.Subscription
import drm.DrmEventListener
import extractor.CaptionUtil
import extractor.InputSource
import extractor.SampleSink
import extractor.SearchResult
import extractor.TimestampSeeker
import extractor.TrackSink
import failures.CombinedException
import fileio.SyncedOutputStream
import format.TrackFormat
import format.TrackFormatBuilder
import functional.ValueConsumer
import hardware.FixedGate
import okhttp3.Request
import okhttp3.Response
import http.ResponseCallback
import httputil.HttpUtil
import imageloader.LoaderSpec
import imagerequest.CacheMode
import imagerequest.DecodeOptions
import imagerequest.ErrorOutcome
import imagerequest.ImageSpec
import imagerequest.NullDataException
import imagesize.ScaleMode
import imagesize.SizeDimension
import imagesize.TargetSize
import imageutil.BitmapFlags
import imageutil.HardwareGate
import imageutil.LimitedGate
import imageutil.NetworkObserver
import imageutil.RequestHelpers
import insets.InsetValues
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.BreakIterator
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import kotlin.text.C_2
import layout.DelegatingNode
import layout.DepthComparator
import layout.NodeLookup
import layout.NodeSet
import layout.PositionAwareNode
import layout.TreeNode
import mediaload.LoadData
import mediautil.ByteReader
import mediautil.Bytes
import mediautil.ClockAdjuster
import mediautil.DebugTools
import modifier.ModifierNode
import mpeg.ScrReader
import mpeg.TrackIds
import pairs.StringPair
import playlist.DrmEventTask
import playlist.LoadErrorTask
import playlist.LoadEventTask
import playlist.SourceHolder
import playlist.SourceList
import pools.SizedPool
import predicates.ErrorFilter
import reactive.CompletionObserver
import reactive.SingleResultObserver
import roomdb.TableTracker
import runtime.Errors
import runtime.TaskRunner
import segment.WordBoundaryFinder
import segment.WordIteratorWrapper
import singles.SuccessHook
import source.LoadInfo
import source.PeriodId
import source.SourceEventListener
import spans.SpanItem
import strings.TextJoin
import taskexec.TaskExecutor
import tasks.ArgTask
import typing.TypeRef
import websocket.SocketExtensions
import websocket.SocketSession
import work.WorkId
import work.WorkProcessor
import workrunnables.StopWorkTask

/**
 * Implements every listener and factory interface at once, but an instance can answer only the
 * interface its constructor prepared it for, since the other overrides would cast its slots to
 * unrelated types.
 */
class TaggedHolder : WordBoundaryFinder, CompletionObserver, TimestampSeeker, SingleResultObserver,
    SourceEventListener, DrmEventListener, AdapterFactory, ResponseCallback {

    // Selects which of the merged roles this instance plays.
    @JvmField
    var kind: Int = 0
    /**
     * First slot, whose type depends on the constructor: for example a File for startWrite, a
     * SocketSession for the WebSocket callbacks, or an IntArray that ensureCapacity creates lazily
     * and replaces when it grows.
     */
    @JvmField
    var payload: Any? = null
    /**
     * Second slot, read together with payload; in the lookup role it holds the list of SpanItem
     * entries whose positions removeRange and deleteRange keep in step with the array, and reset
     * sets it back to null.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Sets only kind and leaves both slots null; marker is unused and only separates this overload
     * from the Byte one. Because the slots start null, the lookup-table methods begin empty and
     * ensureCapacity allocates on first use.
     */
    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    /**
     * Valid only for an instance from the View constructor, whose extra is the lazy service
     * lookup; the first call resolves the input method service from the view's context and later
     * calls reuse it, with no synchronisation because the lazy uses LazyThreadSafetyMode.NONE.
     */
    @Suppress("UNCHECKED_CAST")
    fun inputMethodManager(): InputMethodManager {
        return (this.extra as Lazy<InputMethodManager>).value
    }

    // Shifts stored entries up by count, starting at start.
    fun removeRange(start: Int, count: Int) {
        // A null array, or a start at or past its end, leaves both the array and the items
        // untouched. Worked example with size 10, start 2 and count 3: the five entries at 2..6
        // move to 5..9, slots 2..4 become -1, the old entries at 7..9 fall off the end, and an
        // item at position 4 moves to 7.
        val lookup = this.payload as IntArray?
        if (lookup != null && start < lookup.size) {
            val end = start + count
            // Growing first makes room when end lies past the current array; the array is then
            // read from payload again because ensureCapacity may have replaced it.
            ensureCapacity(end)
            val grown = this.payload as IntArray
            System.arraycopy(grown, start, grown, end, grown.size - start - count)
            Arrays.fill(this.payload as IntArray, start, end, -1)
            val items = this.extra as ArrayList<*>?
            if (items != null) {
                // Items at or after start move up by count; items before start keep their
                // positions.
                for (index in items.size - 1 downTo 0) {
                    val item = (this.extra as ArrayList<*>)[index] as SpanItem
                    val position = item.position
                    if (position >= start) {
                        item.position = position + count
                    }
                }
            }
        }
    }

    // Shifts stored entries down by count and drops items inside the removed range.
    fun deleteRange(start: Int, count: Int) {
        // Reverse of removeRange: with size 10, start 2 and count 3, the entries at 5..9 move to
        // 2..6 and the last three slots are filled with -1. A null array returns at once, and a
        // start at or past the end changes nothing.
        val lookup = this.payload as IntArray?
        if (lookup == null) return
        if (start < lookup.size) {
            val end = start + count
            // ensureCapacity runs before the copy so that the array is longer than end; payload is
            // then read again for the same reason as in removeRange.
            ensureCapacity(end)
            val grown = this.payload as IntArray
            System.arraycopy(grown, end, grown, start, grown.size - start - count)
            val shifted = this.payload as IntArray
            Arrays.fill(shifted, shifted.size - count, shifted.size, -1)
            val items = this.extra as ArrayList<*>?
            if (items != null) {
                // Iterating backwards keeps removeAt from shifting entries that are still to be
                // visited. Items inside [start, end) are removed, so with start 2 and count 3 an
                // item at 3 is dropped and an item at 6 moves to 3.
                for (index in items.size - 1 downTo 0) {
                    val item = (this.extra as ArrayList<*>)[index] as SpanItem
                    val position = item.position
                    if (position >= start) {
                        if (position < end) {
                            (this.extra as ArrayList<*>).removeAt(index)
                        } else {
                            item.position = position - count
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks every slot empty with -1 but keeps the array and its size, and drops the whole item
     * list instead of clearing it.
     */
    fun reset() {
        val lookup = this.payload as IntArray?
        if (lookup != null) {
            Arrays.fill(lookup, -1)
        }
        this.extra = null
    }

    /**
     * Makes sure the array can be indexed at index. A first call allocates max(index, 10) + 1
     * slots, so index 3 gives 11 and index 25 gives 26; later growth doubles the length until it
     * exceeds index, so 11 slots asked for index 30 become 22 and then 44. Every new slot is
     * filled with -1, the value the other methods treat as empty.
     */
    fun ensureCapacity(index: Int) {
        val lookup = this.payload as IntArray?
        if (lookup == null) {
            val created = IntArray(Math.max(index, 10) + 1)
            this.payload = created
            Arrays.fill(created, -1)
            return
        }
        if (index >= lookup.size) {
            var length = lookup.size
            while (length <= index) {
                length *= 2
            }
            val grown = IntArray(length)
            // Old entries keep their indices; only the tail from the old size onward needs
            // filling.
            System.arraycopy(lookup, 0, grown, 0, lookup.size)
            this.payload = grown
            Arrays.fill(grown, lookup.size, grown.size, -1)
        }
    }

    /**
     * Builds decode options from an image request and a resolved size; extra must be a
     * HardwareGate.
     */
    fun requestOptions(request: ImageSpec, size: TargetSize): DecodeOptions {
        val requested = request.bitmapConfig
        // A hardware bitmap config is replaced by ARGB_8888 when the request disallows hardware or
        // the gate refuses hardware for this size; every other config passes through unchanged.
        val config = if (BitmapConfigs.isHardware(requested) &&
            (BitmapConfigs.isHardware(requested) && !request.allowHardware ||
                !(this.extra as HardwareGate).allowOnMainThread(size))
        ) Bitmap.Config.ARGB_8888 else requested
        val undefined = SizeDimension.UNDEFINED
        // The request's scale is kept only when both dimensions are defined; if either is
        // UNDEFINED, FIT is used.
        val scale = if (!size.width.equals(undefined) && !size.height.equals(undefined)) request.scale else ScaleMode.FIT
        // RGB_565 stays allowed only when the chosen config is not ALPHA_8.
        val allowRgb565 = request.allowRgb565 && config != Bitmap.Config.ALPHA_8
        val allowInexactSize = RequestHelpers.allowInexactSize(request)
        // Colour space and disk cache key are left null here, and sanitize copies them through
        // unchanged.
        return DecodeOptions(
            request.context, config, null, size, scale, allowInexactSize, allowRgb565,
            request.premultipliedAlpha, null, request.headers, request.tags, request.parameters,
            request.memoryCache, request.diskCache, request.networkCache
        )
    }

    /**
     * payload must be the NodeSet built by the Byte-marker constructor. An unattached node is
     * rejected through Errors.throwIllegalState, and the throw after it stops that branch from
     * ever reaching the set. The result is whatever the set's remove returns.
     */
    fun remove(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            Errors.throwIllegalState("DepthSortedSet.remove called on an unattached node")
            throw NullPointerException()
        }
        return (this.payload as NodeSet).remove(node)
    }

    /**
     * Uses payload as the target file and extra as its ".bak" sibling, both set by the File
     * constructor, and returns a SyncedOutputStream opened on the target.
     */
    @Throws(IOException::class)
    fun startWrite(): SyncedOutputStream {
        val baseName = this.payload as File
        // If the target exists and no backup does, the target is renamed to the backup so the
        // previous contents stay there, and a failed rename is only logged. If a backup already
        // exists, it is kept and the target is deleted instead.
        if (baseName.exists()) {
            val backupName = this.extra as File
            if (!backupName.exists()) {
                if (!baseName.renameTo(backupName)) {
                    DebugTools.warn("AtomicFile", "Couldn't rename file " + baseName + " to backup file " + backupName)
                }
            } else {
                baseName.delete()
            }
        }
        // A FileNotFoundException on the first open is handled by creating the parent directories
        // and retrying once. A null parent, a false result from mkdirs or a second failure each
        // become an IOException whose message starts "Couldn't create ", with the original
        // exception as its cause.
        val stream = try {
            SyncedOutputStream(baseName)
        } catch (e: FileNotFoundException) {
            val parent = baseName.parentFile
            if (parent == null || !parent.mkdirs()) {
                throw IOException(TextJoin.withPrefix(baseName, "Couldn't create "), e)
            }
            try {
                SyncedOutputStream(baseName)
            } catch (e2: FileNotFoundException) {
                throw IOException(TextJoin.withPrefix(baseName, "Couldn't create "), e2)
            }
        }
        return stream
    }

    /**
     * Wraps the processor from payload and the work id in a StopWorkTask with its boolean argument
     * false, and hands it to the runner in extra, so the stop runs on that runner's task thread
     * rather than the caller's.
     */
    fun stopWork(workSpecId: WorkId, reason: Int) {
        val task = StopWorkTask(this.payload as WorkProcessor, workSpecId, false, reason)
        (this.extra as TaskRunner).runOnTaskThread(task)
    }

    /**
     * Re-checks options at decode time, with extra as a HardwareGate and payload as a
     * NetworkObserver; it returns the same instance when nothing changed and a copy otherwise.
     */
    fun sanitize(options: DecodeOptions): DecodeOptions {
        var config = options.config
        var networkCache = options.networkCache
        var changed: Boolean
        // A hardware config becomes ARGB_8888 when the gate forbids hardware on a worker thread;
        // changed records that a copy is needed.
        if (BitmapConfigs.isHardware(config) && !(this.extra as HardwareGate).allowOnWorkerThread()) {
            config = Bitmap.Config.ARGB_8888
            changed = true
        } else {
            changed = false
        }
        // Connectivity is checked only when network cache reads are enabled; registration and the
        // online read happen under the observer's lock, so the read always follows registration.
        if (options.networkCache.readEnabled) {
            val observer = this.payload as NetworkObserver
            val online = synchronized(observer) {
                observer.registerIfNeeded()
                observer.online
            }
            // When offline, the network cache is set to DISABLED for this request.
            if (!online) {
                networkCache = CacheMode.DISABLED
                changed = true
            }
        }
        // The copy keeps every other field, including colour space and disk cache key, and swaps
        // in only config and network cache.
        if (changed) {
            return DecodeOptions(
                options.context, config, options.colorSpace, options.size, options.scale,
                options.allowInexactSize, options.allowRgb565, options.premultipliedAlpha,
                options.diskCacheKey, options.headers, options.tags, options.parameters,
                options.memoryCache, options.diskCache, networkCache
            )
        }
        return options
    }

    /**
     * Every media source and DRM event below follows one pattern: eventParameters translates the
     * window index and period, a null result drops the event, and otherwise a task holding this,
     * the mapped pair and the event data is posted to the event handler of the SourceList in
     * extra. LoadEventTask gets 0 from onLoadStarted, 1 from onLoadCompleted and 2 here, and
     * DrmEventTask gets 0, 1 and 2 from keys restored, loaded and removed.
     */
    override fun onLoadCanceled(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo?, loadData: LoadData?) {
        val pair = eventParameters(windowIndex, periodId)
        if (pair != null) {
            (this.extra as SourceList).eventHandler.post(LoadEventTask(this, pair, loadInfo, loadData, 2))
        }
    }

    /**
     * Handles the upgrade response for the SocketSession in payload, with extra holding the
     * original Request. The handshake is checked and the socket streams are taken first. If either
     * step throws an IOException, the session fails, the response is closed, the exchange (if
     * present) is marked complete, and nothing else runs.
     */
    override fun onResponse(call: CallHandle, response: Response) {
        val exchange = response.exchange
        val streams: SocketStreams
        try {
            (this.payload as SocketSession).checkUpgrade(response, exchange)
            streams = exchange.newSocketStreams()
        } catch (e: IOException) {
            (this.payload as SocketSession).fail(e)
            HttpUtil.closeQuietly(response)
            exchange?.bodyComplete(true, true, null)
            return
        }
        // Every Sec-WebSocket-Extensions header is parsed. The variables below collect the
        // permessage-deflate parameters, and unknownValues records anything repeated, unrecognised
        // or malformed.
        val headers = response.headers
        val size = headers.size()
        var perMessageDeflate = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unknownValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        for (i in 0 until size) {
            if (!headers.name(i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) continue
            val header = headers.value(i)
            var pos = 0
            // Each pass handles one comma-separated extension: its name ends at the first ';'
            // within it, and pos then moves one past the end of that name.
            while (pos < header.length) {
                val extensionEnd = HttpUtil.delimiterOffset(header, ',', pos)
                val extensionTokenEnd = HttpUtil.delimiterOffset(header, ';', pos, extensionEnd)
                val extensionToken = HttpUtil.trimSubstring(pos, extensionTokenEnd, header)
                pos = extensionTokenEnd + 1
                if (extensionToken.equals("permessage-deflate", ignoreCase = true)) {
                    // A second permessage-deflate entry is flagged, but its parameters are still
                    // parsed and overwrite the first entry's.
                    if (perMessageDeflate) {
                        unknownValues = true
                    }
                    // Parameters are ';'-separated names or name=value pairs; a value loses one
                    // pair of surrounding double quotes, so a quoted 10 reads the same as a bare
                    // 10.
                    while (pos < extensionEnd) {
                        val parameterEnd = HttpUtil.delimiterOffset(header, ';', pos, extensionEnd)
                        val equalsIndex = HttpUtil.delimiterOffset(header, '=', pos, parameterEnd)
                        val name = HttpUtil.trimSubstring(pos, equalsIndex, header)
                        val value: String? = if (equalsIndex < parameterEnd) {
                            HttpUtil.trimSubstring(equalsIndex + 1, parameterEnd, header).removeSurrounding("\"")
                        } else {
                            null
                        }
                        pos = parameterEnd + 1
                        // The window-bits parameters need an integer value. A missing or
                        // non-numeric value leaves the field null and falls through to the
                        // unknownValues line at the end of the loop, and a repeat is flagged even
                        // when the new value is valid.
                        if (name.equals("client_max_window_bits", ignoreCase = true)) {
                            if (clientMaxWindowBits != null) {
                                unknownValues = true
                            }
                            clientMaxWindowBits = value?.toIntOrNull()
                            if (clientMaxWindowBits != null) {
                                continue
                            }
                        } else if (name.equals("client_no_context_takeover", ignoreCase = true)) {
                            if (clientNoContextTakeover) {
                                unknownValues = true
                            }
                            // The no-context-takeover flags take no value; giving one, or
                            // repeating the flag, is flagged.
                            if (value != null) {
                                unknownValues = true
                            }
                            clientNoContextTakeover = true
                            continue
                        } else if (name.equals("server_max_window_bits", ignoreCase = true)) {
                            if (serverMaxWindowBits != null) {
                                unknownValues = true
                            }
                            serverMaxWindowBits = value?.toIntOrNull()
                            if (serverMaxWindowBits != null) {
                                continue
                            }
                        } else if (name.equals("server_no_context_takeover", ignoreCase = true)) {
                            if (serverNoContextTakeover) {
                                unknownValues = true
                            }
                            if (value != null) {
                                unknownValues = true
                            }
                            serverNoContextTakeover = true
                            continue
                        }
                        // Reached by any unrecognised parameter name and by a window-bits
                        // parameter without a usable integer.
                        unknownValues = true
                    }
                    perMessageDeflate = true
                    continue
                }
                // Any extension other than permessage-deflate counts as unknown.
                unknownValues = true
            }
        }
        // Worked example: "permessage-deflate; server_max_window_bits=10;
        // client_no_context_takeover" turns deflate on, sets server bits to 10 and client
        // no-takeover to true, leaves nothing unknown, and keeps the session open. Adding
        // client_max_window_bits=15, or setting server bits to 16, would trigger the close below.
        val extensions = SocketExtensions(
            perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover,
            serverMaxWindowBits, serverNoContextTakeover, unknownValues
        )
        (this.payload as SocketSession).extensions = extensions
        // The session is closed when anything was unknown, when client_max_window_bits appeared at
        // all, or when server_max_window_bits lies outside 8..15. Under the session's lock,
        // pending messages are discarded before close is called with code 1010 and the reason
        // text.
        if (unknownValues || clientMaxWindowBits != null ||
            (serverMaxWindowBits != null && serverMaxWindowBits !in 8..15)
        ) {
            val session = this.payload as SocketSession
            synchronized(session) {
                session.queue.clear()
                session.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }
        // Whether or not a close was requested, the streams are initialised under a name built
        // from the user agent and the redacted request URL, the listener is told the socket
        // opened, and the read loop is entered from this callback. Any exception in these steps
        // fails the session.
        try {
            val name = HttpUtil.USER_AGENT + " WebSocket " + (this.extra as Request).url.redact()
            (this.payload as SocketSession).initStreams(name, streams)
            val session = this.payload as SocketSession
            session.listener.target.onOpen(response)
            (this.payload as SocketSession).loopReader()
        } catch (e: Exception) {
            (this.payload as SocketSession).fail(e)
        }
    }

    /**
     * Forwards a DRM session acquisition, with its state value, through a PostedEvent, using the
     * same translate-then-post pattern as the load events.
     */
    override fun onDrmSessionAcquired(windowIndex: Int, periodId: PeriodId?, state: Int) {
        val pair = eventParameters(windowIndex, periodId)
        if (pair != null) {
            (this.extra as SourceList).eventHandler.post(PostedEvent(this, pair, state, 4))
        }
    }

    /**
     * Carries the error and the canceled flag through LoadErrorTask; an unmapped period drops the
     * error like any other event.
     */
    override fun onLoadError(
        windowIndex: Int,
        periodId: PeriodId?,
        loadInfo: LoadInfo?,
        loadData: LoadData?,
        error: IOException?,
        wasCanceled: Boolean
    ) {
        val pair = eventParameters(windowIndex, periodId)
        if (pair != null) {
            (this.extra as SourceList).eventHandler.post(
                LoadErrorTask(this, pair, loadInfo, loadData, error, wasCanceled, 0)
            )
        }
    }

    /**
     * kind 10 forwards to a CompletionObserver in payload and every other kind to a
     * SingleResultObserver, so the same class can wrap either observer type.
     */
    override fun onSubscribe(subscription: Subscription?) {
        when (this.kind) {
            10 -> (this.payload as CompletionObserver).onSubscribe(subscription)
            else -> (this.payload as SingleResultObserver).onSubscribe(subscription)
        }
    }

    /**
     * Steps backwards with the iterator's preceding, skipping every boundary whose previous
     * character is whitespace, and returns -1 when no boundary is left or it reaches 0; stopping
     * at 0 also keeps current - 1 a valid index. Example: if the boundaries of "ab  cd" are 0, 2,
     * 4 and 6, offset 6 goes to 4, which follows a space, then to 2, which follows 'b', so 2 is
     * returned.
     */
    override fun previousStartBoundary(offset: Int): Int {
        var current = offset
        do {
            val words = this.extra as WordIteratorWrapper
            // checkOffset runs on every step, so each intermediate offset is validated, not just
            // the first.
            words.checkOffset(current)
            current = (words.iterator as BreakIterator).preceding(current)
            if (current == -1 || current == 0) {
                return -1
            }
        } while (Character.isWhitespace((this.payload as CharSequence)[current - 1]))
        return current
    }

    /**
     * Reads up to 20000 bytes from the current input position with peekFully and scans them for
     * pack headers whose adjusted clock value brackets targetTimestamp; extra is the reusable
     * ByteReader and payload is the ClockAdjuster.
     */
    @Throws(IOException::class)
    override fun searchForTimestamp(input: InputSource, targetTimestamp: Long): SearchResult {
        val startPosition = input.position
        // Near the end of the input the window shrinks to the remaining length, so 5000 bytes left
        // gives a 5000-byte search.
        val bytesToSearch = Math.min(20000L, input.length - startPosition).toInt()
        val buffer = this.extra as ByteReader
        buffer.reset(bytesToSearch)
        input.peekFully(buffer.data, 0, bytesToSearch, false)
        // lastPackEnd and lastScrPosition are offsets within the buffer; startPosition is added to
        // them when a result is built.
        var lastPackEnd = -1
        var lastScrPosition = -1
        var lastScr = TIME_UNSET
        while (buffer.bytesLeft() >= 4) {
            // Advances one byte at a time until the four bytes at the position read as 442, the
            // value that begins a pack here.
            if (PeekUtil.peekInt(buffer.position, buffer.data) != 442) {
                buffer.skipBytes(1)
                continue
            }
            buffer.skipBytes(4)
            val scr = ScrReader.readScr(buffer)
            // A clock value equal to TIME_UNSET goes straight to the pack skipping below, leaving
            // the last seen values unchanged.
            if (scr != TIME_UNSET) {
                val adjusted = (this.payload as ClockAdjuster).adjustTimestamp(scr)
                // On overshooting the target: with no earlier value, type -1 reports the
                // overshooting timestamp at the start position; otherwise type 0 points back to
                // where the previous value was read.
                if (adjusted > targetTimestamp) {
                    return if (lastScr == TIME_UNSET) {
                        SearchResult(-1, adjusted, startPosition)
                    } else {
                        SearchResult(0, TIME_UNSET, startPosition + lastScrPosition)
                    }
                }
                // A value at most 100000 below the target is close enough, and type 0 points at
                // the current position just after it; for example, target 500000 accepts values
                // from 400001 to 500000.
                if (100000L + adjusted > targetTimestamp) {
                    val offset = startPosition + buffer.position
                    return SearchResult(0, TIME_UNSET, offset)
                }
                lastScrPosition = buffer.position
                lastScr = adjusted
            }
            // Skip the rest of the pack: header, optional system header and PES packets.
            val limit = buffer.limit
            // Every early exit in this block moves the reader to its limit, which leaves no bytes
            // for the outer loop, so a pack cut off at the window end is never half-read.
            run pack@{
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit)
                    return@pack
                }
                buffer.skipBytes(9)
                // Only the low three bits of the byte after the nine skipped ones give the
                // stuffing length, so at most 7 bytes are skipped.
                val stuffingLength = buffer.readUnsignedByte() and 7
                if (buffer.bytesLeft() < stuffingLength) {
                    buffer.setPosition(limit)
                    return@pack
                }
                buffer.skipBytes(stuffingLength)
                if (buffer.bytesLeft() < 4) {
                    buffer.setPosition(limit)
                    return@pack
                }
                // A following 443 code marks the optional system header, which is skipped whole
                // using its two-byte length.
                if (PeekUtil.peekInt(buffer.position, buffer.data) == 443) {
                    buffer.skipBytes(4)
                    val headerLength = buffer.readUnsignedShort()
                    if (buffer.bytesLeft() < headerLength) {
                        buffer.setPosition(limit)
                        return@pack
                    }
                    buffer.skipBytes(headerLength)
                }
                while (buffer.bytesLeft() >= 4) {
                    val startCode = PeekUtil.peekInt(buffer.position, buffer.data)
                    // Packet skipping stops at the next pack code 442, at 441, or at any value
                    // whose top three bytes are not 00 00 01, leaving that position for the outer
                    // scan.
                    if (startCode == 442 || startCode == 441 || startCode ushr 8 != 1) {
                        break
                    }
                    buffer.skipBytes(4)
                    if (buffer.bytesLeft() < 2) {
                        buffer.setPosition(limit)
                        break
                    }
                    val packetLength = buffer.readUnsignedShort()
                    // A packet length that runs past the window is clamped to the limit.
                    buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength))
                }
            }
            // Records where the skipped pack ended, so the final result can point past the last
            // complete pack.
            lastPackEnd = buffer.position
        }
        // If the target lies beyond every value seen, type -2 reports the last value with the end
        // of the last pack; if no value was found at all, the result is NONE_IN_RANGE.
        return if (lastScr != TIME_UNSET) {
            SearchResult(-2, lastScr, startPosition + lastPackEnd)
        } else {
            SearchResult.NONE_IN_RANGE
        }
    }

    /**
     * Steps forward with following until the character at the boundary is not whitespace; a
     * boundary at the text end returns -1, as does running out of boundaries. Example with
     * boundaries 0, 2, 4 and 6 in "ab  cd": offset 0 goes to 2, where a space sits, then to 4,
     * where 'c' sits, so 4 is returned.
     */
    override fun nextStartBoundary(offset: Int): Int {
        var current = offset
        while (true) {
            val words = this.extra as WordIteratorWrapper
            words.checkOffset(current)
            current = (words.iterator as BreakIterator).following(current)
            if (current == -1) {
                return -1
            }
            val text = this.payload as CharSequence
            // The end check comes before indexing because text[current] would be out of range at
            // text.length.
            if (current == text.length) {
                break
            }
            if (!Character.isWhitespace(text[current])) {
                return current
            }
        }
        return -1
    }

    override fun onDrmKeysLoaded(windowIndex: Int, periodId: PeriodId?) {
        val pair = eventParameters(windowIndex, periodId)
        if (pair != null) {
            (this.extra as SourceList).eventHandler.post(DrmEventTask(this, pair, 1))
        }
    }

    /**
     * Only kind 2 compares by value, and only against a StringPair: first and second must each be
     * equal or both null. Every other kind keeps identity equality.
     */
    override fun equals(other: Any?): Boolean {
        when (this.kind) {
            2 -> {
                var result = false
                if (other is StringPair) {
                    val otherFirst = other.first
                    val first = this.payload as String?
                    if (otherFirst === first || otherFirst != null && otherFirst.equals(first)) {
                        val second = this.extra as String?
                        val otherSecond = other.second
                        if (otherSecond === second || otherSecond != null && otherSecond.equals(second)) {
                            result = true
                        }
                    }
                }
                return result
            }
            else -> return super.equals(other)
        }
    }

    /**
     * Like previousStartBoundary, but it tests the character at the boundary itself, so it returns
     * the nearest earlier boundary followed by a non-whitespace character, and 0 can be returned.
     * Example with boundaries 0, 2, 4 and 6 in "ab  cd": offset 6 goes to 4, where 'c' sits, and 4
     * is returned.
     */
    override fun previousEndBoundary(offset: Int): Int {
        var current = offset
        do {
            val words = this.extra as WordIteratorWrapper
            words.checkOffset(current)
            current = (words.iterator as BreakIterator).preceding(current)
            if (current == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.payload as CharSequence)[current]))
        return current
    }

    /**
     * Returns the first later boundary whose preceding character is not whitespace. In "ab  cd"
     * with boundaries 0, 2, 4 and 6, offset 2 goes to 4, which follows a space, and then to 6,
     * which follows 'd'.
     */
    override fun nextEndBoundary(offset: Int): Int {
        var current = offset
        do {
            val words = this.extra as WordIteratorWrapper
            words.checkOffset(current)
            current = (words.iterator as BreakIterator).following(current)
            if (current == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.payload as CharSequence)[current - 1]))
        return current
    }

    override fun onDrmKeysRestored(windowIndex: Int, periodId: PeriodId?) {
        val pair = eventParameters(windowIndex, periodId)
        if (pair != null) {
            (this.extra as SourceList).eventHandler.post(DrmEventTask(this, pair, 0))
        }
    }

    /**
     * A call failure is passed straight to the session's fail; nothing is posted or retried.
     */
    override fun onFailure(call: CallHandle, e: IOException) {
        (this.payload as SocketSession).fail(e)
    }

    /**
     * kind 2 XORs the hashes of the two strings, counting null as 0, so two equal non-null strings
     * in both slots hash to 0.
     */
    override fun hashCode(): Int {
        return when (this.kind) {
            2 -> {
                val first = this.payload as String?
                val firstHash = first?.hashCode() ?: 0
                val second = this.extra as String?
                firstHash xor (second?.hashCode() ?: 0)
            }
            else -> super.hashCode()
        }
    }

    override fun onDrmKeysRemoved(windowIndex: Int, periodId: PeriodId?) {
        val pair = eventParameters(windowIndex, periodId)
        if (pair != null) {
            (this.extra as SourceList).eventHandler.post(DrmEventTask(this, pair, 2))
        }
    }

    /**
     * Empties the search buffer by pointing the reader at an empty array, so no bytes from the
     * last search remain after a seek.
     */
    override fun onSeekFinished() {
        val empty = Bytes.EMPTY
        val buffer = this.extra as ByteReader
        buffer.resetData(empty.size, empty)
    }

    override fun onLoadStarted(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo?, loadData: LoadData?) {
        val pair = eventParameters(windowIndex, periodId)
        if (pair != null) {
            (this.extra as SourceList).eventHandler.post(LoadEventTask(this, pair, loadInfo, loadData, 0))
        }
    }

    /**
     * DRM manager errors and downstream format changes post an ArgTask with 24 and 23
     * respectively, along with the mapped pair and the error or load data.
     */
    override fun onDrmSessionManagerError(windowIndex: Int, periodId: PeriodId?, error: Exception?) {
        val pair = eventParameters(windowIndex, periodId)
        if (pair != null) {
            (this.extra as SourceList).eventHandler.post(ArgTask(this, 24, pair, error))
        }
    }

    /**
     * Same precondition as remove: only attached nodes may enter the NodeSet.
     */
    fun add(node: TreeNode) {
        if (!node.isAttached()) {
            Errors.throwIllegalState("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
        (this.payload as NodeSet).add(node)
    }

    override fun onLoadCompleted(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo?, loadData: LoadData?) {
        val pair = eventParameters(windowIndex, periodId)
        if (pair != null) {
            (this.extra as SourceList).eventHandler.post(LoadEventTask(this, pair, loadInfo, loadData, 1))
        }
    }

    /**
     * Meaningful only for kind 10, where payload is a CompletionObserver.
     */
    override fun onComplete() {
        (this.payload as CompletionObserver).onComplete()
    }

    /**
     * For kind 10, extra is an ErrorFilter: a matching error completes downstream normally, and a
     * non-matching one is passed on. If the filter throws, its exception first goes through
     * SharedBase.throwIfFatal, and the original error and the filter's exception are then
     * delivered together in a CombinedException.
     */
    override fun onError(error: Throwable?) {
        when (this.kind) {
            10 -> {
                val observer = this.payload as CompletionObserver
                val matched = try {
                    (this.extra as ErrorFilter).test(error)
                } catch (e: Throwable) {
                    SharedBase.throwIfFatal(e)
                    observer.onError(CombinedException(error, e))
                    return
                }
                if (matched) observer.onComplete() else observer.onError(error)
            }
            else -> (this.payload as SingleResultObserver).onError(error)
        }
    }

    /**
     * Runs the consumer from the SuccessHook in extra before passing the value on. If the consumer
     * throws, the exception goes through SharedBase.throwIfFatal and then reaches the observer as
     * onError, and onSuccess is not called.
     */
    override fun onSuccess(value: Any?) {
        val observer = this.payload as SingleResultObserver
        try {
            ((this.extra as SuccessHook).consumer as ValueConsumer).accept(value)
        } catch (e: Throwable) {
            SharedBase.throwIfFatal(e)
            observer.onError(e)
            return
        }
        observer.onSuccess(value)
    }

    override fun onDownstreamFormatChanged(windowIndex: Int, periodId: PeriodId?, loadData: LoadData?) {
        val pair = eventParameters(windowIndex, periodId)
        if (pair != null) {
            (this.extra as SourceList).eventHandler.post(ArgTask(this, 23, pair, loadData))
        }
    }

    /**
     * Needs at least 9 bytes. It reads a four-byte code, a four-byte identifier and a type byte,
     * and hands the rest to CaptionUtil with the output array only when all three match; those 9
     * bytes are consumed from the reader whether or not they match.
     */
    fun consume(timeUs: Long, reader: ByteReader) {
        if (reader.bytesLeft() < 9) {
            return
        }
        val userDataStartCode = reader.readInt()
        val identifier = reader.readInt()
        val typeCode = reader.readUnsignedByte()
        if (userDataStartCode == 434 && identifier == 1195456820 && typeCode == 3) {
            @Suppress("UNCHECKED_CAST")
            CaptionUtil.consume(timeUs, reader, this.extra as Array<SampleSink?>)
        }
    }

    /**
     * Creates the codec by name and wraps it with the two HandlerThreads obtained from payload and
     * extra (set by the Int constructor); codec creation and wrapping happen inside a trace
     * section.
     */
    @Throws(IOException::class)
    override fun createAdapter(config: AdapterConfig): AsyncAdapter {
        val codecName = config.codecInfo.name
        var adapter: AsyncAdapter? = null
        var codec: MediaCodec? = null
        // On any exception, the adapter is released if it exists, otherwise only the raw codec,
        // and the exception is then rethrown unchanged.
        try {
            DebugTools.beginSection("createCodec:" + codecName)
            codec = MediaCodec.createByCodecName(codecName)
            adapter = AsyncAdapter(
                codec,
                (this.payload as r_2).get() as HandlerThread,
                (this.extra as r_2).get() as HandlerThread
            )
            DebugTools.endSection()
            AsyncAdapter.initialize(adapter, config.mediaFormat, config.surface, config.crypto)
            return adapter
        } catch (e: Exception) {
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * Creates one track per slot in extra, taking the format at the same index from the list in
     * payload; the List constructor sizes the array to the list, so the two line up. Tracks are
     * stored back into extra, the array consume passes to CaptionUtil, so consume sees null
     * entries until this has run.
     */
    fun createTracks(output: TrackSink, idGenerator: TrackIds) {
        var index = 0
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val outputs = this.extra as Array<SampleSink?>
            if (index >= outputs.size) {
                return
            }
            // A fresh id is generated for every track before both the track id and the format id
            // are read.
            idGenerator.generateNewId()
            idGenerator.checkInitialized()
            val track = output.track(idGenerator.trackId, 3)
            val channelFormat = (this.payload as List<*>)[index] as TrackFormat
            val mimeType = channelFormat.sampleMimeType
            // Only the two closed caption MIME types shown are accepted; any other fails the
            // argument check.
            DebugTools.checkArgument(
                "application/cea-608" == mimeType || "application/cea-708" == mimeType,
                "Invalid closed caption MIME type provided: " + mimeType
            )
            // The new format copies selection flags, language, accessibility channel and
            // initialisation data from the given format, but takes its id from the generator.
            val builder = TrackFormatBuilder()
            idGenerator.checkInitialized()
            builder.id = idGenerator.formatId
            builder.sampleMimeType = mimeType
            builder.selectionFlags = channelFormat.selectionFlags
            builder.language = channelFormat.language
            builder.accessibilityChannel = channelFormat.accessibilityChannel
            builder.initializationData = channelFormat.initializationData
            track.format(TrackFormat(builder))
            outputs[index] = track
            index++
        }
    }

    /**
     * kind 2 prints both strings, kind 3 delegates to the NodeSet, kind 27 prints the two
     * InsetValues, and every other kind falls back to the default.
     */
    override fun toString(): String {
        return when (this.kind) {
            2 -> "Pair{${this.payload as String?} ${this.extra as String?}}"
            3 -> (this.payload as NodeSet).toString()
            // kind 18 prints the name, a space, then ", " and the comma-joined parameters, so "f"
            // with [a, b] gives "f , a,b" and an empty list gives "f ".
            18 -> {
                val sb = StringBuilder().append(this.payload as String?)
                sb.append(' ')
                val arrayList = this.extra as ArrayList<*>
                sb.append(if (arrayList.isEmpty()) "" else ", " + arrayList.joinToString(","))
                sb.toString()
            }
            27 -> "Bounds{lower=" + (this.payload as InsetValues?) + " upper=" + (this.extra as InsetValues?) + "}"
            else -> super.toString()
        }
    }

    /**
     * On a miss, the function in payload runs and putIfAbsent stores its result; if another thread
     * stored a value first, that value is returned instead, so all callers agree even when two
     * compute at once. The function must not return null, because ConcurrentHashMap rejects null
     * values.
     */
    @Suppress("UNCHECKED_CAST")
    fun getCached(key: Class<*>): Any? {
        val cache = this.extra as ConcurrentHashMap<Class<*>, Any?>
        var value = cache[key]
        if (value == null) {
            value = (this.payload as (Class<*>) -> Any?).invoke(key)
            val other = cache.putIfAbsent(key, value)
            if (other != null) value = other
        }
        return value
    }

    // Maps a child period to the playlist's window index and period uid; null when the period is not active.
    fun eventParameters(windowIndex: Int, periodId: PeriodId?): Pair<Int, PeriodId?>? {
        // payload is the SourceHolder for one child source. A null periodId skips the lookup and
        // maps to null; otherwise the period must match an active one by windowSequence, and its
        // uid becomes a pair of the holder's uid and the child's own uid.
        val holder = this.payload as SourceHolder
        var mapped: PeriodId? = null
        if (periodId != null) {
            var index = 0
            while (index < holder.activePeriodIds.size) {
                if ((holder.activePeriodIds[index] as PeriodId).windowSequence == periodId.windowSequence) {
                    mapped = periodId.withPeriodUid(Pair.create(holder.uid, periodId.periodUid))
                    break
                }
                index++
            }
            if (mapped == null) {
                return null
            }
        }
        // Window indices are offset by the holder's first index, so child window 1 under
        // firstWindowIndex 3 is reported as window 4.
        return Pair.create(windowIndex + holder.firstWindowIndex, mapped)
    }

    /**
     * Stores first in payload and second in extra as given.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.payload = first
        this.extra = second
    }

    /**
     * The slots are swapped relative to the three-argument constructor: first goes to extra and
     * second to payload; flag is ignored.
     */
    constructor(first: Any?, kind: Int, second: Any?, flag: Boolean) {
        this.kind = kind
        this.payload = second
        this.extra = first
    }

    /**
     * kind 18 is the name-with-parameters shape that toString prints.
     */
    constructor(name: String, parameters: ArrayList<*>) {
        this.kind = 18
        this.payload = name
        this.extra = parameters
    }

    /**
     * kind 13; payload is the observer that sanitize reads. extra picks the hardware gate: below
     * API 26, or when BitmapFlags.blocked is set, it is FixedGate(false, 2); on 26 and 27 a
     * LimitedGate; on later levels FixedGate(true, 2). loader is not used.
     */
    constructor(loader: LoaderSpec, observer: NetworkObserver) {
        this.kind = 13
        this.payload = observer
        val sdk = Build.VERSION.SDK_INT
        this.extra = if (sdk >= 26 && !BitmapFlags.blocked) {
            if (sdk != 26 && sdk != 27) FixedGate(true, 2) else LimitedGate()
        } else {
            FixedGate(false, 2)
        }
    }

    /**
     * kind 7 backs getCached, and the map starts empty.
     */
    constructor(compute: (Class<*>) -> Any?) {
        this.kind = 7
        this.payload = compute
        this.extra = ConcurrentHashMap<Class<*>, Any?>()
    }

    /**
     * kind 4 holds a 16-slot node vector, kind 9 a SizedArray(4) with a SizedPool(16), and every
     * other kind a NodeSet ordered by DepthComparator(1) plus a lazily created node-to-int map;
     * add, remove and the kind 3 toString rely on this last shape.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        when (kind) {
            4 -> this.payload = ArrayVector(arrayOfNulls<TreeNode>(16))
            9 -> {
                this.payload = SizedArray(4)
                this.extra = SizedPool(16)
            }
            else -> {
                this.extra = lazy(LazyThreadSafetyMode.NONE) { mutableMapOf<TreeNode, Int>() }
                this.payload = NodeSet(DepthComparator(1))
            }
        }
    }

    /**
     * kind 12: one empty output slot per format, filled later by createTracks.
     */
    constructor(formats: List<*>) {
        this.kind = 12
        this.payload = formats
        this.extra = arrayOfNulls<SampleSink>(formats.size)
    }

    /**
     * kind 1: stopWork reads both slots.
     */
    constructor(processor: WorkProcessor, workTaskExecutor: TaskExecutor) {
        this.kind = 1
        this.payload = processor
        this.extra = workTaskExecutor
    }

    /**
     * kind 0: the lazy reads payload on first access, so the view must still be in payload when
     * inputMethodManager is first called.
     */
    constructor(view: View) {
        this.kind = 0
        this.payload = view
        this.extra = lazy(LazyThreadSafetyMode.NONE) {
            (this.payload as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    /**
     * kind 11: a single ByteReader is reused across searchForTimestamp calls and emptied by
     * onSeekFinished.
     */
    constructor(adjuster: ClockAdjuster) {
        this.kind = 11
        this.payload = adjuster
        this.extra = ByteReader()
    }

    /**
     * kind 16: the backup path is the target path plus ".bak", so "a/b.dat" pairs with
     * "a/b.dat.bak".
     */
    constructor(file: File) {
        this.kind = 16
        this.payload = file
        this.extra = File(file.path + ".bak")
    }

    /**
     * kind 24: msg is passed to both r_2 instances, which differ only in their second argument;
     * createAdapter calls get on each to obtain its HandlerThread.
     */
    constructor(msg: Int) {
        this.kind = 24
        val callbackThreads = r_2(msg, 2)
        val queueingThreads = r_2(msg, 3)
        this.payload = callbackThreads
        this.extra = queueingThreads
    }

    /**
     * kind 17: returnType, valueParameters and signatureErrors must be non-null, and each null is
     * reported through reportNull with index 0, 1 or 3. typeParameters is neither checked nor
     * stored, and only valueParameters and signatureErrors are kept.
     */
    constructor(
        returnType: TypeRef?,
        valueParameters: List<*>?,
        typeParameters: ArrayList<*>?,
        signatureErrors: List<*>?
    ) {
        this.kind = 17
        if (returnType == null) {
            reportNull(0)
            throw NullPointerException()
        }
        if (valueParameters == null) {
            reportNull(1)
            throw NullPointerException()
        }
        if (signatureErrors == null) {
            reportNull(3)
            throw NullPointerException()
        }
        this.payload = valueParameters
        this.extra = signatureErrors
    }

    /**
     * kind 23 stores the table names in payload and the tracker in extra.
     */
    constructor(tables: Array<String>, tracker: TableTracker) {
        this.kind = 23
        this.extra = tracker
        this.payload = tables
    }

    companion object {
        /**
         * Sentinel for an unset time, equal to Long.MIN_VALUE + 1; searchForTimestamp uses it both
         * for "no value yet" and for unreadable values.
         */
        private const val TIME_UNSET = -9223372036854775807L

        @JvmStatic
        fun reportNull(index: Int) {
            val isReturn = index == 4 || index == 5 || index == 6 || index == 7
            val format = if (!isReturn) {
                "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            } else {
                "@NotNull method %s.%s must not return null"
            }
            // Argument messages need three values (name, class and method) and return messages
            // need two (class and getter).
            val args = arrayOfNulls<Any>(if (!isReturn) 3 else 2)
            args[0] = when (index) {
                1 -> "valueParameters"
                2 -> "typeParameters"
                3 -> "signatureErrors"
                4, 5, 6, 7 -> "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator\$PropagatedSignature"
                else -> "returnType"
            }
            args[1] = when (index) {
                4 -> "getReturnType"
                5 -> "getValueParameters"
                6 -> "getTypeParameters"
                7 -> "getErrors"
                else -> "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator\$PropagatedSignature"
            }
            if (!isReturn) {
                args[2] = "<init>"
            }
            val message = String.format(format, *args)
            throw if (!isReturn) IllegalArgumentException(message) else IllegalStateException(message)
        }

        // Notifies position-aware nodes of an idle, placed node and clears the dispatch flag down the tree.
        @JvmStatic
        fun dispatchPositioned(node: TreeNode) {
            // The callbacks run only when the node's stage is 5, nothing is pending, and the node
            // is active and placed; when that check fails, the flag is still cleared and the
            // children are still visited.
            val state = node.stateHolder
            if (state.stage == 5 && !state.layoutPending && !state.measurePending && !node.deactivated && node.isPlaced()) {
                val head = node.nodes.head as ModifierNode
                // The head's aggregateKinds summarises the whole chain, so a missing 0x100 bit
                // skips the walk entirely; during the walk, a missing bit in an entry's aggregate
                // ends it early.
                if (head.aggregateKinds and 0x100 != 0) {
                    var entry: ModifierNode? = head
                    while (entry != null) {
                        if (entry.kinds and 0x100 != 0) {
                            var current: ModifierNode? = entry
                            var stack: ArrayVector? = null
                            // Depth-first walk over one entry and its delegates. A position-aware
                            // node is notified with its coordinator. A delegating node with the
                            // bit is expanded: the first matching delegate is followed directly
                            // through continue, and once a second match appears, both the held
                            // node and every later match go onto a 16-slot stack created on
                            // demand.
                            while (current != null) {
                                if (current is PositionAwareNode) {
                                    current.onPositioned(NodeLookup.requireCoordinator(current, 256))
                                } else if (current.kinds and 0x100 != 0 && current is DelegatingNode) {
                                    var delegate: ModifierNode? = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if (delegate.kinds and 0x100 != 0) {
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = ArrayVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next pending node from the stack once the current node
                                // has been handled.
                                current = NodeLookup.pop(stack)
                            }
                        }
                        if (entry.aggregateKinds and 0x100 == 0) {
                            break
                        }
                        entry = entry.child
                    }
                }
            }
            // Clearing the flag before recursing means every node in the subtree ends with it
            // false.
            node.needsPositionDispatch = false
            val children = node.children()
            val count = children.size
            if (count > 0) {
                val content = children.content
                var index = 0
                do {
                    dispatchPositioned(content[index] as TreeNode)
                } while (++index < count)
            }
        }

        /**
         * A NullDataException prefers the request's fallback drawable and uses the error drawable
         * only when no fallback is set; any other failure uses the error drawable, which may be
         * null.
         */
        @JvmStatic
        fun errorResult(request: ImageSpec, throwable: Throwable): ErrorOutcome {
            val drawable: Drawable?
            if (throwable is NullDataException) {
                val defaults = request.defaults
                drawable = defaults.fallback ?: defaults.error
            } else {
                drawable = request.defaults.error
            }
            return ErrorOutcome(drawable, request, throwable)
        }
    }
}
