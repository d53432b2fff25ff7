/*
 * Gathers helpers that share no state: allocation of the arc lookup table used by ArcInterpolator,
 * sorting of permission JSON, building of an auth log Bundle, and deletion of text around a
 * collapsed cursor that widens to cover AtomicSpans. Each instance implements several handler
 * interfaces with fixed defaults: some methods return constants, some throw IllegalStateException,
 * and the socket factory methods create plain unencrypted sockets. Connections resolve the host,
 * optionally bind a local address, and apply timeouts read from HttpSettings. The kind value only
 * affects toString.
 */
package app.ads

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import android.support.v4.media.session.q_2
import android.text.Editable
import android.text.Selection
import app.auth.AuthLogger
import app.collections.EmptyList
import app.errors.SocketConnectTimeoutException
import app.extract.FixedSeekState
import app.extract.InputSource
import app.extract.SeekState
import app.failure.FailureHandler
import app.failure.HandledFailure
import app.http.BaseHttpSettings
import app.http.HttpSettings
import app.input.BatchEditor
import app.media.AppbarContent
import app.model.SourceModel
import app.navigation.Routes
import app.net.AddressSocketFactory
import app.net.HostSocketFactory
import app.placeholder.Placeholder
import app.routing.RouteRegistry
import app.sources.SourceRoots
import app.spans.AtomicSpan
import app.storage.DefaultStorageManager
import app.storage.StorageManager
import app.stream.StreamHandler
import app.text.FormattedText
import app.theme.ColorSchemes
import app.track.TrackHandler
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONException
import org.json.JSONObject

open class ClientHelper(val kind: Int) : StreamHandler, FailureHandler, TrackHandler, kotlin.coroutines.CoroutineContext.Key,
    HostSocketFactory, AddressSocketFactory {

    companion object {
        var sharedInstance: ClientHelper? = null

        /**
         * Creates the 91-float array on the first call and stores it in ArcInterpolator's
         * companion. Later calls return that same array, so all callers share and overwrite it.
         */
        fun getLookupTable(): FloatArray {
            if (ArcInterpolator.lookupTable == null) {
                ArcInterpolator.lookupTable = FloatArray(91)
            }
            return ArcInterpolator.lookupTable as FloatArray
        }

        @Throws(JSONException::class)
        fun parsePermissions(response: JSONObject): q_2 {
            val data = response.getJSONObject("permissions").getJSONArray("data")
            val granted = ArrayList<String>()
            val declined = ArrayList<String>()
            val expired = ArrayList<String>()
            var i = 0
            val size = data.length()
            while (i < size) {
                val nextIndex = i+1
                val permission = data.optJSONObject(i)
                val name = permission.optString("permission")
                val hasPermissionName = name.length != 0 && name != "installed" // ignore the fixed installed permission
                if (hasPermissionName) {
                    val status = permission.optString("status")
                    when (status) {
                        "granted" -> granted.add(name)
                        "declined" -> declined.add(name)
                        "expired" -> expired.add(name)
                    }
                }
                i = nextIndex
            }
            val kindMarker = q_2.e
            return q_2(2, false).also { it.d = granted
                it.b = declined
                it.c = expired }
        }

        /**
         * Case-insensitive check, so "Foo.CLASS" also returns false.
         */
        fun isVisibleClass(it: SourceModel): Boolean {
            val root = SourceRoots.root
            val n = it.name()
            return !n.endsWith(".class", true)
        }

        /**
         * Only the timestamp and the logger id carry values, and a null id is stored as null. The
         * other keys hold empty strings.
         */
        fun createAuthLogBundle(authLoggerId: String?): Bundle {
            val executor = AuthLogger.executor
            return Bundle().also {
                    it.putLong("1_timestamp_ms", System.currentTimeMillis())
                    it.putString("0_auth_logger_id", authLoggerId)
                    it.putString("3_method", "")
                    it.putString("2_result", "")
                    it.putString("5_error_message", "")
                    it.putString("4_error_code", "")
                    it.putString("6_extras", "")
            }
        }

        /**
         * Works only on a collapsed selection; a null editable, a negative count, a missing cursor
         * or a ranged selection all return false. With deleteWords, count and lengthAfterCursor
         * count code points, so a surrogate pair counts as one. Without it they count chars and
         * are clamped to the text bounds. Text is deleted, and true returned, only when an
         * AtomicSpan overlaps the range.
         */
        fun deleteSpannedText(editor: BatchEditor?, editable: Editable?, count: Int, lengthAfterCursor: Int, deleteWords: Boolean): Boolean {
            var start: Int
            var end: Int
            if (editable == null || count < 0 || lengthAfterCursor < 0) {
                return false
            }
            start = Selection.getSelectionStart(editable)
            end = Selection.getSelectionEnd(editable)
            if (start == -1 || end == -1 || start != end) {
                return false
            }

            if (deleteWords) {
                // Step back over `count` code points; -1 when a surrogate pair is broken
                var lengthToDelete: Int = Math.max(count, 0)
                val lengthRemaining: Int = editable.length
                var waitingForHigh = false
                var index = start
                // -1 marks failure until the walk finds a valid start.
                start = -1
                if (index >= 0 && lengthRemaining >= index && lengthToDelete >= 0) {
                    while (true) {
                        if (lengthToDelete == 0) {
                            start = index
                            break
                        }
                        index--
                        if (index < 0) {
                            // Reaching the start of the text before count runs out deletes from 0,
                            // unless the walk stopped inside a surrogate pair.
                            if (!waitingForHigh) {
                                start = 0
                            }
                            break
                        }
                        val ch = editable[index]
                        if (waitingForHigh) {
                            if (!Character.isHighSurrogate(ch)) {
                                break
                            }
                            lengthToDelete--
                            waitingForHigh = false
                        } else if (!Character.isSurrogate(ch)) {
                            lengthToDelete--
                        } else if (Character.isHighSurrogate(ch)) {
                            break
                        } else {
                            waitingForHigh = true
                        }
                    }
                }
                // Step forward over `lengthAfterCursor` code points the same way
                var lengthAfter: Int = Math.max(lengthAfterCursor, 0)
                val textLength: Int = editable.length
                var waitingForLow = false
                index = end
                end = -1
                if (index >= 0 && textLength >= index && lengthAfter >= 0) {
                    while (true) {
                        if (lengthAfter == 0) {
                            end = index
                            break
                        }
                        if (index >= textLength) {
                            // Running past the end behaves the same way: the range ends at
                            // textLength unless the walk stopped inside a pair.
                            if (!waitingForLow) {
                                end = textLength
                            }
                            break
                        }
                        val ch = editable[index]
                        if (waitingForLow) {
                            if (!Character.isLowSurrogate(ch)) {
                                break
                            }
                            lengthAfter--
                            index++
                            waitingForLow = false
                        } else if (!Character.isSurrogate(ch)) {
                            lengthAfter--
                            index++
                        } else if (Character.isLowSurrogate(ch)) {
                            break
                        } else {
                            index++
                            waitingForLow = true
                        }
                    }
                }
                // A broken surrogate pair on either side cancels the whole deletion.
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                start = Math.max(start - count, 0)
                end = Math.min(end + lengthAfterCursor, editable.length)
            }
            // The range grows to cover every overlapping AtomicSpan completely, so no span is left
            // partly deleted.
            val spans = editable.getSpans(start, end, AtomicSpan::class.java)
            if (spans != null && spans.size > 0) {
                for (span in spans) {
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    start = Math.min(spanStart, start)
                    end = Math.max(spanEnd, end)
                }
                start = Math.max(start, 0)
                end = Math.min(end, editable.length)
                // The editor is dereferenced only here, so a null editor throws only when spans
                // were found.
                editor!!.beginBatchEdit()
                editable.delete(start, end)
                editor.endBatchEdit()
                return true
            }

            return false
        }
    }

    /**
     * Always uses kind 10. Casting storageManager throws ClassCastException for any implementation
     * other than DefaultStorageManager.
     */
    constructor(storageManager: StorageManager, samWithReceiverResolvers: EmptyList): this(10) {
        storageManager as DefaultStorageManager
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    open override fun getPlaceholder(): Placeholder {
        throw IllegalStateException("not implemented")
    }

    open override fun getZeroValue(): Float {
        return 0.0f
    }

    open override fun createDefaultState(): SeekState {
        return FixedSeekState(-9223372036854775807L)
    }

    open override fun setDelay(delay: Long) {
    }

    /**
     * Unlike acceptScale, which returns false, this throws for every input.
     */
    open override fun rejectScale(scale: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    open override fun acceptScale(other: Float): Boolean {
        return false
    }

    open override fun getDefaultScale(): Float {
        return 1.0f
    }

    open override fun isEmpty(): Boolean {
        return true
    }

    /**
     * Both createSocket overloads return a new unconnected Socket and ignore their settings.
     */
    open override fun createSocket(): Socket {
        return Socket()
    }

    open override fun createSocket(params: HttpSettings?): Socket {
        return Socket()
    }

    @Throws(IOException::class)
    open override fun connectSocket(
        soc: Socket?,
        name: String?,
        port: Int,
        isLocalPort: InetAddress?,
        redirectUrl: Int,
        defaultPrefs: HttpSettings?
    ): Socket {
        val localSocketAddress: InetSocketAddress? = if (isLocalPort == null && redirectUrl <= 0) {
            null
        } else {
            InetSocketAddress(isLocalPort, if (redirectUrl <= 0) 0 else redirectUrl)
        }
        val byName = InetAddress.getByName(name)
        return this.connectSocket(soc, InetSocketAddress(byName, port), localSocketAddress, defaultPrefs)
    }

    @Throws(IOException::class)
    open override fun connectSocket(
        sock: Socket?,
        remoteAddress: InetSocketAddress?,
        param: InetSocketAddress?,
        localAddress: HttpSettings?
    ): Socket {
        AppbarContent.requireArgument(localAddress, "HTTP parameters")
        // A null socket is replaced by a new one, and the socket is returned so callers can use it
        // either way.
        var sock = sock ?: Socket()
        if (param != null) {
            // SO_REUSEADDR must be set before bind to have any effect; the setting defaults to
            // false.
            sock.reuseAddress = (localAddress as BaseHttpSettings).getBoolean("http.socket.reuseaddr", false)
            sock.bind(param)
        }
        // Socket.connect treats a timeout of 0 as no limit.
        val ConnectTimeout = (localAddress as BaseHttpSettings).getInt(0, "http.connection.timeout")
        val SoTimeout = ColorSchemes.getSocketTimeout(localAddress)
        try {
            // The read timeout is set before connect, so it already applies to the first reads.
            sock.soTimeout = SoTimeout
            sock.connect(remoteAddress, ConnectTimeout)
        } catch (ex: SocketTimeoutException) {
            // Only a connect timeout is rewrapped, with the remote address in the message; other
            // IOExceptions pass through unchanged.
            throw SocketConnectTimeoutException("Connect to $remoteAddress timed out")
        }
        return sock
    }

    /**
     * Sockets made here are never reported as secure.
     */
    open override fun isSecure(sock: Socket?): Boolean {
        return false
    }

    open override fun getUnknownLength(input: InputSource?): Long {
        return -1
    }

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getPackageSignatures(packageName: PackageManager, callingPackage: String): Array<Signature>? {
        return packageName.getPackageInfo(callingPackage, PackageManager.GET_SIGNATURES).signatures
    }

    open override fun rethrowUnchecked(exception: HandledFailure): Any {
        // Never returns, because it always throws the failure it is given.
        throw exception
    }

    open fun isFormattedText(text: CharSequence?): Boolean {
        return text is FormattedText
    }

    /**
     * kind 12 gives an empty string; every other kind uses Any.toString.
     */
    override fun toString(): String {
        when (kind) {
            12 -> {
                val registry: RouteRegistry? = Routes.registry
                return ""
            }
            else -> return super.toString()
        }
    }
}
