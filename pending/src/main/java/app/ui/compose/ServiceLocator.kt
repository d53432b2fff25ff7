package app.ui.compose

import A5.o_2
import C0.C_2
import D5.H_2
import D5.M_2
import G.n0_2
import G.r0_2
import G.w_2
import J0.X0_2
import J0.t0_2
import O.f0_2
import O4.A_2
import S5.y_2
import T.B_2
import T.k1_2
import T.z_2
import T5.ChatViewModel
import T5.F5_2
import T5.R4_2
import T5.UserState
import V5.GachaRecommendViewModel
import X.Q_2
import X.T0_2
import X.W_2
import X.d0_2
import X.l
import X.m_2
import X.q_2
import X0.x_2
import android.app.AppOpsManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.text.Layout
import android.text.Spanned
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.versionedparcelable.ParcelImpl
import app.sdk.util.J_2
import e1.e_2
import j0.p_2
import j2.r_2
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.jvm.internal.E_2
import o0.n_2
import q0.P_2
import q0.Y_2
import q0.v_2
import r9.i_2
import r9.j_2
import r9.k_2
import s5.g_2
import s9.N_2
import w0.f_2
import app.ui.compose.d_2

/**
 * Holds static helpers and composables. The two instance fields are its only state and start as
 * null.
 */
object ServiceLocator {
    @JvmField
    var primaryInstance: f_2? = null

    @JvmField
    var secondaryInstance: f_2? = null

    // Bit 2 of flags means the qualifier argument was left out.
    @JvmStatic
    fun lazyInject(clazz: Class<*>, qualifier: Jc.a_2?, flags: Int): i_2<*> {
        val resolvedQualifier = if ((flags and 2) != 0) null else qualifier
        return j_2.b(k_2.SYNCHRONIZED, B5.c_2(clazz, 3, resolvedQualifier, null))
    }

    @JvmStatic
    fun isAsciiLetterAt(index: Int, s: String): Boolean = s.get(index) in 'A'..'Z'

    @JvmStatic
    fun reportUncaughtError(e: Throwable?) {
        // A null error is replaced with a NullPointerException carrying this message, so the
        // handler always receives a Throwable.
        var error = e ?: NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
        // Anything that is not a known bug type gets wrapped before it is reported
        if (error !is Q8.d_2 && error !is Q8.c_2 &&
            error !is IllegalStateException && error !is NullPointerException &&
            error !is IllegalArgumentException && error !is Q8.b_2) {
            error = N7.i_2(error)
        }
        // The trace is printed before control passes to the handler.
        error.printStackTrace()
        val thread = Thread.currentThread()
        // The error is delivered straight to the current thread's handler instead of being thrown.
        // The getter falls back to the thread group when no handler is set, so it isn't null for a
        // running thread.
        thread.uncaughtExceptionHandler.uncaughtException(thread, error)
    }

    @JvmStatic
    fun throwUnspecifiedSize() {
        throw IllegalStateException("Size is unspecified")
    }

    @JvmStatic
    fun toLowerAscii(s: String): String = buildString { s.forEach { append(if (it in 'A'..'Z') it.lowercaseChar() else it) } }

    @JvmStatic
    fun measureSpannedWidth(canvas: Canvas, sequence: CharSequence): Int {
        if (sequence is Spanned) {
            val spans = sequence.getSpans(0, sequence.length, p8.i_2::class.java)
            // The width comes from the first span's Layout when spans[0].a.get() returns one. If
            // it returns null, the TextView span is tried next.
            val layout = if (spans.isNullOrEmpty()) null else spans[0].a.get() as Layout?
            if (layout != null) return layout.width

            val viewSpans = sequence.getSpans(0, sequence.length, p8.j_2::class.java)
            // TextView width minus horizontal padding, for example 400 - 16 - 16 = 368.
            val textView = if (viewSpans.isNullOrEmpty()) null else viewSpans[0].a.get() as TextView?
            if (textView != null) return textView.width - textView.paddingLeft - textView.paddingRight
        }
        // Text without spans, or with spans that yield neither, falls back to the full canvas
        // width.
        return canvas.width
    }

    @JvmStatic
    fun callSchedulerFactory(callable: Callable<*>): N8.p_2 {
        try {
            val result = callable.call()
            // A null result fails here with this message. That failure, like any exception from
            // call(), is passed to g9.d_2.c and the result is thrown.
            U8.a_2.a(result, "Scheduler Callable result can't be null")
            return result as N8.p_2
        } catch (e: Throwable) {
            throw g9.d_2.c(e)
        }
    }

    @JvmStatic
    fun capitalize(s: String): String {
        if (s.isEmpty()) return s
        val c = s[0]
        // Only an ASCII 'a'..'z' first character is uppercased: "hello" becomes "Hello", while
        // "élan" stays as it is. Empty input is returned unchanged.
        return if (c in 'a'..'z') c.uppercaseChar() + s.substring(1) else s
    }

    @JvmStatic
    fun extractCharset(contentType: Z7.d_2): Charset? {
        val parameters = contentType.c as List<Z7.h_2>
        // The parameter name matches case-insensitively and the first match wins, so
        // "Charset=UTF-8" is found.
        val charsetName = parameters.firstOrNull { it.a.equals("charset", ignoreCase = true) }?.b
        return if (charsetName != null) {
            // Illegal or unsupported names give null, since both exceptions extend
            // IllegalArgumentException.
            try { Charset.forName(charsetName) } catch (e: IllegalArgumentException) { null as Charset? }
        } else null
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        // The valid range is 0 until size, so size 0 rejects every index.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        // index == size is accepted: the position just past the last element.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    @JvmStatic
    fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        // Bounds are checked before order, so (-1, -2, 5) is reported as out of bounds, and from
        // == to is a valid empty range. Example: (3, 2, 10) throws IllegalArgumentException and
        // (2, 11, 10) throws IndexOutOfBoundsException.
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    @JvmStatic
    fun checkAppOpPermission(context: Context, permission: String): Int {
        val myPid = Process.myPid()
        val myUid = Process.myUid()
        val packageName: String? = context.packageName
        val checkPermission = context.checkPermission(permission, myPid, myUid)

        // -1 is PackageManager.PERMISSION_DENIED, so a plain denial is reported before any op
        // lookup.
        if (checkPermission == -1) return -1

        // A permission with no matching op is settled by the plain check alone and reported as
        // granted.
        val op: String = k1.j_2.d(permission) ?: return 0

        // Without a package name, the first package sharing this UID is used. A UID with no
        // packages counts as denied.
        val targetPackage: String = if (packageName == null) {
            val packages = context.packageManager.getPackagesForUid(myUid)
            if (packages == null || packages.isEmpty()) return -1
            packages[0]
        } else {
            packageName
        }

        val mode: Int
        // The op check differs only when targetPackage is the context's own package.
        if (Process.myUid() == myUid && context.packageName == targetPackage) {
            // From API 29 the op is checked for the calling UID first. Only when that result is 0
            // is it checked again for this app's own UID, so a non-zero result from either check
            // decides the outcome.
            if (Build.VERSION.SDK_INT >= 29) {
                val manager = k1.k_2.c(context)
                var callerMode = k1.k_2.a(manager, op, Binder.getCallingUid(), targetPackage)
                if (callerMode == 0) {
                    callerMode = k1.k_2.a(manager, op, myUid, k1.k_2.b(context))
                }
                mode = callerMode
            } else {
                mode = k1.j_2.c(k1.j_2.a(context, AppOpsManager::class.java), op, targetPackage)
            }
        } else {
            mode = k1.j_2.c(k1.j_2.a(context, AppOpsManager::class.java), op, targetPackage)
        }
        // Any mode other than 0 maps to -2, not only an outright refusal. The results are 0 for
        // granted, -1 for permission denied and -2 for an op that isn't allowed.
        if (mode != 0) {
            return -2
        }
        return 0
    }

    @JvmStatic
    fun intsEqual(a: Int, b: Int): Boolean = a == b

    @JvmStatic
    fun findByFqName(annotations: X9.h_2, fqName: ua.c_2): X9.b_2? {
        var result: X9.b_2? = null
        for (annotation in annotations) {
            // The first match is returned and later duplicates are ignored; no match gives null.
            if (annotation.a() == fqName) {
                result = annotation
                break
            }
        }
        return result
    }

    @JvmStatic
    fun findBinaryClass(
        finder: Z0.f_2,
        classId: ua.b_2,
        jvmMetadataVersion: ta.f_2,
    ): ba.b_2? {
        // A null from the finder, or a null a in its result, gives null.
        val result = finder.x(classId, jvmMetadataVersion) ?: return null

        return result.a as ba.b_2?
    }

    @JvmStatic
    fun resolveLayoutCache(
        previous: R.b_2?,
        direction: e1.k_2?,
        style: R0.I_2?,
        density: e1.b_2,
        resolver: W0.d_2?,
    ): R.b_2 {
        // Reuse is tried in order: the caller's previous instance, then the single shared slot.
        // Direction and resolver must be the same objects, style only needs to be equal, and
        // density must have the same a() value.
        if (previous != null && direction === previous.a && style == previous.b && density.a() == previous.c.a && resolver === previous.d) {
            return previous
        }
        val cached = R.b_2.h
        if (cached != null && direction === cached.a && style == cached.b && density.a() == cached.c.a && resolver === cached.d) {
            return cached
        }
        val resolvedStyle = Fc.c_2.A(style, direction)
        val densityValue = density.a()
        val fontScale = density.e0()
        val resolvedDensity = e1.c_2(densityValue, fontScale)
        val created = R.b_2(direction, resolvedStyle, resolvedDensity, resolver)
        // The new instance overwrites the shared slot, so only the most recently built one is kept
        // there.
        R.b_2.h = created
        return created
    }

    @JvmStatic
    fun getKoinInstance(clazz: Class<*>, qualifier: Jc.a_2?, function: (() -> Any?)?): Any? {
        val kClass = androidx.work.C_2.S(clazz)
        // Throws until a KoinApplication has been started.
        val app = Cc.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
        return (app.b as Kc.a_2).b.a(kClass, qualifier, function)
    }

    @JvmStatic
    fun resolveDefaultService(): Any? {
        return getKoinInstance(w7.B_2::class.java, null, null)
    }

    @JvmStatic
    fun getIntProperty(default: Int, name: String): Int {
        val raw = try {
            System.getProperty("io.ktor.utils.io.$name")
        } catch (_: SecurityException) {
            null
        }
        // Missing or non-integer values fall back to default: "12" gives 12, while "12a" or " 12"
        // give default.
        val value = raw?.toIntOrNull()
        return value ?: default
    }

    @JvmStatic
    fun guessMimeType(s: String): String? {
        if (s.isBlank()) return null
        // Fragment and query are cut off before the last path segment is taken, so a '/' or '.'
        // inside them can't be mistaken for the file name. Example: "/a/b.PNG?x=c/d.txt#f" gives
        // "b.PNG", then "png".
        val stripped = s.substringBefore('#').substringBefore('?')
        val lastSegment = stripped.substringAfterLast('/')
        // A name with no dot gives "" and so returns null, and so does a trailing dot. A leading
        // dot, as in ".bashrc", yields "bashrc".
        val ext = lastSegment.substringAfterLast('.', "")
        if (ext.isBlank()) return null
        // Locale.ROOT keeps the lowercasing independent of the device language.
        val lower = ext.lowercase(Locale.ROOT)
        // The platform table is asked first; y4.h_2.a is consulted only for extensions it doesn't
        // know.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(lower)
            ?: y4.h_2.a[lower] as String?
    }

    @JvmStatic
    fun fromBundleToken(bundle: Bundle): d_2? {
        return try {
            val tokenBundle = bundle.getParcelable<Bundle>("android.support.v4.media.session.SESSION_TOKEN2") ?: return null
            // The inner bundle gets this class loader before its parcelable is read, so that
            // ParcelImpl can be resolved while unmarshalling.
            tokenBundle.classLoader = ServiceLocator::class.java.classLoader
            val parcel = tokenBundle.getParcelable<Parcelable>("a")
            // A value of any other type fails the require. That IllegalArgumentException, like any
            // other RuntimeException here, yields null.
            require(parcel is ParcelImpl) { "Invalid parcel" }
            (parcel as ParcelImpl).a
        } catch (_: RuntimeException) {
            null
        }
    }

    @JvmStatic
    fun containsFqName(annotations: X9.h_2, fqName: ua.c_2): Boolean {
        return annotations.G(fqName) != null
    }

    @JvmStatic
    fun hasSpecialBuiltinOverride(callableMemberDescriptor: W9.d_2): Boolean {
        // Names outside fa.g_2.d return false without any further checks.
        if (callableMemberDescriptor.name !in fa.g_2.d) {
            return false
        }
        val predicate = callableMemberDescriptor
        // A descriptor whose signature is in fa.g_2.c and whose t1() is empty matches directly.
        // Otherwise it needs T9.h_2.z to hold and a match among p().
        return if (Ba.f_2.c(predicate) !in fa.g_2.c || predicate.t1().isNotEmpty()) {
            if (!T9.h_2.z(predicate)) {
                return false
            }
            val p = predicate.p()
            if (p.isEmpty()) {
                return false
            }
            // Recurses into each descriptor from p() and stops at the first match.
            p.any { hasSpecialBuiltinOverride(it) }
        } else {
            true
        }
    }

    @JvmStatic
    fun EditDialog(
        modifier: p_2?,
        title: String,
        hint: String,
        initialText: String?,
        onDismiss: () -> Unit,
        onConfirm: (String) -> Unit,
        composer: m_2?,
        changed: Int,
    ) {
        val c = composer as q_2
        c.S(-246807922)
        // Each parameter owns three bits of the change mask, starting from the lowest slot. 4 in a
        // slot means the composer saw a different value and 2 the same one, so title uses 32/16
        // and hint 256/128. modifier and initialText are never compared: their slots are filled
        // outright by or-ing 6 and 0xc00.
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.f(title)) 32 else 16)
        }
        var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (c.f(hint)) 256 else 128) else dirty) or 0xc00
        if ((changed and 0x6000) == 0) {
            dirty2 = dirty2 or (if (c.h(onDismiss)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty2 = dirty2 or (if (c.h(onConfirm)) 131072 else 65536)
        }
        val finalModifier: p_2?
        val finalText: String?
        if ((0x12493 and dirty2) == 74898 && c.x()) {
            c.K()
            finalModifier = modifier
            finalText = initialText
        } else {
            val companion = j0.m_2.a
            c.Q(1495010761)
            var focusObj = c.G()
            val empty = l.a
            if (focusObj === empty) {
                focusObj = n_2()
                c.a0(focusObj)
            }
            val focusRequester = focusObj as n_2
            c.p(false)
            val density = c.k(t0_2.f) as e1.b_2
            val imeHeight = c.k(y_2.a) as T0_2
            c.Q(1495015450)
            var textStateObj = c.G()
            if (textStateObj === empty) {
                val length = "".length
                // The text state starts empty and is created only when nothing is stored yet, so
                // it survives recomposition.
                textStateObj = X.d_2.N(x_2("", B7.b_2.g(length, length), 4), Q_2.f)
                c.a0(textStateObj)
            }
            val textState = textStateObj as W_2
            c.p(false)
            val animatedOffset = A.j_2.b((imeHeight.value as Number).toInt(), null, 0.0f, "", c, 3072, 22)
            val configuration = c.k(AndroidCompositionLocals_androidKt.a) as Configuration
            c.Q(1495024123)
            val configChanged = c.f(configuration)
            var heightObj = c.G()
            // The screen height is read again only when the Configuration object changes, for
            // example after rotation.
            if (configChanged || heightObj === empty) {
                heightObj = S4.b_2.h()
                c.a0(heightObj)
            }
            val screenHeight = (heightObj as Number).toInt()
            c.p(false)
            c.Q(1495027726)
            val heightChanged = c.d(screenHeight)
            var paddingObj = c.G()
            if (heightChanged || paddingObj === empty) {
                // The bottom padding is half the screen height passed through density.z,
                // recomputed only when that height changes. Example: 1600 gives z(800).
                val halfHeight = density.z(screenHeight / 2)
                paddingObj = e_2(halfHeight)
                c.a0(paddingObj)
            }
            val bottomPadding = (paddingObj as e_2).a
            c.p(false)
            val unit = Unit
            c.Q(1495031673)
            var focusEffectObj = c.G()
            if (focusEffectObj === empty) {
                focusEffectObj = s5.f_2(focusRequester, null)
                c.a0(focusEffectObj)
            }
            val focusEffect = focusEffectObj as Function2<Any?, Any?, Any?>
            c.p(false)
            X.d_2.f(c, unit, focusEffect)
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            c.Q(1495036241)
            // 16384 is onDismiss's slot marked as changed. Only then is the outside-tap handler
            // rebuilt; otherwise the remembered one is reused.
            val dismissBits = 0xe000 and dirty2
            val dismissFlag = if (dismissBits == 16384) 1 else 0
            var tapObj = c.G()
            if (dismissFlag != 0 || tapObj === empty) {
                tapObj = g_2(onDismiss, null)
                c.a0(tapObj)
            }
            val tapHandler = tapObj as Function2<Any?, Any?, Any?>
            c.p(false)
            val boxModifier = C_2.a(fillMaxSize, unit, tapHandler)
            val boxPolicy = G.p_2.e(j0.b_2.i, false)
            val boxHash = c.P
            val boxLocals = c.m()
            val boxMaterialized = j0.a_2.d(c, boxModifier)
            val constructor = I0.j_2.b
            // Every layout node below follows the same order: start, create or reuse, then set the
            // measure policy, locals, hash and modifier. The hash setter runs only for a new node
            // or when the stored value differs.
            c.U()
            if (c.O_3) {
                c.l(constructor)
            } else {
                c.d0()
            }
            val setMeasurePolicy = I0.j_2.g
            X.d_2.V(c, boxPolicy, setMeasurePolicy)
            val setLocals = I0.j_2.f
            X.d_2.V(c, boxLocals, setLocals)
            val setHash = I0.j_2.j
            if (c.O_3 || c.G() != boxHash) {
                r_2.G(boxHash, c, boxHash, setHash)
            }
            val setModifier = I0.j_2.d
            X.d_2.V(c, boxMaterialized, setModifier)
            c.Q(467748725)
            // The measure block is rebuilt when either the animated offset or the screen height
            // changes.
            val offsetChanged = c.f(animatedOffset) or c.d(screenHeight)
            var measureObj = c.G()
            if (offsetChanged || measureObj === empty) {
                measureObj = s5.e_2(animatedOffset, screenHeight)
                c.a0(measureObj)
            }
            val measure = measureObj as G9.l
            c.p(false)
            val sheetModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.ui.layout.a_2.a(companion, measure), 1.0f)
            val colorScheme = B_2.a
            val surfaceColor = (c.k(colorScheme) as z_2).g()
            val rectangle = P_2.a
            val columnModifier = C_2.a(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(sheetModifier, surfaceColor, rectangle),
                0.0f, 0.0f, 0.0f, bottomPadding, 7), unit, s5.i_2(2, null))
            val columnPolicy = w_2.a(G.k_2.b, j0.b_2.v, c, 0)
            val columnHash = c.P
            val columnLocals = c.m()
            val columnMaterialized = j0.a_2.d(c, columnModifier)
            c.U()
            if (c.O_3) {
                c.l(constructor)
            } else {
                c.d0()
            }
            X.d_2.V(c, columnPolicy, setMeasurePolicy)
            X.d_2.V(c, columnLocals, setLocals)
            if (c.O_3 || c.G() != columnHash) {
                r_2.G(columnHash, c, columnHash, setHash)
            }
            X.d_2.V(c, columnMaterialized, setModifier)
            val rowBase = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
            val spacing = 8f
            val rowModifier = androidx.compose.foundation.layout.a_2.m(rowBase, 0.0f, spacing, 1)
            val centerVertically = j0.b_2.p
            val rowPolicy = n0_2.b(G.k_2.a, centerVertically, c, 48)
            val rowHash = c.P
            val rowLocals = c.m()
            val rowMaterialized = j0.a_2.d(c, rowModifier)
            c.U()
            if (c.O_3) {
                c.l(constructor)
            } else {
                c.d0()
            }
            X.d_2.V(c, rowPolicy, setMeasurePolicy)
            X.d_2.V(c, rowLocals, setLocals)
            if (c.O_3 || c.G() != rowHash) {
                r_2.G(rowHash, c, rowHash, setHash)
            }
            X.d_2.V(c, rowMaterialized, setModifier)
            val rowScope = r0_2.a
            c.Q(-1688743080)
            // The same onDismiss bit decides whether the close handler is rebuilt.
            val closeFlag = if (dismissBits == 16384) 1 else 0
            var closeObj = c.G()
            if (closeFlag != 0 || closeObj === empty) {
                closeObj = b5.p_2(onDismiss, 15)
                c.a0(closeObj)
            }
            val onClose = closeObj as () -> Unit
            c.p(false)
            T.W_2.a(onClose, null, false, null, s5.b_2.a, c, 24576, 14)
            val titleModifier = rowScope.a(companion, 1.0f, true)
            k1_2.b("Edit " + title, titleModifier, v_2.b((c.k(colorScheme) as z_2).b(), 0.8f), 0L, null, null, null, 0L, null,
                c1.g_2(3), 0L, 0, false, 0, 0, null, null, c, 0, 0, 130552)
            c.Q(-1688724187)
            // Rebuilt when onConfirm (131072) or hint (256) was seen as changed. textState is
            // created once, so it isn't a key here.
            val confirmFlag = (if ((dirty2 and 0x70000) == 131072) 1 else 0) or (if ((dirty2 and 0x380) == 256) 1 else 0)
            var confirmObj = c.G()
            if (confirmFlag != 0 || confirmObj === empty) {
                confirmObj = o5.k_2(hint, onConfirm, textState)
                c.a0(confirmObj)
            }
            val onConfirmClick = confirmObj as () -> Unit
            c.p(false)
            T.W_2.a(onConfirmClick, null, false, null, s5.b_2.b, c, 24576, 14)
            c.p(true)
            val fieldBase = androidx.compose.foundation.layout.a_2.m(androidx.compose.ui.focus.a_2.a(focusRequester), 12f, 0.0f, 2)
            val fieldSpacing = 16f
            val fieldModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.a_2.b(
                    A_2.s(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.n(fieldBase,
                        0.0f, 0.0f, 0.0f, fieldSpacing, 7), 1.0f), N.f_2.b(spacing)),
                    v_2.b((c.k(colorScheme) as z_2).b(), 0.1f), rectangle),
                fieldSpacing)
            val value = textState.value as x_2
            val cursorBrush = Y_2((c.k(colorScheme) as z_2).e())
            val baseStyle = R0.I_2.d
            val fontSize = Wc.g_2.Q(16)
            val lineHeight = Wc.g_2.Q(16)
            val textStyle = R0.I_2.b(baseStyle, (c.k(colorScheme) as z_2).b(), fontSize, null, null, Wc.g_2.x0(4294967296L, 0.5f), null, null,
                lineHeight, null, null, 16646012)
            c.Q(788803777)
            var changeObj = c.G()
            if (changeObj === empty) {
                changeObj = o_2(textState, 12)
                c.a0(changeObj)
            }
            val onValueChange = changeObj as (Any?) -> Unit
            c.p(false)
            O.l.a(value, onValueChange, fieldModifier, false, false, textStyle, null, null, false, 0, 0, null, null, null, cursorBrush,
                f0.b_2.b(1944085127, M_2(11, hint, textState), c), c, 48, 196608)
            c.p(true)
            c.p(true)
            finalModifier = companion
            finalText = ""
        }
        val scope = c.r()
        if (scope != null) {
            scope.d = C5.b_2(finalModifier, title, hint, finalText, onDismiss, onConfirm, changed)
        }
    }

    @JvmStatic
    fun GachaBackground(
        viewModel: GachaRecommendViewModel?,
        composer: m_2?,
        changed: Int,
    ) {
        var resolvedViewModel = viewModel
        val c = composer as q_2
        c.S(-2127797691)
        if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && c.x()) {
            c.K()
        } else {
            c.M()
            // The caller's viewModel is kept only when bit 1 of changed is set and c.w() is false.
            // Otherwise a GachaRecommendViewModel is obtained through the current
            // ViewModelStoreOwner and Koin scope.
            if ((changed and 1) != 0 && !c.w()) {
                c.K()
            } else {
                c.R(-1614864554)
                val owner = W1.b_2.a(c)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = e6.j_2.q(owner)
                val koinScope = zc.a_2.a(c)
                val created = e6.n_2.D(E_2.a.b(GachaRecommendViewModel::class.java), owner.viewModelStore, null, extras, koinScope, null)
                c.p(false)
                resolvedViewModel = created as GachaRecommendViewModel
            }
            c.q()
            val model = U4.l.a()
            c.Q(1722928392)
            val modelChanged = c.f(model)
            var blurObj = c.G()
            val empty = l.a
            if (modelChanged || blurObj === empty) {
                val current = U4.l.a()
                // 10 and 1.0f are the fallbacks when U4.l.a() returns null. Each value is
                // recomputed only when the object returned by U4.l.a() is seen as changed.
                blurObj = if (current != null) current.gachaBlur else 10
                c.a0(blurObj)
            }
            val blur = (blurObj as Number).toInt()
            c.p(false)
            val scaleModel = U4.l.a()
            c.Q(1722931305)
            val scaleModelChanged = c.f(scaleModel)
            var scaleObj = c.G()
            if (scaleModelChanged || scaleObj === empty) {
                val current = U4.l.a()
                scaleObj = if (current != null) current.gachaScale else 1.0f
                c.a0(scaleObj)
            }
            val scale = (scaleObj as Number).toFloat()
            c.p(false)
            Wc.g_2.e(0L, false, false, null, v5.c_2.a, null,
                f0.b_2.b(-1945973278, u5.k_2(resolvedViewModel, blur, scale, 1), c), c, 1597440, 47)
        }
        val scope = c.r()
        if (scope != null) {
            scope.d = H_2(changed, 11, resolvedViewModel)
        }
    }

    @JvmStatic
    fun MyAccountSection(
        modifier: p_2?,
        viewModel: ChatViewModel?,
        composer: m_2?,
        changed: Int,
    ) {
        val c = composer as q_2
        c.S(1504383456)
        val finalModifier: p_2?
        val finalViewModel: ChatViewModel?
        if (((if ((changed and 0x30) == 0) changed or 0x16 else changed or 6) and 0x13) == 18 && c.x()) {
            c.K()
            finalModifier = modifier
            finalViewModel = viewModel
        } else {
            c.M()
            val companion = j0.m_2.a
            if ((changed and 1) != 0 && !c.w()) {
                c.K()
                finalModifier = modifier
                finalViewModel = viewModel
            } else {
                c.R(414512006)
                val koinScope = zc.a_2.a(c)
                val parametersState = X.d_2.R(null, c)
                c.R(855641119)
                val scopeChanged = c.f(null) or c.f(koinScope)
                var viewModelObj = c.G()
                // The ChatViewModel is remembered and fetched from Koin again only when the Koin
                // scope changes. With no parameters factory, n6.f_2.x() supplies the parameters.
                if (scopeChanged || viewModelObj === l.a) {
                    val kClass = com.google.android.gms.internal.ads.c_2.m(E_2.a, ChatViewModel::class.java, koinScope, "clazz")
                    val parametersFactory = parametersState.value as Function0<*>?
                    val parameters = parametersFactory?.invoke() as Ic.a_2? ?: n6.f_2.x()
                    viewModelObj = koinScope.d(parameters, null, kClass)
                    c.a0(viewModelObj)
                }
                c.p(false)
                c.p(false)
                finalViewModel = viewModelObj as ChatViewModel
                finalModifier = companion
            }
            c.q()
            // If a null viewModel was kept from the caller, this !! throws NullPointerException.
            val accountState = X.d_2.w(finalViewModel!!.h(), c)
            val boxModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.c(finalModifier, 1.0f), 2)
            val boxPolicy = G.p_2.e(j0.b_2.a, false)
            val boxHash = c.P
            val boxLocals = c.m()
            val boxMaterialized = j0.a_2.d(c, boxModifier)
            val constructor = I0.j_2.b
            c.U()
            if (c.O_3) {
                c.l(constructor)
            } else {
                c.d0()
            }
            val setMeasurePolicy = I0.j_2.g
            X.d_2.V(c, boxPolicy, setMeasurePolicy)
            val setLocals = I0.j_2.f
            X.d_2.V(c, boxLocals, setLocals)
            val setHash = I0.j_2.j
            if (c.O_3 || c.G() != boxHash) {
                r_2.G(boxHash, c, boxHash, setHash)
            }
            val setModifier = I0.j_2.d
            X.d_2.V(c, boxMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val imageModifier = androidx.compose.ui.graphics.a_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(boxScope.a(companion,
                j0.b_2.f), 0.7f), 128f), H5.n_2(21))
            val crop = G0.i_2.c
            Wc.g_2.l(e6.n_2.A(c, 2131231089), null, imageModifier, null, crop, 0.0f, null, c, 24624, 104)
            val columnBase = boxScope.a(companion, j0.b_2.d)
            val spacing = 16f
            val columnModifier = androidx.compose.foundation.layout.a_2.m(columnBase, spacing, 0.0f, 2)
            val columnPolicy = w_2.a(G.k_2.g(spacing), j0.b_2.v, c, 6)
            val columnHash = c.P
            val columnLocals = c.m()
            val columnMaterialized = j0.a_2.d(c, columnModifier)
            c.U()
            if (c.O_3) {
                c.l(constructor)
            } else {
                c.d0()
            }
            X.d_2.V(c, columnPolicy, setMeasurePolicy)
            X.d_2.V(c, columnLocals, setLocals)
            if (c.O_3 || c.G() != columnHash) {
                r_2.G(columnHash, c, columnHash, setHash)
            }
            X.d_2.V(c, columnMaterialized, setModifier)
            val white = v_2.f
            val fontSize = Wc.g_2.Q(18)
            val lineHeight = Wc.g_2.Q(18)
            k1_2.b("My Account", null, white, fontSize, null, W0.l.e, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, c,
                200070, 6, 130002)
            A_2.b((accountState.value as F5_2).b(), companion, H5.n_2(22), null, "", null, L5.i_2.e, c, 1597872, 40)
            c.p(true)
            c.p(true)
        }
        val scope = c.r()
        if (scope != null) {
            scope.d = C5.h_2(finalModifier, finalViewModel, changed, 8)
        }
    }

    @JvmStatic
    fun IntimacyLevelDialog(
        level: Int,
        onDismiss: (() -> Unit)?,
        composer: m_2?,
        changed: Int,
    ) {
        val c = composer as q_2
        c.S(630730190)
        // level is compared by value with 4/2 in the first slot; onDismiss uses 32/16 in the next
        // slot.
        val dirty = if ((changed and 6) == 0) (if (c.d(level)) 4 else 2) or changed else changed
        val dirty2 = if ((changed and 0x30) == 0) dirty or (if (c.h(onDismiss)) 32 else 16) else dirty
        if ((dirty2 and 0x13) == 18 && c.x()) {
            c.K()
        } else {
            val companion = j0.m_2.a
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val black = v_2.j
            val startColor = v_2(black)
            val endColor = P_2.d(3435790551L)
            val background = androidx.compose.foundation.a_2.a(fillMaxSize, J_2.W(s9.z_2.j(*arrayOf(startColor, v_2(endColor))), 0.0f, 0.0f, 14),
                null, 0.0f, 6)
            val boxPolicy = G.p_2.e(j0.b_2.a, false)
            val boxHash = c.P
            val boxLocals = c.m()
            val boxMaterialized = j0.a_2.d(c, background)
            val constructor = I0.j_2.b
            c.U()
            if (c.O_3) {
                c.l(constructor)
            } else {
                c.d0()
            }
            val setMeasurePolicy = I0.j_2.g
            X.d_2.V(c, boxPolicy, setMeasurePolicy)
            val setLocals = I0.j_2.f
            X.d_2.V(c, boxLocals, setLocals)
            val setHash = I0.j_2.j
            if (c.O_3 || c.G() != boxHash) {
                r_2.G(boxHash, c, boxHash, setHash)
            }
            val setModifier = I0.j_2.d
            X.d_2.V(c, boxMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val composition = Wc.g_2.C0(D4.p_2(2131755014), c)
            val progress = A_2.r(composition.value as z4.a_2, 0.5f, c, 926)
            c.Q(250914510)
            val progressChanged = c.f(progress)
            var layerObj = c.G()
            val empty = l.a
            // Both the layer lambda and the progress lambda are rebuilt when the progress object
            // changes.
            if (progressChanged || layerObj === empty) {
                layerObj = D5.h_2(progress, 1)
                c.a0(layerObj)
            }
            val layerBlock = layerObj as (Any?) -> Unit
            c.p(false)
            val layerModifier = androidx.compose.ui.graphics.a_2.a(companion, layerBlock)
            val center = j0.b_2.i
            val animationModifier = J3.f_2.h(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.c(boxScope.a(layerModifier,
                center), 1.0f), 1.0f), 0.5f)
            val compositionValue = composition.value as z4.a_2
            c.Q(250928026)
            val progressChangedAgain = c.f(progress)
            var progressObj = c.G()
            if (progressChangedAgain || progressObj === empty) {
                progressObj = D5.i_2(progress, 2)
                c.a0(progressObj)
            }
            val progressProvider = progressObj as () -> Float
            c.p(false)
            P4.a_2.i(compositionValue, progressProvider, animationModifier, false, false, false, false, 0, false, null, null, false, false, null, 0,
                false, c, 0, 0)
            val columnBase = boxScope.a(companion, center)
            val bottomSpacing = 36f
            val columnModifier = androidx.compose.foundation.layout.a_2.n(columnBase, 0.0f, 0.0f, 0.0f, bottomSpacing, 7)
            val centerHorizontally = j0.b_2.w
            val columnPolicy = w_2.a(G.k_2.g(32f), centerHorizontally, c, 54)
            val columnHash = c.P
            val columnLocals = c.m()
            val columnMaterialized = j0.a_2.d(c, columnModifier)
            c.U()
            if (c.O_3) {
                c.l(constructor)
            } else {
                c.d0()
            }
            X.d_2.V(c, columnPolicy, setMeasurePolicy)
            X.d_2.V(c, columnLocals, setLocals)
            if (c.O_3 || c.G() != columnHash) {
                r_2.G(columnHash, c, columnHash, setHash)
            }
            X.d_2.V(c, columnMaterialized, setModifier)
            val levelPolicy = G.p_2.e(j0.b_2.e, false)
            val levelHash = c.P
            val levelLocals = c.m()
            val levelMaterialized = j0.a_2.d(c, companion)
            c.U()
            if (c.O_3) {
                c.l(constructor)
            } else {
                c.d0()
            }
            X.d_2.V(c, levelPolicy, setMeasurePolicy)
            X.d_2.V(c, levelLocals, setLocals)
            if (c.O_3 || c.G() != levelHash) {
                r_2.G(levelHash, c, levelHash, setHash)
            }
            X.d_2.V(c, levelMaterialized, setModifier)
            val levelText = "LV." + level
            val levelSize = Wc.g_2.Q(78)
            val bold = W0.l.g
            val baseStyle = R0.I_2.d
            val gradientStart = P_2.d(4285739499L)
            val gradientStartColor = v_2(gradientStart)
            val gradientEnd = P_2.d(4287973357L)
            val gradientStyle = R0.I_2.a(baseStyle, J_2.M(s9.z_2.j(*arrayOf(gradientStartColor, v_2(gradientEnd)))), s0.g_2(0, 0, 20.0f, 0.0f, 30),
                33521662)
            // The level is drawn twice in the same Box, the gradient copy first and the white copy
            // second. The white one is therefore painted over the gradient one.
            k1_2.b(levelText, null, 0L, levelSize, W0.j_2(1), bold, null, 0L, null, c1.g_2(3), 0L, 0, false, 0, 0, null, gradientStyle, c,
                199680, 0, 64966)
            val outlineText = r_2.v(level, "LV.")
            val white = v_2.f
            k1_2.b(outlineText, null, white, Wc.g_2.Q(78), W0.j_2(1), bold, null, 0L, null, c1.g_2(3), 0L, 0, false, 0, 0,
                null, null, c, 200064, 0, 130498)
            c.p(true)
            k1_2.b("Your intimacy reached the new level.", null, white, Wc.g_2.Q(16), null, bold, null, 0L, null,
                c1.g_2(3), 0L, 0, false, 0, 0, null, null, c, 200070, 0, 130514)
            val buttonBase = G.c_2.j(companion)
            val verticalPadding = 16f
            val buttonShape = A_2.s(androidx.compose.foundation.layout.a_2.n(buttonBase, 0.0f, bottomSpacing, 0.0f, verticalPadding, 5), N.f_2.a())
            val buttonStart = P_2.d(4285739499L)
            val buttonStartColor = v_2(buttonStart)
            val buttonEnd = P_2.d(4287973357L)
            val buttonBackground = android.support.v4.media.c_2.m(arrayOf(buttonStartColor, v_2(buttonEnd)), buttonShape, null, 0.0f, 6)
            c.Q(-331713412)
            // 32 means onDismiss was seen as changed. Only then is the OK click handler rebuilt.
            val dismissFlag = if ((dirty2 and 0x70) == 32) 1 else 0
            var clickObj = c.G()
            if (dismissFlag != 0 || clickObj === empty) {
                clickObj = b5.p_2(onDismiss, 0)
                c.a0(clickObj)
            }
            val onClick = clickObj as () -> Unit
            c.p(false)
            val buttonModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.d(buttonBackground, false, null,
                onClick, 7), bottomSpacing, verticalPadding)
            val okSize = Wc.g_2.Q(18)
            val okLineHeight = Wc.g_2.Q(18)
            k1_2.b("OK", buttonModifier, white, okSize, null, bold, null, Wc.g_2.Q(1), null, c1.g_2(3), okLineHeight, 2, false, 1, 0, null, null,
                c, 12782982, 3126, 119120)
            c.p(true)
            c.p(true)
        }
        val scope = c.r()
        if (scope != null) {
            scope.d = k5.v_2(level, changed, onDismiss)
        }
    }

    @JvmStatic
    fun MainTabScaffold(
        viewModel: ChatViewModel?,
        currentTab: d0_2,
        composer: m_2?,
        changed: Int,
    ) {
        val c = composer as q_2
        c.S(1453103732)
        var dirty = if ((changed and 6) == 0) changed or 2 else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.f(currentTab)) 32 else 16)
        }
        val finalViewModel: ChatViewModel?
        if ((dirty and 0x13) == 18 && c.x()) {
            c.K()
            finalViewModel = viewModel
        } else {
            c.M()
            val empty = l.a
            val resolvedDirty: Int
            if ((changed and 1) != 0 && !c.w()) {
                c.K()
                // Clearing 0xe drops the first parameter's slot from the mask used below.
                resolvedDirty = dirty and 0xe.inv()
                finalViewModel = viewModel
            } else {
                c.R(414512006)
                val koinScope = zc.a_2.a(c)
                val parametersState = X.d_2.R(null, c)
                c.R(855641119)
                val scopeChanged = c.f(null) or c.f(koinScope)
                var viewModelObj = c.G()
                if (scopeChanged || viewModelObj === empty) {
                    val kClass = com.google.android.gms.internal.ads.c_2.m(E_2.a, ChatViewModel::class.java, koinScope, "clazz")
                    val parametersFactory = parametersState.value as Function0<*>?
                    val parameters = parametersFactory?.invoke() as Ic.a_2? ?: n6.f_2.x()
                    viewModelObj = koinScope.d(parameters, null, kClass)
                    c.a0(viewModelObj)
                }
                c.p(false)
                c.p(false)
                finalViewModel = viewModelObj as ChatViewModel
                resolvedDirty = dirty and 0xe.inv()
            }
            c.q()
            val lifecycleOwner = c.k(U1.b_2.a) as androidx.lifecycle.w_2
            val density = c.k(t0_2.f) as e1.b_2
            c.Q(-639641688)
            var visibilityObj = c.G()
            val structural = Q_2.f
            if (visibilityObj === empty) {
                // The visibility states start from N_2.a and the padding from zero. Each is
                // created once and then shared by the content and the bar.
                visibilityObj = X.d_2.N(N_2.a, structural)
                c.a0(visibilityObj)
            }
            val visibilityStates = visibilityObj as W_2
            var paddingObj = com.google.android.gms.internal.ads.c_2.n(c, false, -639638952)
            if (paddingObj === empty) {
                paddingObj = X.d_2.N(androidx.compose.foundation.layout.a_2.a(0.0f, 0.0f, 3), structural)
                c.a0(paddingObj)
            }
            val paddingState = paddingObj as W_2
            var navigateObj = com.google.android.gms.internal.ads.c_2.n(c, false, -639636055)
            if (navigateObj === empty) {
                navigateObj = C5.g_2.a
                c.a0(navigateObj)
            }
            val onNavigate = navigateObj as G9.m_2
            c.p(false)
            val tabValue = currentTab.value
            c.Q(-639617602)
            // The tab effect is rebuilt when currentTab was seen as changed (32), or when the
            // lifecycle owner or the view model changed.
            val tabChanged = ((resolvedDirty and 0x70) == 32) or c.h(lifecycleOwner) or c.h(finalViewModel)
            var effectObj = c.G()
            if (tabChanged || effectObj === empty) {
                effectObj = C5.j_2(lifecycleOwner, currentTab, finalViewModel, null)
                c.a0(effectObj)
            }
            val tabEffect = effectObj as Function2<Any?, Any?, Any?>
            c.p(false)
            X.d_2.f(c, tabValue, tabEffect)
            val companion = j0.m_2.a
            val rootModifier = androidx.compose.foundation.a_2.b(companion, (c.k(B_2.a) as z_2).a(), P_2.a)
            val boxPolicy = G.p_2.e(j0.b_2.a, false)
            val boxHash = c.P
            val boxLocals = c.m()
            val boxMaterialized = j0.a_2.d(c, rootModifier)
            val constructor = I0.j_2.b
            c.U()
            if (c.O_3) {
                c.l(constructor)
            } else {
                c.d0()
            }
            X.d_2.V(c, boxPolicy, I0.j_2.g)
            X.d_2.V(c, boxLocals, I0.j_2.f)
            val setHash = I0.j_2.j
            if (c.O_3 || c.G() != boxHash) {
                r_2.G(boxHash, c, boxHash, setHash)
            }
            X.d_2.V(c, boxMaterialized, I0.j_2.d)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            X.d_2.a(U4.b_2.b.a(paddingState.value as G.i0_2), f0.b_2.b(2074742254, C5.l(currentTab, 0, onNavigate, visibilityStates), c), c, 56)
            val barModifier = boxScope.a(companion, j0.b_2.i)
            val states = visibilityStates.value as Iterable<*>
            // The bar hides on the chat tab while any tracked state is true
            val showBar = !(states.any { (it as T0_2).value as Boolean } && currentTab.value === h5.a_2.Chat)
            androidx.compose.animation.a_2.d(showBar, barModifier, app.animation2.B_2.h(Q5.d_2(27)).a(app.animation2.B_2.b(null, 3)),
                app.animation2.B_2.j(Q5.d_2(27)).a(app.animation2.B_2.c(null, 3)), null,
                f0.b_2.b(181273814, A5.j_2(density, 1, currentTab, paddingState), c), c, 200064, 16)
            c.p(true)
        }
        val scope = c.r()
        if (scope != null) {
            scope.d = C5.h_2(finalViewModel, currentTab, changed, 0)
        }
    }

    @JvmStatic
    fun ClickableTextLabel(
        modifier: p_2?,
        text: () -> String,
        composer: m_2?,
        changed: Int,
    ) {
        val c = composer as q_2
        c.S(421321456)
        var dirty = if ((changed and 6) == 0) (if (c.f(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.h(text)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && c.x()) {
            c.K()
        } else {
            // text is invoked here, during composition, so state read inside it is tied to this
            // function's scope.
            val value = text.invoke()
            val centerStart = j0.b_2.d
            // (dirty shl 3) and 0x70 moves modifier's change bits into the callee's slot for its
            // second argument, which is where modifier is passed.
            A_2.b(value, modifier, H5.n_2(16), centerStart, "", null, J5.b_2.a, c, ((dirty shl 3) and 0x70) or 0x186d80, 32)
        }
        val scope = c.r()
        if (scope != null) {
            scope.d = B5.p_2(changed, 2, modifier, text)
        }
    }

    @JvmStatic
    fun SearchBar(
        modifier: p_2?,
        enabled: Boolean,
        query: W_2,
        onSearch: (() -> Unit)?,
        onClear: (() -> Unit)?,
        onQueryChange: ((Any?) -> Unit)?,
        onFocus: (() -> Unit)?,
        onKeyboard: ((Any?) -> Unit)?,
        onClose: (() -> Unit)?,
        composer: m_2?,
        changed: Int,
    ) {
        val c = composer as q_2
        c.S(337649001)
        // modifier and enabled are never compared (0x36). The four callbacks in slots 3 to 6 are
        // fixed by 0x1b6c00. Only query (256/128), onKeyboard (8388608/4194304) and onClose
        // (67108864/33554432) are compared.
        val dirty = changed or 0x36
        var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (c.f(query)) 256 else 128) else dirty) or 0x1b6c00
        if ((0xc00000 and changed) == 0) {
            dirty2 = dirty2 or (if (c.h(onKeyboard)) 8388608 else 4194304)
        }
        val dirty3 = if ((changed and 0x6000000) == 0) dirty2 or (if (c.h(onClose)) 67108864 else 33554432) else dirty2
        var enabledValue = enabled
        val finalModifier: p_2?
        val finalOnSearch: (() -> Unit)?
        val finalOnClear: (() -> Unit)?
        val finalOnQueryChange: ((Any?) -> Unit)?
        val finalOnFocus: (() -> Unit)?
        if ((0x2492493 and dirty3) == 38347922 && c.x()) {
            c.K()
            finalModifier = modifier
            finalOnSearch = onSearch
            finalOnClear = onClear
            finalOnQueryChange = onQueryChange
            finalOnFocus = onFocus
        } else {
            val companion = j0.m_2.a
            val defaultOnSearch = C5.n_2(29)
            val defaultOnClear = J5.g_2(0)
            val defaultOnQueryChange = H5.n_2(17)
            val defaultOnFocus = J5.g_2(1)
            val keyboard = c.k(t0_2.n) as X0_2
            c.Q(-1261550335)
            var derivedObj = c.G()
            val empty = l.a
            if (derivedObj === empty) {
                derivedObj = X.d_2.F(B5.g_2(defaultOnSearch, 23))
                c.a0(derivedObj)
            }
            val derivedState = derivedObj as T0_2
            c.p(false)
            val counterState = X.d_2.R(0, c)
            val unit = Unit
            c.Q(-1261545495)
            val effectChanged = ((0x70000 and dirty3) == 131072) or c.f(counterState)
            var effectObj = c.G()
            if (effectChanged || effectObj === empty) {
                effectObj = J5.i_2(defaultOnQueryChange, derivedState, counterState, null)
                c.a0(effectObj)
            }
            val queryEffect = effectObj as Function2<Any?, Any?, Any?>
            c.p(false)
            X.d_2.f(c, unit, queryEffect)
            c.Q(-1261537844)
            var submitObj = c.G()
            if (submitObj === empty) {
                // The submit action is created once and never rebuilt. It keeps the query,
                // keyboard, onKeyboard and both states it captured on the first composition.
                val submitAction = B5.l(query, keyboard, onKeyboard, derivedState, counterState, 1)
                c.a0(submitAction)
                submitObj = submitAction
            }
            val onSubmit = submitObj as () -> Unit
            c.p(false)
            val endPadding = 8f
            val rowModifier = androidx.compose.foundation.layout.a_2.n(companion, 0.0f, 0.0f, endPadding, 0.0f, 11)
            val centerVertically = j0.b_2.p
            val spaceBetween = G.k_2.d
            val rowPolicy = n0_2.b(spaceBetween, centerVertically, c, 54)
            val rowHash = c.P
            val rowLocals = c.m()
            val rowMaterialized = j0.a_2.d(c, rowModifier)
            val constructor = I0.j_2.b
            c.U()
            if (c.O_3) {
                c.l(constructor)
            } else {
                c.d0()
            }
            val setMeasurePolicy = I0.j_2.g
            X.d_2.V(c, rowPolicy, setMeasurePolicy)
            val setLocals = I0.j_2.f
            X.d_2.V(c, rowLocals, setLocals)
            val setHash = I0.j_2.j
            if (c.O_3 || c.G() != rowHash) {
                r_2.G(rowHash, c, rowHash, setHash)
            }
            val setModifier = I0.j_2.d
            X.d_2.V(c, rowMaterialized, setModifier)
            val rowScope = r0_2.a
            val fieldBackground = androidx.compose.foundation.a_2.b(A_2.s(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.d(rowScope.a(companion,
                1.0f, true), 42f), 2), N.f_2.a()), P_2.c(1284932006), P_2.a)
            c.Q(-1091584244)
            c.p(false)
            val innerModifier = fieldBackground.O1(companion)
            val innerPolicy = n0_2.b(spaceBetween, centerVertically, c, 54)
            val innerHash = c.P
            val innerLocals = c.m()
            val innerMaterialized = j0.a_2.d(c, innerModifier)
            c.U()
            if (c.O_3) {
                c.l(constructor)
            } else {
                c.d0()
            }
            X.d_2.V(c, innerPolicy, setMeasurePolicy)
            X.d_2.V(c, innerLocals, setLocals)
            if (c.O_3 || c.G() != innerHash) {
                r_2.G(innerHash, c, innerHash, setHash)
            }
            X.d_2.V(c, innerMaterialized, setModifier)
            val iconBoxModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(companion, 32f), 6f,
                0.0f, 2)
            val iconPolicy = G.p_2.e(j0.b_2.e, false)
            val iconHash = c.P
            val iconLocals = c.m()
            val iconMaterialized = j0.a_2.d(c, iconBoxModifier)
            c.U()
            if (c.O_3) {
                c.l(constructor)
            } else {
                c.d0()
            }
            X.d_2.V(c, iconPolicy, setMeasurePolicy)
            X.d_2.V(c, iconLocals, setLocals)
            if (c.O_3 || c.G() != iconHash) {
                r_2.G(iconHash, c, iconHash, setHash)
            }
            X.d_2.V(c, iconMaterialized, setModifier)
            val iconModifier = A_2.s(companion, N.f_2.a)
            c.Q(-1596521836)
            val iconFlag = (if ((dirty3 and 0x70) == 32) 1 else 0) or (if ((0x380000 and dirty3) == 1048576) 1 else 0)
            var iconClickObj = c.G()
            if (iconFlag != 0 || iconClickObj === empty) {
                iconClickObj = J5.h_2(onSubmit, 0, defaultOnFocus, true)
                c.a0(iconClickObj)
            }
            val onIconClick = iconClickObj as () -> Unit
            c.p(false)
            val clickableIcon = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.a_2.d(iconModifier, false, null,
                onIconClick, 7), 30f)
            T.Y_2.a(e6.n_2.A(c, 2131231023), "search icon", clickableIcon, v_2.k, c, 3120, 0)
            c.p(true)
            val queryValue = query.value as String
            val fieldModifier = androidx.compose.foundation.layout.c_2.b(rowScope.a(companion, 1.0f, true), 1.0f)
            val colorScheme = B_2.a
            val cursorBrush = Y_2((c.k(colorScheme) as z_2).b())
            val fontSize = Wc.g_2.Q(14)
            val fontFamily = W0.e_2.a
            val textColor = v_2.b((c.k(colorScheme) as z_2).b(), 0.8f)
            val textStyle = R0.I_2(textColor, fontSize, null, fontFamily, 0L, null, 0, 0L, 16777180)
            val keyboardOptions = f0_2(3, 101)
            c.Q(-445902242)
            var imeObj = c.G()
            if (imeObj === empty) {
                imeObj = B5.i_2(onSubmit, 5)
                c.a0(imeObj)
            }
            val onImeAction = imeObj as (Any?) -> Unit
            c.p(false)
            val keyboardActions = O.e0_2(onImeAction, null, 47)
            c.Q(-445928418)
            // The value-change handler is rebuilt when onClose (67108864) or query (256) was seen
            // as changed.
            val changeFlag = (if ((0xe000000 and dirty3) == 67108864) 1 else 0) or (if ((dirty3 and 0x380) == 256) 1 else 0)
            var changeObj = c.G()
            if (changeFlag != 0 || changeObj === empty) {
                changeObj = A5.n_2(5, onClose, query)
                c.a0(changeObj)
            }
            val onValueChange = changeObj as (Any?) -> Unit
            c.p(false)
            O.l.b(queryValue, onValueChange, fieldModifier, true, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                f0.b_2.b(-5215378, A5.j_2(query, 2, counterState, derivedState), c), c, ((dirty3 shl 6) and 0x1c00) or 0x6000000, 196608,
                15888)
            c.p(true)
            G.c_2.b(c, androidx.compose.foundation.layout.c_2.l(companion, endPadding))
            androidx.compose.animation.a_2.c(rowScope, !kotlin.text.C_2.C(query.value as CharSequence), null, null, null,
                null, f0.b_2.b(-1146614875, M_2(4, query, onClose), c), c, 1572870, 30)
            c.p(true)
            enabledValue = true
            finalModifier = companion
            finalOnFocus = defaultOnFocus
            finalOnQueryChange = defaultOnQueryChange
            finalOnClear = defaultOnClear
            finalOnSearch = defaultOnSearch
        }
        val scope = c.r()
        if (scope != null) {
            scope.d = J5.f_2(finalModifier, enabledValue, query, finalOnSearch, finalOnClear, finalOnQueryChange, finalOnFocus, onKeyboard, onClose, changed)
        }
    }

    @JvmStatic
    fun StatusPanel(
        viewModel: UserState?,
        composer: m_2?,
        changed: Int,
    ) {
        val c = composer as q_2
        c.S(-1579839468)
        if (((if ((changed and 6) == 0) (if (c.h(viewModel)) 4 else 2) or changed else changed) and 3) == 2 && c.x()) {
            c.K()
        } else {
            c.M()
            val empty = l.a
            if ((changed and 1) != 0 && !c.w()) {
                c.K()
            }
            c.q()
            // refreshing is true only while h() equals R4_2.a. A null viewModel throws here.
            val refreshing = viewModel!!.h() == R4_2.a
            c.Q(1962322923)
            val viewModelChanged = c.h(viewModel)
            var refreshObj = c.G()
            // The refresh lambda is rebuilt only when viewModel was seen as changed.
            if (viewModelChanged || refreshObj === empty) {
                refreshObj = L5.k_2(viewModel, 0)
                c.a0(refreshObj)
            }
            val onRefresh = refreshObj as () -> Unit
            c.p(false)
            val refreshState = A6.b_2.b0(refreshing, onRefresh, c)
            Wc.g_2.e(0L, true, false, L5.i_2.a, L5.i_2.b, L5.i_2.c, f0.b_2.b(-1107729833, M_2(5, refreshState, viewModel), c), c,
                1797168, 5)
        }
        val scope = c.r()
        if (scope != null) {
            scope.d = H_2(changed, 3, viewModel)
        }
    }
}
