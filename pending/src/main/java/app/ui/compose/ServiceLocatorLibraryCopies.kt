// The 22 library functions that the shrinker merged into app/ui/compose/ServiceLocator.kt (Koin lazyInject,
// kotlinx.coroutines reportUncaughtError, Ktor charset/property helpers, kotlin stdlib index checks, core
// checkAppOpPermission, kotlin-reflect annotation/descriptor lookups, Compose text layout cache, Coil
// guessMimeType, ...), cut out of the first commit's file and kept here unchanged. The real libraries are
// used; this file stays out of the build.
package app.ui.compose

import android.app.AppOpsManager
import android.content.Context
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
import androidx.versionedparcelable.ParcelImpl
import j0.p_2
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.Callable
import r9.i_2
import r9.j_2
import r9.k_2
import s5.g_2
import w0.f_2
import app.ui.compose.d_2

    // Bit 2 of flags means the qualifier argument was left out.
    @JvmStatic
    fun lazyInject(clazz: Class<*>, qualifier: Jc.a_2?, flags: Int): i_2<*> {
        // For example, flags = 2 discards a passed qualifier, while flags = 0 or 1 keeps it.
        val resolvedQualifier = if ((flags and 2) != 0) null else qualifier
        return j_2.b(k_2.SYNCHRONIZED, B5.c_2(clazz, 3, resolvedQualifier, null))
    }

    /**
     * Only uppercase ASCII counts, so 'a' gives false; an index outside the string throws
     * StringIndexOutOfBoundsException.
     */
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
            // The allowed types are reported unwrapped, and that includes the NullPointerException
            // built above for a null argument.
            error = N7.i_2(error)
        }
        // The trace is printed before control passes to the handler.
        error.printStackTrace()
        // The handler runs synchronously on the calling thread, inside this call.
        val thread = Thread.currentThread()
        // The error is delivered straight to the current thread's handler instead of being thrown.
        // The getter falls back to the thread group when no handler is set, so it isn't null for a
        // running thread.
        thread.uncaughtExceptionHandler.uncaughtException(thread, error)
    }

    @JvmStatic
    fun throwUnspecifiedSize() {
        // Always throws, so this method never returns normally.
        throw IllegalStateException("Size is unspecified")
    }

    /**
     * Only 'A'..'Z' are lowered and every other character is copied as it is, so "ÄBC-1" gives
     * "Äbc-1" and the length never changes.
     */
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
            // The cast below is also inside the try, so a result of another type throws
            // ClassCastException, which is likewise handed to g9.d_2.c.
            val result = callable.call()
            // A null result fails here with this message. That failure, like any exception from
            // call(), is passed to g9.d_2.c and the result is thrown.
            U8.a_2.a(result, "Scheduler Callable result can't be null")
            return result as N8.p_2
        } catch (e: Throwable) {
            // Whatever g9.d_2.c returns is thrown, so a failure never produces a return value.
            throw g9.d_2.c(e)
        }
    }

    @JvmStatic
    fun capitalize(s: String): String {
        if (s.isEmpty()) return s
        // Example: "x" gives "X", since substring(1) of a one-character string is empty.
        val c = s[0]
        // Only an ASCII 'a'..'z' first character is uppercased: "hello" becomes "Hello", while
        // "élan" stays as it is. Empty input is returned unchanged.
        return if (c in 'a'..'z') c.uppercaseChar() + s.substring(1) else s
    }

    @JvmStatic
    fun extractCharset(contentType: Z7.d_2): Charset? {
        // A content type with no charset parameter gives null, and so does a match whose b is
        // null.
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

    /**
     * Example: (2, 3) passes and (3, 3) throws, since the last element of size 3 is at index 2.
     */
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        // The valid range is 0 until size, so size 0 rejects every index.
        if (index < 0 || index >= size) {
            // For example, index 5 with size 3 throws with the message "index: 5, size: 3".
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    /**
     * Example: (3, 3) passes, while (4, 3) and any negative index throw.
     */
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
            // Example: (0, 10, 10) passes as the whole range, and (0, 11, 10) throws.
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    @JvmStatic
    fun checkAppOpPermission(context: Context, permission: String): Int {
        // Both ids belong to this process, so the plain check asks whether this app itself holds
        // the permission.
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
            // When the context has a package name, that package is used even if other packages
            // share the UID.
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
                // Outside a binder transaction, Binder.getCallingUid() returns this process's UID,
                // so both checks then concern the app itself.
                var callerMode = k1.k_2.a(manager, op, Binder.getCallingUid(), targetPackage)
                if (callerMode == 0) {
                    // The second check uses this UID and the package from k1.k_2.b(context), not
                    // targetPackage.
                    callerMode = k1.k_2.a(manager, op, myUid, k1.k_2.b(context))
                }
                // Example: a caller check of 0 and an own check of 1 give mode 1 and so -2. A
                // caller check of 3 is kept without the second check.
                mode = callerMode
            } else {
                // Before API 29 the op is checked once, for targetPackage, through AppOpsManager.
                mode = k1.j_2.c(k1.j_2.a(context, AppOpsManager::class.java), op, targetPackage)
            }
        } else {
            // This is the same single check as the pre-29 path, used whenever targetPackage is not
            // the context's own package.
            mode = k1.j_2.c(k1.j_2.a(context, AppOpsManager::class.java), op, targetPackage)
        }
        // Any mode other than 0 maps to -2, not only an outright refusal. The results are 0 for
        // granted, -1 for permission denied and -2 for an op that isn't allowed.
        if (mode != 0) {
            // Example: a mode of 1 returns -2 even though the plain permission check passed.
            return -2
        }
        // Reached only when the permission is held and the op mode, where an op applies, is 0.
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

        // The cast is nullable, so a null a passes through as null, while an a of another type
        // throws ClassCastException.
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
            // Style is compared with ==, so an equal but distinct style object still reuses
            // previous.
            return previous
        }
        // R.b_2.h is one static slot shared by every caller, not a cache kept per caller.
        val cached = R.b_2.h
        if (cached != null && direction === cached.a && style == cached.b && density.a() == cached.c.a && resolver === cached.d) {
            return cached
        }
        // On a miss the style is first resolved against direction, and a fresh e1.c_2 is built
        // from density.a() and density.e0() rather than storing density itself.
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
    fun getIntProperty(default: Int, name: String): Int {
        val raw = try {
            // For example, name "x" reads the property "io.ktor.utils.io.x"; a SecurityException
            // counts as a missing value.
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
        // Whitespace-only input returns null before any parsing.
        if (s.isBlank()) return null
        // Fragment and query are cut off before the last path segment is taken, so a '/' or '.'
        // inside them can't be mistaken for the file name. Example: "/a/b.PNG?x=c/d.txt#f" gives
        // "b.PNG", then "png".
        val stripped = s.substringBefore('#').substringBefore('?')
        // Example: "dir/archive.tar.gz" gives the segment "archive.tar.gz" and the extension "gz",
        // since only the last dot counts.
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
            // A bundle without the token key returns null before any class loader is set.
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
        // True exactly when annotations.G returns non-null for fqName; nothing else is checked.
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
            // When the direct match fails, a false T9.h_2.z stops the search before p() is read.
            if (!T9.h_2.z(predicate)) {
                return false
            }
            val p = predicate.p()
            if (p.isEmpty()) {
                // An empty p() ends this path with false, which stops the recursion at that
                // descriptor.
                return false
            }
            // Recurses into each descriptor from p() and stops at the first match.
            p.any { hasSpecialBuiltinOverride(it) }
        } else {
            true
        }
    }
