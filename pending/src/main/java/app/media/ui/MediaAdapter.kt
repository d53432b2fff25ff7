/*
 * Acts as a multi-role adapter: the kind chosen at construction decides which interfaces an
 * instance really serves, and each method casts reader to the type its role needs, so calling a
 * method meant for another kind fails with a ClassCastException. Roles include forwarding observer
 * callbacks, resuming a continuation from Retrofit callbacks, logging ProfileInstaller results,
 * filling a metadata Bundle, building AudioAttributes, measuring child views and formatting track
 * descriptions from Media3 Format fields. The track text methods build on one another:
 * describeTrack calls roleDescription and buildLanguageString, and every piece is combined through
 * joinParts. Several interface methods do nothing or return fixed values.
 */
package app.media.ui

import N8.j_2
import Y3.h_2
import Z9.A_2
import android.content.res.Resources
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.media.AudioAttributesImpl
import androidx.media.AudioAttributesImplApi21
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.media3.common.MimeTypes
import androidx.media3.common.Format
import c3.K_2
import ca.n_2
import d6.M_2
import retrofit2.Response
import ed.o_2
import androidx.media3.common.util.Util
import fa.m_2
import java.io.Serializable
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Optional
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import n2.z_2
import app.ui.anim.E_2
import app.ui.anim.Z_2
import na.k_2
import na.l
import p.D_2
import p.w_2
import q.D0_2
import q.i_2
import s9.L_2

// kind selects which role an instance plays; reader holds the object that role works on.
open class MediaAdapter(@JvmField var reader: Any?, @JvmField val kind: Int) :
    N8.b_2, h_2, j_2, K_2, retrofit2.Callback, o_2, l3.c_2, Z_2, k_2, D0_2, p4.f_2, w_2 {

    /**
     * Secondary constructors pass a null reader to the primary one and assign it afterwards, so
     * reader is only usable once construction ends. Kind 6 gets a Bundle for the put* methods, 8
     * an AudioAttributes.Builder for setUsage and buildAttributes, 3 a SparseArray with initial
     * capacity 10, 28 a LinkedHashSet for removeRoute, and 19 keeps null; any other kind gets a
     * c8.a_2, which addDefinition expects.
     */
    constructor(kind: Int) : this(null, kind) {
        reader = when (kind) {
            6 -> Bundle()
            8 -> AudioAttributes.Builder()
            3 -> SparseArray<Any>(10)
            28 -> LinkedHashSet<Any>()
            19 -> null
            else -> c8.a_2()
        }
    }

    /**
     * Kind 25 with zero core threads, no thread limit and a 60 second idle timeout; since a
     * SynchronousQueue stores no tasks, each submission goes to an idle thread or starts a new one
     * from threadFactory.
     */
    constructor(threadFactory: mb.a_2) : this(null, 25) {
        reader = ThreadPoolExecutor(
            0, Int.MAX_VALUE,
            60L, TimeUnit.SECONDS,
            SynchronousQueue(),
            threadFactory,
        )
    }

    /**
     * Kind 11, whose Resources back roleDescription, joinParts, buildLanguageString and
     * describeTrack.
     */
    constructor(resources: Resources) : this(resources, 11)

    /**
     * Kind 9, whose ClassLoader is what lookupClass loads through.
     */
    constructor(classLoader: ClassLoader) : this(classLoader, 9)

    /**
     * Kind 13, the logger that logEvent forwards to.
     */
    constructor(loggerImpl: e6.l) : this(loggerImpl, 13)
    /**
     * Kind 22: collects fixed default collaborators and stores the resulting Ha.j_2 in reader;
     * several locals are looked up here only to be passed on.
     */
    constructor(storageManager: Ka.m_2, moduleDescriptor: A_2, classDataFinder: J3.c_2, annotationAndConstantLoader: kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader, packageFragmentProvider: ia.d_2, notFoundClasses: J3.i_2, kotlinTypeChecker: Ma.l, typeAttributeTranslators: Oa.a_2) : this(null, 22) {
        val configuration = Ha.k_2.b
        val errorReporter = ba.d_2.b
        val lookupTracker = ea.a_2.a
        val contractDeserializer = Ha.i_2.a
        val target = moduleDescriptor.e
        val handleMetaAnnotationTarget = target as? V9.j_2
        val isClassMeta = na.e_2.b
        val isClassNotMeta = kotlin.collections.emptyList
        // Uses I() from moduleDescriptor.e when that target is a V9.j_2 and I() is non-null; a
        // missing target and a null I() both fall back to Y9.a_2.b.
        val fillPrimitiveParamWithEmptyValue: Y9.b_2 = if (handleMetaAnnotationTarget == null) {
            Y9.a_2.b
        } else {
            handleMetaAnnotationTarget.I() ?: Y9.a_2.b
        }
        // Same rule as above, with Y9.a_2.d as the fallback.
        val getReturnType: Y9.d_2 = if (handleMetaAnnotationTarget == null) {
            Y9.a_2.d
        } else {
            handleMetaAnnotationTarget.I() ?: Y9.a_2.d
        }
        val getArgsRaw = ta.h_2.a
        val getArgsReal = A.w_2(storageManager, isClassNotMeta)
        val newJavaBeanDescriptor = typeAttributeTranslators.a
        // The last argument is the mask of parameters left at their defaults.
        this.reader = Ha.j_2(
            storageManager, moduleDescriptor, classDataFinder, annotationAndConstantLoader, packageFragmentProvider,
            errorReporter, isClassMeta, isClassNotMeta, notFoundClasses, fillPrimitiveParamWithEmptyValue,
            getReturnType, getArgsRaw, kotlinTypeChecker, getArgsReal, newJavaBeanDescriptor, 0x00040000,
        )
    }

    /**
     * Kind 0 hands the disposable to the c field of its r6.b_2 reader; every other kind passes it
     * with the Z8.b_2 reader to T8.a_2.f.
     */
    override fun a(disposable: P8.b_2) {
        when (kind) {
            0 -> ((reader as r6.b_2).c as P8.c_2).c(disposable)
            else -> T8.a_2.f((reader as Z8.b_2), disposable)
        }
    }

    /**
     * Same routing as onError: kind 0 notifies the b field of r6.b_2, other kinds the b field of
     * Z8.b_2.
     */
    override fun onComplete() {
        when (kind) {
            0 -> ((reader as r6.b_2).b as N8.b_2).onComplete()
            else -> ((reader as Z8.b_2).b as j_2).onComplete()
        }
    }

    /**
     * Has no kind branch, so it always casts reader to Z8.b_2 before forwarding the value.
     */
    override fun onSuccess(value: Any?) {
        ((reader as Z8.b_2).b as j_2).onSuccess(value)
    }

    override fun onError(exception: Throwable) {
        when (kind) {
            0 -> ((reader as r6.b_2).b as N8.b_2).onError(exception)
            else -> ((reader as Z8.b_2).b as j_2).onError(exception)
        }
    }
    /**
     * A null result from the wrapped converter becomes Optional.empty(), never null; obj must be
     * an lb.D_2 or null, or the cast throws.
     */
    override fun convert(obj: Any?): Any {
        val body = obj as lb.D_2?
        return Optional.ofNullable((reader as o_2).convert(body))
    }

    override fun B(closeType: ua.f_2, value: za.f_2) {
    }

    override fun clear() {}
    /**
     * For a D_2 request, c(false) is called on the handler from z.k() first; forwarding to
     * reader's e is then skipped when e is null.
     */
    override fun c(
        requestType: p.l,
        closeAll: Boolean
    ) {
        val requestType1 = requestType as? D_2
        if (requestType1 != null) {
            val uiInfoImpl = requestType1.z
            val handler = uiInfoImpl.k()
            handler.c(false)
        }
        (reader as i_2).e?.c(requestType, closeAll)
    }

    /**
     * Always reports 0 for every kind.
     */
    override fun b(): Long {
        return 0L
    }

    /**
     * Cancels every callback posted with registration as its token, which includes the follow-up
     * that t schedules.
     */
    override fun d(registration: p.l, intent: p.n_2) {
        (reader as p.f_2).f.removeCallbacksAndMessages(registration)
    }

    /**
     * Stores the entry through the Y3.g_2 reader, passing time unchanged.
     */
    override fun e(
        item: coil3.memory.MemoryCache.Key,
        data: coil3.Image,
        extras: MutableMap<*, *>?,
        time: Long,
    ) {
        (reader as Y3.g_2).d(item, data, extras, time)
    }

    /**
     * Lookups always miss, and h below always answers false.
     */
    override fun g(item: coil3.memory.MemoryCache.Key): coil3.memory.MemoryCache.Value? {
        return null
    }

    /**
     * Retrofit failure path: resumes the continuation held in reader with the throwable as a
     * failure.
     */
    override fun f(
        call: retrofit2.Call,
        t: Throwable
    ) {
        val continuation = (reader as ab.m_2)
        continuation.resumeWith(Result.failure(t))
    }

    override fun h(item: coil3.memory.MemoryCache.Key): Boolean {
        return false
    }

    /**
     * The size passed on comes from allocationByteCountCompat, which receives the bitmap even when
     * it is null.
     */
    override fun l(item: Y3.a_2,
                   bitmap: Bitmap?,
                   extras: MutableMap<*, *>?,
    ) {
        val size = app.compat.KoinBindIconShim.allocationByteCountCompat(bitmap)
        (reader as Y3.g_2).c(item, bitmap, extras, size)
    }

    /**
     * Always returns null for every item.
     */
    override fun o(item: Y3.a_2): Y3.b_2? {
        return null
    }

    /**
     * When the raw response's d() is true, the continuation resumes with the body, which may be
     * null; otherwise it resumes with a ParamException wrapping the whole response.
     */
    override fun p(
        call: retrofit2.Call,
        response: Response
    ) {
        val normalMsg = response.raw()
        val continuation = (reader as ab.m_2)
        if (normalMsg.d()) {
            continuation.resumeWith(Result.success(response.body()))
        } else {
            continuation.resumeWith(Result.failure(com.wyjson.router.exception.ParamException(response)))
        }
    }

    /**
     * Turns a ProfileInstaller result code into its name; unknown codes log an empty message but
     * are still stored.
     */
    override fun n(layoutParamIndex: Int, description: Serializable?) {
        val msg = when (layoutParamIndex) {
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            1 -> "RESULT_INSTALL_SUCCESS"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            4 -> "RESULT_NOT_WRITABLE"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            8 -> "RESULT_PARSE_EXCEPTION"
            7 -> "RESULT_IO_EXCEPTION"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with description cast to Throwable, so a non-null
        // description of another type throws here; for example, 7 logs RESULT_IO_EXCEPTION at
        // error level. The code then becomes the receiver's resultCode.
        when (layoutParamIndex) {
            6, 7, 8 -> Log.e("ProfileInstaller", msg, description as Throwable?)
            else -> Log.d("ProfileInstaller", msg)
        }
        (reader as ProfileInstallReceiver).resultCode = layoutParamIndex
    }

    /**
     * Only logs the diagnostic; nothing is stored.
     */
    override fun r() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun s(i: Int) {}

    override fun i(): Int {
        // Delegates to z() of the n3.D_2 reader.
        return (reader as n3.D_2).z()
    }

    override fun k(): Int {
        val rc = reader as n3.D_2
        // Returns m minus A(); for example, m = 1080 and A() = 48 gives 1032.
        return rc.m - rc.A()
    }

    override fun q(child: View): Int {
        val reader = this.reader as n3.D_2
        val layoutParams = child.layoutParams as E_2
        // Subtracts b.left and leftMargin from child.left; for example, left 100, b.left 8 and
        // margin 12 give 80. The layout params must be E_2.
        return child.left - layoutParams.b.left - (child.layoutParams as E_2).leftMargin
    }

    override fun m(i: Int): View {
        // Delegates to t(i) of the n3.D_2 reader.
        return (reader as n3.D_2).t(i)
    }

    override fun v(child: View): Int {
        val reader = this.reader as n3.D_2
        val layoutParams = child.layoutParams as E_2
        // Adds b.right and rightMargin to child.right; for example, 500 + 8 + 12 gives 520.
        return child.right + layoutParams.b.right + (child.layoutParams as E_2).rightMargin
    }

    /**
     * Synchronized on this instance; removing a route that is absent leaves the set unchanged.
     * Needs kind 28.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun removeRoute(route: lb.E_2) {
        (reader as LinkedHashSet<lb.E_2>).remove(route)
    }

    override fun z() {
    }

    /**
     * Events are dropped without any logging while M_2.c() is false.
     */
    fun logEvent(bundle: Bundle?, eventName: String?) {
        if (M_2.c()) {
            (reader as e6.l).f(bundle, eventName)
        }
    }

    /**
     * Always logs first; the n2.h_2 task is posted only when the dispatcher's b field holds a
     * Handler, otherwise the error stops at the log.
     */
    fun handleAudioSinkError(exception: Exception?) {
        androidx.media3.common.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", exception)
        val eventDispatcher = (reader as z_2).W0
        val handler = eventDispatcher.b as Handler?
        if (handler != null) {
            handler.post(n2.h_2(eventDispatcher, exception, 2))
        }
    }

    /**
     * Builds a binary class name: dots in the relative name become '$' and the package is prefixed
     * unless d() is true. For example, package a.b with Outer.Inner gives a.b.Outer$Inner. Returns
     * null when the loader shim finds nothing.
     */
    fun lookupClass(request: m_2): n_2? {
        val classId = request.a
        val packageFqName = classId.g()
        val relativeClassName = classId.h().b()
        val javaClassName = relativeClassName.replace('.', '$')
        val fullClassName =
            if (packageFqName.d()) javaClassName else "${packageFqName.b()}.$javaClassName"

        val functionClass = app.compat.KoinDefaultExtrasShim.K(reader as ClassLoader, fullClassName)
        return functionClass?.let { n_2(it) }
    }

    /**
     * Always returns null.
     */
    override fun F(
        exceptionJavaObject: kotlin.reflect.jvm.internal.impl.name.ClassId,
        handlerTypeUres: ua.f_2
    ): k_2? {
        return null
    }

    /**
     * Clears all pending callbacks, finds registration in list i by identity, and if it is present
     * posts a follow-up tokened with registration 200 ms later. For example, with [A, B, C] and
     * registration B, the task gets C; with C it gets null.
     */
    override fun t(
        registration: p.l?,
        intent: p.n_2
    ) {
        val dispatchInterceptor = (reader as p.f_2)
        // A null token removes every pending callback and message, not just this registration's,
        // so the task posted for an earlier entry is dropped.
        dispatchInterceptor.f.removeCallbacksAndMessages(null)

        var subscriptionIndex = 0
        val subscription = dispatchInterceptor.i
        val size = subscription.size

        while (subscriptionIndex < size) {
            if (registration === (subscription[subscriptionIndex] as p.e_2).b) {
                break
            }
            subscriptionIndex++
        }

        // An unknown registration still has its callbacks cleared but gets no new task.
        if (subscriptionIndex >= size) {
            return
        }

        // Schedule the follow-up for the entry after the hovered one.
        var nextSubscriptionEntry: p.e_2? = subscription.getOrNull(subscriptionIndex + 1) as p.e_2?
        val dispatchTask = K3.w_2(
            this,
            nextSubscriptionEntry,
            intent,
            registration,
            2
        )
        // postAtTime measures in SystemClock.uptimeMillis, so the delay must be added to that
        // clock.
        val dispatchStartTime =
            SystemClock.uptimeMillis() + 200L
        dispatchInterceptor.f.postAtTime(
            dispatchTask,
            registration,
            dispatchStartTime
        )
    }

    override fun D(exceptionTruth: ua.f_2, exceptionObject: Any?) {
    }

    /**
     * The interceptor's own c is always refused. Any other registration is cast to D_2 and its A
     * must be non-null or !! throws; the answer then comes from e.E, or false when e is null.
     */
    override fun E(registration: p.l): Boolean {
        val interceptor = reader as i_2
        val msgCollector = (interceptor).c
        if (registration === msgCollector) {
            return false
        }

        val uiInfoImpl2 = (registration as D_2).A!!

        return interceptor.e?.E(registration) ?: false
    }

    override fun C(exceptionTruth: ua.f_2, bundle1: kotlin.reflect.jvm.internal.impl.name.ClassId, bundle2: ua.f_2) {
    }

    /**
     * Only a bundle whose b() equals "b" yields an oa.c_2 bound to this adapter; every other name
     * gives null.
     */
    override fun A(bundle: ua.f_2): l? {
        if ("b" != bundle.b()) {
            return null
        }

        return oa.c_2(this, 2)
    }

    override fun j(layoutParamIndex: Long) {
    }

    /**
     * Needs kind 8; builds the platform AudioAttributes from the current builder state and wraps
     * them.
     */
    fun buildAttributes(): AudioAttributesImpl {
        return AudioAttributesImplApi21((reader as AudioAttributes.Builder).build())
    }

    /**
     * An empty language or "und" adds no language part, so the result relies on roles or the
     * label.
     */
    fun buildLanguageString(format: Format): String {
        var str = ""
        val primaryLanguageParts = if (TextUtils.isEmpty(format.c) || "und" == format.c) {
            ""
        } else {
            val isValiedLanguage = format.c
            // From SDK 21, forLanguageTag parses the whole tag; older versions treat the string as
            // a bare language code.
            val languageComponent1 = if (androidx.media3.common.util.Util.SDK_INT >= 21) {
                Locale.forLanguageTag(isValiedLanguage)
            } else {
                Locale(isValiedLanguage)
            }
            // From SDK 24 the DISPLAY category locale is used, both for naming and for
            // upper-casing.
            val index = if (androidx.media3.common.util.Util.SDK_INT >= 24) {
                Locale.getDefault(Locale.Category.DISPLAY)
            } else Locale.getDefault()
            val languageComponent2 = languageComponent1.getDisplayName(index)
            if (TextUtils.isEmpty(languageComponent2)) {
                ""
            } else {
                var localeDisplayName2 = languageComponent2
                // Upper-cases only the first code point, so "english" becomes "English" and
                // surrogate pairs stay whole; an IndexOutOfBoundsException leaves the name as it
                // was.
                try {
                    val firstCodePointLength = languageComponent2.offsetByCodePoints(0, 1)
                    val substring1 =
                        languageComponent2.substring(0, firstCodePointLength).uppercase(index)
                    val substring2 = languageComponent2.substring(firstCodePointLength)
                    localeDisplayName2 = "$substring1$substring2"
                } catch (e: IndexOutOfBoundsException) {
                }
                localeDisplayName2
            }
        }
        // When language and roles are both empty, label format.b is returned instead, or "" when
        // it is empty too.
        var descriptions = joinParts(primaryLanguageParts, roleDescription(format))
        if (TextUtils.isEmpty(descriptions)) {
            val label = format.b
            if (!TextUtils.isEmpty(label)) {
                str = label
            }
            descriptions = str
        }
        return descriptions
    }

    /**
     * Bits 2, 4 and 8 of format.e each add one string; 0x440 matches if either bit 0x40 or 0x400
     * is set and adds one string just once. For example, e = 0x42 yields two parts joined.
     */
    fun roleDescription(format: Format): String {
        val source = reader as Resources
        var descriptions = if ((format.e and 2) != 0) {
            source.getString(2131820672)
        } else {
            ""
        }
        if ((format.e and 4) != 0) {
            descriptions = joinParts(descriptions, source.getString(2131820675))
        }
        if ((format.e and 8) != 0) {
            descriptions = joinParts(descriptions, source.getString(2131820674))
        }
        return if ((format.e and 0x440) != 0) {
            joinParts(descriptions, source.getString(2131820673))
        } else descriptions
    }

    /**
     * Skips empty parts. The first non-empty part is taken as is, and each later one is merged
     * with the accumulated text through a two-argument format resource. For example, ("", "A",
     * "B") yields that format applied to A and B; all empty yields "".
     */
    fun joinParts(vararg descriptions: String): String {
        var args: CharSequence? = ""
        for (desc in descriptions) {
            if (desc.isNotEmpty()) {
                args = if (TextUtils.isEmpty(args)) {
                    desc
                } else {
                    val source = reader as Resources
                    source.getString(2131820668, args, desc)
                }
            }
        }
        return args.toString()
    }

    /**
     * Needs kind 11. The type comes from format.r; -1 starts the fallback chain below.
     */
    fun describeTrack(format: Format): String {
        val mimeType = androidx.media3.common.MimeTypes.getTrackType(format.r)
        val channelCount = format.P
        val matchAudio = format.H
        val matchVideo = format.z
        val selectionFlags = format.j

        // Without a known type, infer it from the codecs, then from video size or audio fields.
        var flag = when {
            mimeType != -1 -> mimeType
            else -> {
                var exceptionType: String? = null
                // Splits codecs on commas, ignoring surrounding whitespace, and the first codec
                // whose MIME type passes MimeTypes.i gives type 2.
                if (selectionFlags != null) {
                    val codecs = if (TextUtils.isEmpty(selectionFlags)) {
                        arrayOfNulls<String>(0)
                    } else {
                        selectionFlags.trim { it <= ' ' }
                            .split(Regex("(\\s*,\\s*)"))
                            .toTypedArray()
                    }
                    for (rcvr in codecs) {
                        var codecMimeType: String? = MimeTypes.b(rcvr)
                        if (codecMimeType != null && MimeTypes.i(codecMimeType)) {
                            exceptionType = codecMimeType
                            break
                        }
                    }
                }

                when {
                    exceptionType != null -> 2
                    else -> {
                        exceptionType = null
                        // A second scan uses MimeTypes.g and gives type 1. Failing that, z or H
                        // known gives 2, P or Q known gives 1, and otherwise -1.
                        if (selectionFlags != null) {
                            val codecList = if (TextUtils.isEmpty(selectionFlags)) {
                                arrayOfNulls<String>(0)
                            } else {
                                selectionFlags.trim { it <= ' ' }
                                    .split(Regex("(\\s*,\\s*)"))
                                    .toTypedArray()
                            }
                            for (codec in codecList) {
                                val codecMimeType: String = MimeTypes.b(codec) ?: continue
                                if (MimeTypes.g(codecMimeType)) {
                                    exceptionType = codecMimeType
                                    break
                                }
                            }
                        }
                        when {
                            exceptionType != null -> 1
                            matchVideo != -1 || matchAudio != -1 -> 2
                            channelCount != -1 || format.Q != -1 -> 1
                            else -> -1
                        }
                    }
                }
            }
        }

        // Type 2 joins roles, a z and H string only when both are known, and format.i divided by
        // 1,000,000 (128000 becomes 0.128). Type 1 joins language, channels and the same number;
        // every other type uses language alone.
        val resultString = when (flag) {
            2 -> joinParts(
                roleDescription(format),
                if (matchVideo == -1 || matchAudio == -1) "" else {
                    val source = reader as Resources
                    source.getString(2131820671, matchVideo, matchAudio)
                },
                if (format.i == -1) "" else {
                    val source = (reader as Resources)
                    val i = format.i
                    source.getString(2131820669, i.toFloat() / 1000000.0f)
                },
            )
            1 -> {
                // Counts below 1 add nothing. 1, 2 and 8 each have their own string, 6 and 7 share
                // one, and any other count such as 3 or 12 uses a shared generic string.
                val rc =if (format.P == -1 || format.P < 1) "" else when (format.P) {
                    1 -> (reader as Resources).getString(2131820670)
                    2 -> (reader as Resources).getString(2131820681)
                    6, 7 -> (reader as Resources).getString(2131820683)
                    8 -> (reader as Resources).getString(2131820684)
                    else -> (reader as Resources).getString(2131820682)
                }

                val string = if (format.i == -1) "" else {
                    (reader as Resources).getString(
                        2131820669,
                        format.i.toFloat() / 1000000.0f
                    )
                }

                joinParts(buildLanguageString(format), rc, string)
            }
            else -> buildLanguageString(format)
        }
        // When every part is empty, a fixed resource string is returned, so the result is never
        // empty.
        return if (resultString.isEmpty()) {
            (reader as Resources).getString(2131820685)
        } else resultString
    }

    /**
     * Keys listed in MediaMetadataCompat.c must be registered as type 2 for bitmaps; unlisted keys
     * are accepted. The put* methods below differ only in the expected type: 0 for long, 3 for
     * rating and 1 for text.
     */
    fun putBitmap(key: String?, bitmap: Bitmap?) {
        val metaBundle = MediaMetadataCompat.c
        if (metaBundle.containsKey(key) && (metaBundle.get(key) as Int) != 2) {
            throw IllegalArgumentException("The $key key cannot be used to put a Bitmap")
        }
        val startMediaArgs = reader as Bundle
        startMediaArgs.putParcelable(key, bitmap)
    }

    fun putLong(key: String?, class1mb: Long) {
        val metaBundle = MediaMetadataCompat.c
        if (metaBundle.containsKey(key) && (metaBundle.get(key) as Int) != 0) {
            throw IllegalArgumentException("The $key key cannot be used to put a long")
        }
        val src = reader as Bundle
        src.putLong(key, class1mb)
    }

    /**
     * The d_2 object is built once and cached in rating.c. Rated styles 1 and 2 map value 1.0 to
     * true, styles 3 to 5 use a(), style 6 uses the value, and any other style stores null;
     * unrated ratings use k(style).
     */
    fun putRating(key: String?, rating: RatingCompat) {
        val metaBundle = MediaMetadataCompat.c
        if (metaBundle.containsKey(key) && (metaBundle.get(key) as Int) != 3) {
            throw IllegalArgumentException("The $key key cannot be used to put a Rating")
        }
        val ratingBundle = reader as Bundle
        if (rating.c == null) {
            val languageId = rating.b()
            val oldItem = rating.a
            if (languageId) {
                val value = rating.b
                rating.c = when (oldItem) {
                    1 -> android.support.v4.media.d_2.g(if (java.lang.Float.compare(value, 1.0f) == 0) true else false)
                    2 -> android.support.v4.media.d_2.j(if (java.lang.Float.compare(value, 1.0f) == 0) true else false)
                    3, 4, 5 -> android.support.v4.media.d_2.i(oldItem, rating.a())
                    6 -> android.support.v4.media.d_2.h(if (oldItem == 6 && rating.b()) value else -1.0f)
                    else -> null
                }
            } else {
                rating.c = android.support.v4.media.d_2.k(oldItem)
            }
        }
        val item = rating.c
        ratingBundle.putParcelable(key, item as Parcelable?)
    }

    /**
     * putString and putText both require type 1 and store the value as a CharSequence.
     */
    fun putString(key: String?, value: String?) {
        val metaBundle = MediaMetadataCompat.c
        if (metaBundle.containsKey(key) && (metaBundle.get(key) as Int) != 1) {
            throw IllegalArgumentException("The $key key cannot be used to put a String")
        }
        val startMediaArgs = reader as Bundle
        startMediaArgs.putCharSequence(key, value)
    }

    fun putText(text: CharSequence?, key: String?) {
        val metaBundle = MediaMetadataCompat.c
        if (metaBundle.containsKey(key) && (metaBundle.get(key) as Int) != 1) {
            throw IllegalArgumentException("The $key key cannot be used to put a CharSequence")
        }
        val startMediaArgs = reader as Bundle
        startMediaArgs.putCharSequence(key, text)
    }

    /**
     * Needs the default kind's c8.a_2 reader; the result of a(definition) is handed to
     * castToNothing.
     */
    fun addDefinition(definition: Xb.k_2) {
        val voiceEngine = reader as c8.a_2
        app.compat.OutlinedBackgroundAndFactoryShim.castToNothing(voiceEngine.a(definition))
    }

    /**
     * Usage 16 is stored as 12 and every other value passes through unchanged; returning this
     * allows chained calls. Needs kind 8.
     */
    fun setUsage(usage: Int): MediaAdapter {
        val usage1 = if (usage == 16) 12 else usage
        val usageCommander = reader as AudioAttributes.Builder
        usageCommander.setUsage(usage1)
        return this
    }

    /**
     * Simply calls setUsage, including its 16 to 12 mapping.
     */
    fun setUsageCompat(util: Int): MediaAdapter {
        return setUsage(util)
    }
}
