/*
 * One class fills many callback roles, and the integer mode fixed at construction picks how each
 * one behaves. It matches chat events by type, reports throwables, builds an installation id
 * result from a pair, or returns its input unchanged. An HTTP keep-alive decision reads the
 * response headers and the request stored in the context. A companion helper splits function class
 * names into a kind and an arity. The secondary constructors choose mode 27 or 17; any mode
 * without its own branch takes each method's default branch.
 */
package builtins.reflect

import chat.ChatEvent
import chat.EventFilter
import com.google.firebase.inappmessaging.internal.InstallationIdResult
import com.google.firebase.installations.InstallationTokenResult
import context.HttpContext
import errors.ReportedException
import events.ActionEvent
import events.MessageEvent
import events.NoticeEvent
import events.ReplyEvent
import events.StatusEvent
import events.TypingEvent
import functions.Action
import functions.Consumer
import functions.Function
import functions.Predicate
import http.ConnectionReuseStrategy
import org.apache.http.HttpRequest
import http.HttpVersion
import http.ParseException
import inject.InstallationModule
import org.apache.http.message.g_2
import org.apache.http.message.l
import org.apache.http.message.n_2
import app.ui.compose.ServiceLocator
import settings.SettingsBuffer
import settings.SettingsDefaults
import settings.SettingsEntry

import options.FunctionClassDescriptor
import options.FunctionClassKind

import kotlin.reflect.jvm.internal.impl.name.FqName

class ModuleBuilder(val mode: Int) : EventFilter, Function<Any?, Any?>, Action, Consumer<Any?>, Predicate<Any?>, ConnectionReuseStrategy {
    private fun ignore(o: Any?) {}

    /**
     * Modes 2 and 4 both match MessageEvent, and mode 3 matches nothing. Every mode not listed,
     * such as 17 or 27, matches only NoticeEvent.
     */
    override fun matchesChatEvent(event: ChatEvent): Boolean = when(mode) {
        2 -> event is MessageEvent
        3 -> false
        4 -> event is MessageEvent
        5 -> event is ReplyEvent
        6 -> event is ActionEvent
        7 -> event is NoticeEvent
        8 -> event is ReplyEvent
        9 -> event is NoticeEvent
        10 -> event is TypingEvent
        11 -> event is StatusEvent
        12 -> event is NoticeEvent
        13 -> event is TypingEvent
        14 -> event is ActionEvent
        15 -> event is ReplyEvent
        else -> event is NoticeEvent
    }

    /**
     * Only mode 19 ignores the value. Every other mode casts it to Throwable, so a non-Throwable
     * argument fails with ClassCastException before it is reported.
     */
    override fun accept(o: Any?) {
        when(mode) {
            19 -> {}
            else -> ServiceLocator.reportUncaughtError(ReportedException(o as Throwable))
        }
    }

    /**
     * In mode 17 the input must be an array holding the id string first and the token result
     * second. Any other length throws IllegalArgumentException; for example, a three-element array
     * reports "got 3". All other modes return the input itself.
     */
    override fun apply(o: Any?): Any? = when(mode) {
        17 -> {
            val values = o as Array<*>
            if (values.size != 2) {
                throw IllegalArgumentException("Array of size 2 expected but got " + values.size)
            }
            InstallationIdResult.create(values[0] as String, values[1] as InstallationTokenResult)
        }
        else -> o
    }

    /**
     * Accepts every value, whatever the mode.
     */
    override fun test(o: Any?): Boolean = true

    /**
     * Returns false as soon as any rule rules out reuse. Otherwise it returns true on an explicit
     * Keep-Alive, and in the remaining cases it falls back to the protocol version's default.
     */
    override fun isConnectionPersistent(response: g_2, context: HttpContext): Boolean {
        // A response compared equal to 204 that still declares a positive Content-Length, or any
        // Transfer-Encoding, is not reused. A Content-Length that does not parse as a number is
        // skipped.
        if (response.a().b == 204) {
            val clh = response.getFirstHeader("Content-Length")
            if (clh != null) {
                try {
                    val contentLength = clh.value.toInt()
                    if (contentLength > 0) {
                        return false // contradicts 204 status code
                    }
                } catch (ignore: NumberFormatException) {
                    // invalid content length header ignored
                }
            }
            val clh1 = response.getFirstHeader("Transfer-Encoding")
            if (clh1 != null) {
                return false // contradicts 204 status code
            }
        }

        // A request that asked for "Close" never keeps the connection
        val request = context.getAttribute("http.request") as HttpRequest?
        if (request != null) {
            try {
                // Tokens from all of the request's Connection headers are scanned; "close" in any
                // case ends reuse, and a ParseException while reading them does too.
                val ti = n_2(request.headerIterator("Connection"))
                while (ti.hasNext()) {
                    val token = ti.c()
                    if ("Close".equals(token, ignoreCase = true)) {
                        return false
                    }
                }
            } catch (w: ParseException) {
                return false
            }
        }

        // Check for a self-terminating entity. If the end of the entity will
        // be indicated by closing the connection, there is no keep-alive.
        val ver = response.a().a
        val teh = response.getFirstHeader("Transfer-Encoding")
        // A Transfer-Encoding other than chunked means the body ends only when the connection
        // closes, so reuse is refused.
        if (teh != null) {
            if (!"chunked".equals(teh.value, ignoreCase = true)) {
                return false
            }
        } else if (request == null || !(request.requestLine as l).b.equals("HEAD", ignoreCase = true)) {
            val status = response.a().b
            if (status >= 200 && status != 204 && status != 304 && status != 205) {
                val clhs = response.getHeaders("Content-Length")

                // Do not reuse if not properly content-length delimited
                if (clhs.size != 1) {
                    return false
                }
                val clh = clhs[0]
                try {
                    if (clh.value.toLong() < 0L) {
                        return false
                    }
                } catch (ex: NumberFormatException) {
                    return false
                }
            }
        }

        // Check for the "Connection" header. If that is absent, check for
        // the "Proxy-Connection" header. The latter is an unspecified and
        // broken but unfortunately common extension of HTTP.
        var conhdrs = response.headerIterator("Connection")
        // Proxy-Connection is read only when the response has no Connection header at all.
        if (!conhdrs.hasNext()) {
            conhdrs = response.headerIterator("Proxy-Connection")
        }

        if (conhdrs.hasNext()) {
            // Close wins even after Keep-Alive: the tokens "Keep-Alive, Close" return false, while
            // "Keep-Alive" alone returns true.
            var keepConn = false
            try {
                val tokens = n_2(conhdrs)
                while (tokens.hasNext()) {
                    val token = tokens.c()
                    if ("Close".equals(token, ignoreCase = true)) {
                        return false // don't keep connection
                    }
                    if ("Keep-Alive".equals(token, ignoreCase = true)) {
                        // continue the loop, there may be a "close" afterwards
                        keepConn = true
                    }
                }
            } catch (h: ParseException) {
                return false // invalid connection header means no persistent connection
            }
            if (keepConn) {
                return true // do keep connection
            }
        }

        // default since HTTP/1.1 is persistent, before it was *not*
        return !ver.lessEquals(HttpVersion.HTTP_1_0)
    }

    /**
     * Does nothing in every mode.
     */
    override fun run() {}

    /**
     * Only modes 18 to 20 have their own names; every other mode uses the inherited toString.
     */
    override fun toString(): String = when(mode) {
        18 -> "EmptyAction"
        19 -> "EmptyConsumer"
        20 -> "IdentityFunction"
        else -> super.toString()
    }

    /**
     * Mode 27 has no dedicated branch, so this instance matches NoticeEvent, reports throwables
     * and returns apply's input unchanged.
     */
    constructor() : this(27) {
        SettingsBuffer(16)
        val entry = SettingsEntry()
        entry.first = SettingsDefaults.PRIMARY
        entry.second = SettingsDefaults.SECONDARY
        entry.flags = 0
    }

    /**
     * Mode 17 turns on apply's conversion of a two-element array into an InstallationIdResult.
     */
    constructor(module: InstallationModule) : this(17)

    companion object {
        // Splits a class name such as "Function2" into its function kind and numeric arity
        @JvmStatic
        fun parseFunctionClassId(className: String, packageFqName: FqName): FunctionClassDescriptor? {
            // The first kind in declaration order wins when both its package and its name prefix
            // match, so the order of the values matters if prefixes overlap.
            val kind = FunctionClassKind.values().firstOrNull { it.packageFqName == packageFqName && className.startsWith(it.classNamePrefix) } ?: return null
            val s = className.substring(kind.classNamePrefix.length)
            // A bare prefix with no digits after it, such as "Function", yields null.
            if (s.isEmpty()) return null

            var arity = 0
            for (c in s) {
                // The digits are folded left to right: "Function23" gives 2, then 2*10+3 = 23. In
                // "Function2a", 'a' - '0' is 49, which is out of range, so the result is null. A
                // very long digit run wraps around Int silently.
                val digit = c - '0'
                if (digit !in 0..9) return null

                arity = arity * 10 + digit
            }
            return FunctionClassDescriptor(kind, arity)
        }
    }
}
