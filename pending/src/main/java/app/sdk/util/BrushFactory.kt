/*
 * Bundles unrelated helpers: media codec and DRM callbacks, link opening, profile-install logging,
 * app-event logging, curve interpolation, gradient brushes and state-machine visits. The
 * constructor's integer type changes only n(), r() and u(); every other override ignores it. Most
 * DRM-style overrides either do nothing or throw, so that side reports no sessions or keys.
 * Companion functions work on shared static state in e6.l, e6.e_2 and the shared-preferences
 * store. Several of them run each step through the crash-shield handler, so a class marked as
 * crashing is skipped instead of raising.
 */
package app.sdk.util

import La.S_2
import La.b0_2
import La.e0_2
import W9.U_2
import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaDrmException
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.media3.common.MimeTypes
import com.android.installreferrer.api.InstallReferrerClient
import app.sdk.util.G_2
import app.sdk.util.K_2
import app.sdk.util.b_2
import app.sdk.util.s_2
import java.io.IOException
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.startCoroutine
import q0.O_2

/**
 * One class implements many callback interfaces. The type value decides the branch in n(), r() and
 * u(): 13 silences both log methods, and 25 picks the adapter route in u().
 */
class BrushFactory(@JvmField val type: kotlin.Int) : l3.c_2, m8.b_2, o2.n_2, o2.u_2, kotlin.coroutines.CoroutineContext.Key, p2.i_2, p2.u_2, p.w_2 {

    override fun A(
        scope: kotlin.ByteArray?,
        schemeDatas: kotlin.collections.List<*>?,
        keyType: kotlin.Int,
        optionalParameters: java.util.HashMap<*, *>?,
    ): o2.s_2 {
        // Opening a DRM session here always fails, so callers never get a session object back.
        throw IllegalStateException()
    }

    override fun B(): kotlin.Boolean {
        return false
    }

    override fun E(menu: p.l?): kotlin.Boolean {
        return false
    }

    /**
     * Creates the K_2 singleton on the first call while holding this object's lock. Every later
     * call returns the stored K_2.e, so the a2.b_2 and b_2 arguments are built only once.
     */
    @Synchronized
    fun getInstance(): K_2 {
        if (K_2.e == null) {
            K_2.e = K_2(a2.b_2.a(s_2.a()), b_2(1))
        }
        return K_2.e ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
    }

    /**
     * Hands the state to BackHandlerFlowShim.W first, then calls its d().
     */
    suspend fun visitState(state: ru.nsk.kstatemachine.state.IState) {
        // ru.nsk.kstatemachine.statemachine.StateMachine states are skipped here. Any other state must be a kd.r_2, or the cast throws
        // ClassCastException.
        if (state is ru.nsk.kstatemachine.statemachine.StateMachine) {
            return
        }
        app.compat.BackHandlerFlowShim.W(this, state)
        (state as kd.r_2).d()
    }

    suspend fun visitStateMachine(machine: ru.nsk.kstatemachine.statemachine.StateMachine) {
        // W always runs before d(), the same order visitState uses.
        app.compat.BackHandlerFlowShim.W(this, machine)
        machine.d()
    }

    override fun a(sessionId: kotlin.ByteArray?): kotlin.collections.Map<kotlin.String, kotlin.String> {
        throw IllegalStateException()
    }

    override fun b(): o2.t {
        throw IllegalStateException()
    }

    override fun c(menu: p.l?, closing: kotlin.Boolean) {}

    override fun d() {}

    override fun e(listener: X8.f_2?) {}

    @Throws(MediaDrmException::class)
    override fun f(): kotlin.ByteArray {
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    override fun g(sessionId: kotlin.ByteArray?, keySetId: kotlin.ByteArray?) {
        throw IllegalStateException()
    }

    override fun h(feature: kotlin.String?, capabilities: MediaCodecInfo.CodecCapabilities?): kotlin.Boolean {
        return false
    }

    override fun i(scope: kotlin.ByteArray?, response: kotlin.ByteArray?): kotlin.ByteArray {
        throw IllegalStateException()
    }

    override fun j(mimeType: kotlin.String?, sessionId: kotlin.ByteArray?): kotlin.Boolean {
        throw IllegalStateException()
    }

    override fun k(i: kotlin.Int): MediaCodecInfo {
        // k() and p() read the platform codec list directly. Valid indexes run from 0 to p() - 1.
        return MediaCodecList.getCodecInfoAt(i)
    }

    override fun l(view: View, link: kotlin.String) {
        // A link with no scheme gets "https" added, so a bare host still opens as a web page.
        var uri = Uri.parse(link)
        if (TextUtils.isEmpty(uri.getScheme())) {
            uri = uri.buildUpon().scheme("https").build()
        }
        val context = view.context
        val intnet = Intent(android.content.Intent.ACTION_VIEW, uri)
        // The extra carries this app's package name.
        intnet.putExtra("com.android.browser.application_id", context.getPackageName())
        try {
            context.startActivity(intnet)
        } catch (e: ActivityNotFoundException) {
            // If no activity can handle the intent, only a warning is logged. The call returns
            // normally.
            android.util.Log.w("LinkResolverDef", "Actvity was not found for the link: '$link'")
        }
    }

    override fun m(
        feature: kotlin.String?,
        mimeType: kotlin.String?,
        capabilities: MediaCodecInfo.CodecCapabilities?,
    ): kotlin.Boolean {
        // Returns true only for the exact pair "secure-playback" and "video/avc". The capabilities
        // are never read.
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    override fun n(i: kotlin.Int, serializable: Serializable?) {
        // Type 13 ignores every result code. All other types turn the code into its name and log
        // it under the "ProfileInstaller" tag.
        when (type) {
            13 -> {}
            else -> {
                val resultCode: String
                resultCode =
                    when (i) {
                        1 ->
                            "RESULT_INSTALL_SUCCESS"
                        2 ->
                            "RESULT_ALREADY_INSTALLED"
                        3 ->
                            "RESULT_UNSUPPORTED_ART_VERSION"
                        4 ->
                            "RESULT_NOT_WRITABLE"
                        5 ->
                            "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                        6 ->
                            "RESULT_BASELINE_PROFILE_NOT_FOUND"
                        7 ->
                            "RESULT_IO_EXCEPTION"
                        8 ->
                            "RESULT_PARSE_EXCEPTION"
                        10 ->
                            "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                        11 ->
                            "RESULT_DELETE_SKIP_FILE_SUCCESS"
                        else -> ""
                    }
                // Codes 6, 7 and 8 are logged as errors with serializable as the throwable. A
                // non-null value that is not a Throwable makes the cast throw ClassCastException.
                if (i == 6 ||
                    i == 7 ||
                    i == 8
                ) {
                    Log.e("ProfileInstaller", resultCode, serializable as Throwable?)
                } else {
                    Log.d("ProfileInstaller", resultCode)
                }
            }
        }
    }

    override fun o(looper: Looper, playerId: m2.l) {}

    override fun p(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun q(response: kotlin.ByteArray?) {
        throw IllegalStateException()
    }

    override fun r() {
        // Type 13 logs nothing. Every other type logs one fixed diagnostic line.
        when (type) {
            13 -> {}
            else -> {
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
            }
        }
    }

    override fun release() {}

    override fun s(sessionId: kotlin.ByteArray?, playerId: m2.l?) {}

    override fun t(): Int {
        // Always reports 1, whatever the state of the instance.
        return 1
    }

    @Throws(IOException::class)
    override fun u(conf: p2.h_2): p2.j_2 {
        // Type 25 on SDK_INT 31 or higher builds an asynchronous adapter through Q.t for the track
        // type of conf.c.r. Below 31, it hands off to a type-27 instance, which takes the else
        // branch and builds a synchronous codec.
        when (type) {
            25 -> {
                val sdkInt = androidx.media3.common.util.Util.SDK_INT
                return if (sdkInt >= 23 && sdkInt >= 31) {
                    val trackType = androidx.media3.common.MimeTypes.getTrackType(conf.c.r)
                    f2.b_2.t(
                        "DMCodecAdapterFactory",
                        "Creating an asynchronous MediaCodec adapter for track type ${androidx.media3.common.util.Util.getTrackTypeString(trackType)}")
                    Q.t(trackType).u(conf)
                } else {
                    BrushFactory(27).u(conf)
                }
            }
            else -> {
                // Nullable so the catch blocks know whether a codec exists. If createCodec itself
                // throws, there is nothing to release.
                var codec: MediaCodec? = null
                try {
                    codec = createCodec(conf)
                    androidx.media3.common.util.TraceUtil.beginSection("configureCodec")

                    // Configures with conf.b, conf.d and conf.e and flags 0, then starts the
                    // codec. Each step is inside a trace section.
                    codec.configure(conf.b,
                        conf.d,
                        conf.e,
                        0)
                    androidx.media3.common.util.TraceUtil.endSection()
                    androidx.media3.common.util.TraceUtil.beginSection("startCodec")
                    codec.start()
                    androidx.media3.common.util.TraceUtil.endSection()
                    return android.support.v4.media.session.q_2(codec)
                } catch (e: java.io.IOException) {
                    // The codec is released before the exception is passed on, so a failed
                    // configure or start does not leave the codec's resources held.
                    codec?.release()
                    throw e
                } catch (e: RuntimeException) {
                    codec?.release()
                    throw e
                }
            }
        }
    }

    override fun v(sessionId: kotlin.ByteArray?): k2.a_2 {
        throw IllegalStateException()
    }

    override fun w(eventDispatcher: o2.k_2?, format: androidx.media3.common.Format): o2.m_2 {
        // Always returns the fixed o2.m_2.C, whatever the format.
        return o2.m_2.C
    }

    override fun x(sessionId: kotlin.ByteArray?) {}

    override fun y(eventDispatcher: o2.k_2?, format: androidx.media3.common.Format): o2.h_2? {
        // Formats with a null x get no session. Any other format gets an o2.r_2 built around
        // o2.g_2 with the code 6001.
        if (format.x == null) {
            return null
        } else {
            return o2.r_2(o2.g_2(o2.B_2(), 6001))
        }
    }

    override fun z(format: androidx.media3.common.Format): kotlin.Int {
        // Returns 1 when format.x is set, else 0, the same test y() uses.
        return if (format.x != null) 1 else 0
    }

    companion object {
        @JvmStatic
        fun logAppEvent(
            appEvent: e6.e_2,
            accessTokenAppId: e6.b_2
        ) {
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(e6.i_2::class.java)) {
                try {
                    // First hands the event to the e6.i_2.b executor, unless e6.i_2 is flagged as
                    // crashing.
                    e6.i_2.b.execute(B3.f_2(23, accessTokenAppId, appEvent))
                } catch (throwable: kotlin.Throwable) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, e6.i_2::class.java)
                }
            }
            // Each guarded block below is skipped when com.facebook.internal.instrument.crashshield.CrashShieldHandler.b reports its class. A throwable
            // inside it goes to com.facebook.internal.instrument.crashshield.CrashShieldHandler.a instead of propagating, so one failing step does not stop
            // the rest.
            val isOnDevicePostInstallEnabled = t6.q_2.b(t6.o_2.OnDevicePostInstallEventProcessing)
            // Explicit events, where b is false, may go to on-device processing and also go
            // through the activation check below. Implicit events only reach on-device processing,
            // and only when their name is in o6.a_2.b.
            val eventName = appEvent.d
            val isImplicitEvent = appEvent.b
            if (isOnDevicePostInstallEnabled && o6.a_2.a()) {
                val appID = accessTokenAppId.a
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(o6.a_2::class.java)) {
                    try {
                        val processor = o6.a_2.a
                        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(processor)) {
                            // null when the eligibility check itself failed
                            val isEligible: kotlin.Boolean? =
                                try {
                                    !isImplicitEvent || o6.a_2.b.contains(eventName)
                                } catch (throwable: kotlin.Throwable) {
                                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, processor)
                                    null
                                }
                            if (isEligible == true) {
                                // Eligible events are sent to the s_2.c() executor as an h6.a_2
                                // task with the app ID.
                                s_2.c().execute(h6.a_2(13, appID, appEvent))
                            }
                        }
                    } catch (throwable: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, o6.a_2::class.java)
                    }
                }
            }
            if (!isImplicitEvent) {
                var isActive = false
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(e6.l::class.java)) {
                    try {
                        isActive = e6.l.f
                    } catch (throwable: kotlin.Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, e6.l::class.java)
                    }
                }
                // Logging "fb_mobile_activate_app" sets the activation flag e6.l.f. Any other
                // explicit event logged before that only produces a warning, and the event is
                // still sent on.
                if (!isActive) {
                    if ("fb_mobile_activate_app" == eventName) {
                        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(e6.l::class.java)) {
                            try {
                                e6.l.f = true
                            } catch (throwable: kotlin.Throwable) {
                                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, e6.l::class.java)
                            }
                        }
                    } else {
                        O_2.y(G_2.APP_EVENTS, "AppEvents", "Warning: Please call AppEventsLogger.activateApp(...)from the long-lived activity's onResume() methodbefore logging other app events.")
                    }
                }
            }
        }

        @JvmStatic
        fun interpolate(
            xValue: kotlin.Float,
            xValues: kotlin.FloatArray,
            yValues: kotlin.FloatArray
        ): kotlin.Float {
            // Works on |xValue| and puts the sign back at the end, so the curve is odd-symmetric.
            // xValues must be sorted ascending for binarySearch, and yValues must be at least as
            // long.
            val absXValue = kotlin.math.abs(xValue)
            val sign = kotlin.math.sign(xValue)
            // An exact hit returns sign * yValues[i]. For xValue 0 the sign is 0, so the result is
            // 0.
            val i = xValues.binarySearch(absXValue)
            val result =
                if (i >= 0) {
                    yValues[i] * sign
                } else {
                    // A miss gives i = -(insertion point) - 1. With xValues [1, 2, 4] and xValue
                    // 3, i = -3, so leftIndex is 1 and rightIndex is 2.
                    val leftIndex = -(i + 1) - 1
                    val rightIndex = -(i + 1)
                    // Past the last point, the line through the origin and the last point extends
                    // the curve. With [1, 2, 4] -> [10, 20, 40], xValue -5 gives -5 * (40 / 4) =
                    // -50. An empty xValues also reaches here and throws from last().
                    if (leftIndex >= xValues.size - 1) {
                        val xLeft = xValues.last()
                        val yLeft = yValues.last()
                        if (xLeft == 0.0f) 0.0f else xValue * (yLeft / xLeft)
                    } else {
                        val xLeft =
                            if (leftIndex == -1) {
                                0.0f
                            } else {
                                xValues[leftIndex]
                            }
                        val yLeft =
                            if (leftIndex == -1) {
                                0.0f
                            } else {
                                yValues[leftIndex]
                            }
                        val xRight = xValues[rightIndex]
                        val yRight = yValues[rightIndex]
                        val deltaX =
                            if (xRight == xLeft) {
                                0.0f
                            } else {
                                (absXValue - xLeft) / (xRight - xLeft)
                            }
                        val clampedDeltaX = kotlin.math.max(0.0f, kotlin.math.min(1.0f, deltaX))
                        // Continuing the xValue 3 example: deltaX = (3 - 2) / (4 - 2) = 0.5, so y
                        // = 20 + 0.5 * 20 = 30.
                        val interpolatedY = (clampedDeltaX * (yRight - yLeft)) + yLeft
                        sign * interpolatedY
                    }
                }
            return result
        }

        @JvmStatic
        fun md5Hash(value: kotlin.String): kotlin.String {
            return try {
                val digest = MessageDigest.getInstance("MD5")
                val bytes = value.toByteArray(Charset.forName("UTF-8"))
                digest.update(bytes, 0, bytes.size)
                // The digest bytes are turned into a string by m6.e_2.a. The fixed strings "0" and
                // "1" stand in for a missing MD5 provider and a missing charset.
                m6.e_2.a(digest.digest())
            } catch (e1: NoSuchAlgorithmException) {
                "0"
            } catch (e2: UnsupportedEncodingException) {
                "1"
            }
        }

        @JvmStatic
        fun validateEventName(eventName: kotlin.String?) {
            // Null, empty and names longer than 40 characters are rejected. A name of exactly 40
            // characters passes this check.
            if (eventName == null || eventName.isEmpty() || eventName.length > 40) {
                throw d6.l(
                    String.format(
                        Locale.ROOT,
                        "Identifier '%s' must be less than %d characters",
                        eventName ?: "<None Provided>",
                        40,
                    ))
            }

            val validatedIdentifiers = e6.e_2.f
            // Names checked before are kept in the shared e6.e_2.f. Each read and write takes a
            // lock on it, so the regex runs only for names not seen before.
            val alreadyValidated = synchronized(validatedIdentifiers) {
                validatedIdentifiers.contains(eventName)
            }
            if (!alreadyValidated) {
                // The anchored pattern must match the whole name. The first character must be a
                // letter, digit or underscore, and later ones may also be spaces or hyphens, so
                // "my event" passes and " event" fails.
                val matches = Regex("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$").containsMatchIn(eventName)
                if (!matches) {
                    throw d6.l(
                        String.format(
                            "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                            eventName,
                        ),
                    )
                }
                synchronized(validatedIdentifiers) {
                    validatedIdentifiers.add(eventName)
                }
            }
        }

        @JvmStatic
        fun computeProjection(
            parameter: U_2,
            typeAttr: ka.a_2,
            typeParameterUpperBoundEraser: kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser,
            erasedUpperBound: La.w_2,
        ): S_2 {
            // Attributes whose d is false are first changed to INFLEXIBLE through b(). Then the
            // ordinal of attributes.c picks the projection.
            var attributes = typeAttr
            if (attributes !is ka.a_2) {
                return La.G_2(erasedUpperBound, e0_2.OUT_VARIANCE)
            }
            if (!attributes.d) {
                attributes = attributes.b(ka.b_2.INFLEXIBLE)
            }
            return when (attributes.c.ordinal) {
                // For ordinals 0 and 1, a parameter whose L().b is false gets an invariant
                // projection of Ba.f_2.e(parameter).n(). Otherwise, an erased bound with type
                // parameters gets an out projection. Any other case goes to b0_2.k.
                0, 1 ->
                    if (!parameter.L().b) {
                        La.G_2(Ba.f_2.e(parameter).n(), e0_2.INVARIANT)
                    } else if (erasedUpperBound.m().parameters.isNotEmpty()) {
                        La.G_2(erasedUpperBound, e0_2.OUT_VARIANCE)
                    } else {
                        b0_2.k(parameter, attributes)
                    }
                // Ordinal 2 keeps the erased upper bound as an invariant projection. Any other
                // ordinal throws.
                2 -> La.G_2(erasedUpperBound, e0_2.INVARIANT)
                else -> throw kotlin.NoWhenBranchMatchedException(0)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(conf: p2.h_2): android.media.MediaCodec {
            val codecName = conf.a.a
            androidx.media3.common.util.TraceUtil.beginSection("createCodec:${codecName}")
            // Creates the codec by the name in conf.a.a. An IOException from the platform goes to
            // the caller, so u() never sees a codec to release.
            val mediaCodec = MediaCodec.createByCodecName(codecName)
            androidx.media3.common.util.TraceUtil.endSection()
            return mediaCodec

        }

        @JvmStatic
        fun getAutoLogPolicy(): e6.k_2? {
            // Holds the e6.l.c() lock. Returns AUTO unless e6.l is flagged as crashing, in which
            // case it returns null.
            synchronized(e6.l.c()) {
                var policy: e6.k_2? = null
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(e6.l::class.java)) {
                    try {
                        policy = e6.k_2.AUTO
                    } catch (throwable: kotlin.Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, e6.l::class.java)
                    }
                }
                return policy
            }
        }

        @JvmStatic
        fun getInstallReferrer(): kotlin.String? {
            // A type-3 instance is the callback given to the listener with the referrer client.
            val callback = BrushFactory(3)
            // Connects only while "is_referrer_updated" is false. Any exception from
            // startConnection is dropped.
            if (!s_2.a()
                    .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                    .getBoolean("is_referrer_updated", false)
            ) {
                val referrerClient: InstallReferrerClient =
                    InstallReferrerClient.newBuilder(s_2.a()).build()
                val listener = Z0.f_2(referrerClient, callback)
                try {
                    referrerClient.startConnection(listener)
                } catch (e: Exception) {
                }
            }
            // Reads "install_referrer" right after starting the connection, so it returns what
            // earlier connections saved, or null if nothing was saved.
            return s_2.a()
                .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                .getString("install_referrer", null)

        }

        @JvmStatic
        fun createPathFromList(
            stops: kotlin.collections.List<androidx.compose.ui.graphics.Color>
        ): androidx.compose.ui.graphics.LinearGradient {
            // A horizontal gradient running from x 0 to infinite x, with the colors spaced evenly
            // because positions is null.
            val start = Offset(0.0f, 0.0f) typed
            val end = Offset(kotlin.Float.POSITIVE_INFINITY, 0.0f) typed
            return androidx.compose.ui.graphics.LinearGradient(stops, null, start, end, 0)
        }

        // bit 2 of defaultsMask selects the default start, bit 4 the default end
        @JvmStatic
        fun createPathFromPairs(
            stops: kotlin.Array<out kotlin.Pair<kotlin.Float, androidx.compose.ui.graphics.Color>>,
            startX: kotlin.Float,
            endX: kotlin.Float,
            defaultsMask: kotlin.Int,
        ): androidx.compose.ui.graphics.LinearGradient {
            // With defaultsMask 6, both defaults apply and the gradient runs from 0 to infinity.
            // The copy means later changes to the caller's array do not reach the gradient.
            val x0 = if ((defaultsMask and 2) != 0) 0.0f else startX
            val x1 = if ((defaultsMask and 4) != 0) kotlin.Float.POSITIVE_INFINITY else endX
            return buildPath(
                stops.copyOf(),
                Offset(x0, 0.0f) typed,
                Offset(x1, 0.0f) typed,
                0,
            )
        }

        @JvmStatic
        fun scheduleDailyTask() {
            // Under the e6.l.c() lock, an existing executor ends the call, so the task is
            // scheduled at most once. Otherwise a single-thread scheduled executor is stored.
            synchronized(e6.l.c()) {
                if (e6.l.b() != null) {
                    return
                }

                val scheduledThreadPoolExecutor = ScheduledThreadPoolExecutor(1)
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(e6.l::class.java)) {
                    try {
                        e6.l.c = scheduledThreadPoolExecutor
                    } catch (throwable: kotlin.Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, e6.l::class.java)

                    }
                }
            }
            // The j_2 task runs right away and then every 86400 seconds, which is 24 hours.
            // checkNotNull throws IllegalStateException if storing the executor failed.
            val task = com.appsflyer.internal.j_2(6)
            val executor = checkNotNull(e6.l.b())
            executor.scheduleAtFixedRate(task, 0L, 86400L, TimeUnit.SECONDS)

        }

        @JvmStatic
        fun buildPath(
            stops: kotlin.Array<out kotlin.Pair<kotlin.Float, androidx.compose.ui.graphics.Color>>,
            start: kotlin.Long,
            end: kotlin.Long,
            tileMode: kotlin.Int,
        ): androidx.compose.ui.graphics.LinearGradient {
            // Splits each pair into its color and its stop position, keeping the order of the
            // array. The two lists therefore stay the same length.
            val colors = stops.map { it.second }
            val positions = stops.map { it.first }
            return androidx.compose.ui.graphics.LinearGradient(colors, positions, start, end, tileMode)
        }

        @JvmStatic
        fun createPathFromPoints(
            points: kotlin.collections.List<androidx.compose.ui.graphics.Color>
        ): androidx.compose.ui.graphics.LinearGradient {
            // packed zero offset to packed infinite offset
            return androidx.compose.ui.graphics.LinearGradient(points, null, 0L, 9187343241974906880L, 0)
        }

        @JvmStatic
        fun runBlockingOnce(block: suspend () -> kotlin.Any): kotlin.Any {
            // startCoroutine runs the block on the caller's thread until it first suspends. If it
            // completes without suspending, result is set before the read below.
            lateinit var result: kotlin.Any
            suspend { result = block() }.startCoroutine(id.c_2())
            try {
                // If the block suspended, result is still unset. Reading it throws
                // UninitializedPropertyAccessException, which comes back wrapped in
                // IllegalStateException.
                return result
            } catch (e: Exception) {
                throw IllegalStateException(
                    "Seems that you are trying to use Kotlin Coroutines library from KStateMachine callbacks, use kstatemachine-coroutines support library to make that work",
                    e)
            }
        }

        // bit 2 of defaultsMask selects the default start, bit 4 the default end
        @JvmStatic
        fun createOffsetPath(
            stops: kotlin.collections.List<androidx.compose.ui.graphics.Color>,
            startOffset: kotlin.Float,
            endOffset: kotlin.Float,
            defaultsMask: kotlin.Int,
        ): androidx.compose.ui.graphics.LinearGradient {
            // Same mask bits as the horizontal version, but along y: start (0, startOffset) and
            // end (0, endOffset), or 0 and infinity when the bits are set.
            val y1 = if ((defaultsMask and 4) != 0) kotlin.Float.POSITIVE_INFINITY else endOffset
            val start = Offset(0.0f, if ((defaultsMask and 2) != 0) 0.0f else startOffset) typed
            val end = Offset(0.0f, y1) typed
            return androidx.compose.ui.graphics.LinearGradient(stops, null, start, end, 0)
        }

        // bit 2 of defaultsMask selects the default start, bit 4 the default end
        @JvmStatic
        fun createOffsetPathFromPairs(
            stops: kotlin.Array<out kotlin.Pair<kotlin.Float, androidx.compose.ui.graphics.Color>>,
            startOffset: kotlin.Float,
            endOffset: kotlin.Float,
            defaultsMask: kotlin.Int,
        ): androidx.compose.ui.graphics.LinearGradient {
            // Vertical counterpart of createPathFromPairs. It copies the stops and passes the
            // start and end points and tile mode 0 to buildPath.
            val y0 = if ((defaultsMask and 2) != 0) 0.0f else startOffset
            val y1 = if ((defaultsMask and 4) != 0) kotlin.Float.POSITIVE_INFINITY else endOffset
            return buildPath(
                stops.copyOf(),
                Offset(0.0f, y0) typed,
                Offset(0.0f, y1) typed,
                0,
            )
        }
    }

    /**
     * Has an empty body. The compressed-profile diagnostic is logged by r().
     */
    private fun logCompressedProfile() {
    }

    /**
     * Has an empty body. Result codes are logged by n() instead.
     */
    private fun onInstallResult(i: kotlin.Int, serializable: java.io.Serializable) {

    }

    private fun onStart() {

    }

    private fun onStop() {

    }

}
