// Cases 16, 17, 20, 24 and 26 of app/ui/main/SwitchedAction.kt, copies of Coil internals (memory cache size,
// BitmapFactory decoding, GIF decoding, image request helpers), cut out of the first commit's file and kept
// here unchanged. The real Coil library is used; this file stays out of the build.
package app.ui.main

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import kotlin.jvm.functions.Function0
import kotlin.math.max
import kotlin.math.min

            /**
             * Each branch casts target to the type its case expects and returns that case's
             * result. Case 16 sizes a memory cache as a share of the app heap. Case 17 decodes an
             * image in two BitmapFactory passes over one shared Options object: a bounds pass
             * whose outWidth, outHeight, outMimeType and outConfig drive the EXIF read, config
             * choice, subsampling and density scaling of the pixel pass, after which the bitmap
             * may be redrawn upright. Case 20 decodes a whole GIF as a Movie and sets up an
             * animated drawable, and cases 24 and 26 only read or wrap their target.
             */
            16 -> {
                // The `as` casts throw ClassCastException when target or its field a is not of the
                // expected type, so each case depends on the caller passing the matching object.
                val context = (target as J3.n_2).a as Context
                // Memory cache share of the heap: 15% on low-RAM devices, 20% otherwise.
                val percent = try {
                    // The !! turns a null ActivityManager into an exception, which the catch below
                    // turns into the 20% default.
                    val am = l1.h_2.getSystemService(context, ActivityManager::class.java)!!
                    if (am.isLowRamDevice) 0.15 else 0.2
                } catch (e: Exception) {
                    0.2
                }
                // Here percent can only be 0.15 or 0.2, so this check passes on every path shown.
                require(percent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }
                val sizeCalculator = Y3.g_2(1)
                // memoryClass and largeMemoryClass are in megabytes. For example, 256 gives
                // 268,435,456 bytes, of which 20% is 53,687,091. If the lookup fails, 256 MB is
                // assumed.
                val maxMemoryBytes: Long = try {
                    val am = l1.h_2.getSystemService(context, ActivityManager::class.java)!!.run {
                        // largeMemoryClass applies only when the app's manifest requests a large
                        // heap.
                        val isLargeHeap = context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0
                        if (isLargeHeap) largeMemoryClass else memoryClass
                    }
                    // Converting to Long before multiplying keeps the product in Long, so a large
                    // memory class such as 4096 MB does not overflow Int arithmetic.
                    am.toLong() * 1024 * 1024
                } catch (e: Exception) {
                    256L * 1024 * 1024
                }
                var s = (percent * maxMemoryBytes).toLong()
                // When the computed share is not positive, X8.f_2 is used instead of a sized
                // J3.c_2.
                val inMemoryCache: p4.f_2 = if (s <= 0) {
                    X8.f_2(sizeCalculator, 27)
                } else {
                    J3.c_2(s, sizeCalculator)
                }
                // The same sizeCalculator instance is passed both to the in-memory cache and to
                // p4.c_2, so the two share it.
                return p4.c_2(inMemoryCache, sizeCalculator)
            }
            /**
             * The bounds pass and the EXIF read each wrap source.d(), while the pixel decode wraps
             * source itself inside use, which is why that decode runs last.
             */
            17 -> {
                val options = BitmapFactory.Options()
                val data = target as h4.d_2
                val errorBuffer = S3.b_2(1, data.a.O())
                val source = zb.b_2.c(errorBuffer)

                // Read the dimensions.
                options.inJustDecodeBounds = true
                // This bounds-only pass fills in outWidth, outHeight and outMimeType without
                // allocating pixels. Any exception stored in errorBuffer during the read is
                // rethrown straight after it.
                BitmapFactory.decodeStream(zb.h_2(source.d(), 1), null, options)
                (errorBuffer.c as Exception?)?.let { throw it }
                // This must be reset, or the real decode below would again return no pixels.
                options.inJustDecodeBounds = false

                // outMimeType can be null when the bounds pass cannot identify the format; under
                // policy 0 a null type skips the EXIF read.
                val mimeType = options.outMimeType

                // Decide whether the exif orientation is read.
                val readExif = when (data.d.a) {
                    // Only read the exif orientation for jpeg, webp, heic and heif.
                    0 -> mimeType != null && (mimeType == "image/jpeg" || mimeType == "image/webp" || mimeType == "image/heic" || mimeType == "image/heif")
                    // Any other policy always reads it.
                    else -> true
                }
                val exifData = if (readExif) {
                    val exif = P1.g_2(S3.i_2(zb.h_2(source.d(), 1), 1))
                    // An orientation value that fails to parse counts as 1, which yields no flip
                    // and 0 degrees below.
                    val flipOrientation = exif.c("Orientation")?.let {
                        try {
                            it.e(exif.f)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } ?: 1
                    // EXIF orientations 2, 4, 5 and 7 include a mirror, and 3 to 8 include a
                    // rotation, as mapped below.
                    val isFlipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5
                    // The tag is read and parsed a second time with the same fallback, so both
                    // derived values come from the same orientation.
                    val rotationOrientation = exif.c("Orientation")?.let {
                        try {
                            it.e(exif.f)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } ?: 1
                    // Example: orientation 7 gives isFlipped true and 90 degrees, orientation 5
                    // gives isFlipped true and 270 degrees, and orientation 3 gives no flip and
                    // 180 degrees.
                    val degrees = when (rotationOrientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    // The flip flag is passed first and the degrees second, and later code reads
                    // them back as exifData.a and exifData.b.
                    h4.n_2(isFlipped, degrees)
                } else {
                    h4.n_2.c
                }
                (errorBuffer.c as Exception?)?.let { throw it }

                // The decoded bitmap is requested immutable, and a flip or rotation is drawn into
                // a new bitmap rather than changing this one.
                options.inMutable = false

                // Set the preferred color space on Android O+.
                val fetch = data.b
                // The preferred color space option exists only from API 26, hence the version
                // check before it is set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && u4.i_2.c(fetch) != null) {
                    S0.f_2.s(options, e4.o_2.e(fetch, u4.i_2.d) as ColorSpace)
                }
                // Set `inPremultiplied` which will be written to by BitmapFactory and then set on the resulting Bitmap.
                options.inPremultiplied = e4.o_2.e(fetch, u4.i_2.e) as Boolean
                // Finalize the preferred config.
                var config = e4.o_2.e(fetch, u4.i_2.c) as Bitmap.Config?
                val exifOrientationDegrees = exifData.b
                val exifIsFlipped = exifData.a
                // A flip or rotation is redrawn through a Canvas below. In that case ARGB_8888 is
                // forced when no config is set or when C(config) holds.
                if ((exifIsFlipped || exifOrientationDegrees > 0) &&
                    (config == null || q4.g_2.C(config))
                ) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is chosen only for JPEG, which carries no alpha, and only when the
                // ARGB_8888 default would otherwise apply.
                if ((e4.o_2.e(fetch, u4.i_2.i) as Boolean) &&
                    config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                // outConfig was filled in by the bounds pass, so that pass must run before this
                // point, and a HARDWARE config is excluded from the F16 override and kept as
                // requested.
                options.inPreferredConfig = if (
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    options.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) {
                    // If the decoded image is 16-bit floating point, request F16 instead of using
                    // the preferred config to maintain the extended range (HDR).
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

                // Calculate the image's density.
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                // BitmapFactory reports -1 for outWidth and outHeight when the bounds pass fails,
                // so that case takes the else branch.
                if (outWidth > 0 && outHeight > 0) {
                    // Width and height are swapped for 90 and 270 degrees, so the target size is
                    // matched against the upright image rather than the stored one.
                    val srcWidth = if (exifOrientationDegrees == 90 || exifOrientationDegrees == 270)
                        outHeight
                    else
                        outWidth
                    val srcHeight = if (exifOrientationDegrees == 90 || exifOrientationDegrees == 270)
                        outWidth
                    else
                        outHeight
                    val dstSize = fetch.b
                    val scale = fetch.c
                    val sizeExtra = e4.o_2.e(fetch, u4.h_2.a) as v4.h_2
                    val dstScale = g6.c_2.B(srcWidth, srcHeight, dstSize, scale, sizeExtra)
                    // The destination size comes packed as width (high 32 bits) and height (low 32 bits).
                    val dstPackedWidth = (dstScale shr 32).toInt()
                    val dstPackedHeight = (dstScale and 0xffffffffL).toInt()
                    // highestOneBit rounds each ratio down to a power of two. With a 4000x3000
                    // source and a 1000x1000 target, the width gives 4 and the height gives
                    // highestOneBit(3) = 2.
                    val widthInSampleSize = Integer.highestOneBit(srcWidth / dstPackedWidth)
                    // When the target is larger than the source, the integer ratio is 0 and
                    // highestOneBit(0) is 0, which coerceAtLeast(1) below lifts to a sample size
                    // of 1.
                    val heightInSampleSize = Integer.highestOneBit(srcHeight / dstPackedHeight)
                    // With ordinal 0 the example samples by 2 and decodes at 2000x1500; the later
                    // scale of max(0.5, 0.667) gives 1333x1000. With ordinal 1 it samples by 4 to
                    // 1000x750; the scale is min(1.0, 1.333) = 1.0, so no density scaling follows.
                    val sampleSize = when (scale.ordinal) {
                        0 -> min(widthInSampleSize, heightInSampleSize)
                        1 -> max(widthInSampleSize, heightInSampleSize)
                        else -> throw r9.l(0)
                    }.coerceAtLeast(1)
                    options.inSampleSize = sampleSize
                    val widthScale = dstPackedWidth / (srcWidth / sampleSize.toDouble())
                    val heightScale = dstPackedHeight / (srcHeight / sampleSize.toDouble())
                    var scaleMultiplier = when (scale.ordinal) {
                        0 -> max(widthScale, heightScale)
                        1 -> min(widthScale, heightScale)
                        else -> throw r9.l(0)
                    }
                    // An INEXACT request never upscales at decode time.
                    if (fetch.d == v4.d_2.INEXACT && scaleMultiplier > 1.0) {
                        scaleMultiplier = 1.0
                    }

                    // Only a multiplier of exactly 1.0, such as the clamped INEXACT case, skips
                    // density scaling.
                    val isUnscaled = scaleMultiplier == 1.0
                    options.inScaled = !isUnscaled
                    if (!isUnscaled) {
                        if (scaleMultiplier > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity, and
                            // Int.MAX_VALUE on one side keeps the ratio as precise as possible.
                            // For example, a multiplier of 0.5 yields a target density of about
                            // Int.MAX_VALUE / 2.
                            options.inDensity = I9.c_2.a(Int.MAX_VALUE / scaleMultiplier)
                            // A multiplier of 2.0 gives an inDensity of about 1,073,741,824
                            // against a target of Int.MAX_VALUE, so BitmapFactory doubles the
                            // size.
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            // Below 1.0 the source density is pinned at Int.MAX_VALUE and only the
                            // target shrinks, keeping the ratio within Int range.
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = I9.c_2.a(Int.MAX_VALUE * scaleMultiplier)
                        }
                    }
                } else {
                    // When the bounds pass gives no usable size, decode at full size with no
                    // scaling.
                    options.inSampleSize = 1
                    // With sampling at 1 and inScaled false here, this path reports isSampled as
                    // false.
                    options.inScaled = false
                }

                // Decode the bitmap.
                var bitmap = source.use {
                    // use closes the source once the pixels are decoded.
                    BitmapFactory.decodeStream(zb.h_2(source, 1), null, options)
                }
                (errorBuffer.c as Exception?)?.let { throw it }

                // Check the output bitmap.
                if (bitmap == null) {
                    // This runs after the errorBuffer check, so an exception stored during the
                    // read is thrown ahead of this message.
                    throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image " +
                            "data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                    )
                }
                // fetch.a supplies the Resources for both the bitmap density and the
                // BitmapDrawable, and matching the bitmap's density to the display's keeps the
                // drawable from scaling it again.
                val context = fetch.a

                // Set the bitmap's density.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Rotate or flip the bitmap if required.
                if (exifData.a || exifData.b > 0) {
                    val matrix = Matrix()
                    // Pivoting on the centre makes the mirror and rotation act about the middle of
                    // the image, and the offset step below then moves the result back to the
                    // origin.
                    val widthPx = bitmap.width / 2f
                    val heightPx = bitmap.height / 2f

                    if (exifData.a) {
                        // The mirror is applied before the rotation. Swapping these post calls
                        // would mirror on the rotated axis for orientations 5 and 7.
                        matrix.postScale(-1f, 1f, widthPx, heightPx)
                    }
                    if (exifData.b > 0) {
                        matrix.postRotate(exifData.b.toFloat(), widthPx, heightPx)
                    }

                    // If the matrix's mappings result in empty space on the top/left of the rect,
                    // offset the bitmap (instead of the canvas) by that empty space and crop it down
                    // so that no transparent pixels are rendered.
                    val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    // Example: a 400x300 bitmap rotated 90 degrees about (200, 150) maps to left
                    // 50, top -50, right 350 and bottom 350, so the translate moves it by (-50,
                    // 50) to start at the origin.
                    matrix.mapRect(rect)
                    if (rect.left != 0f || rect.top != 0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }

                    // Create a new bitmap to render the matrix-transformed source to.
                    val rotatedBitmap = if (exifData.b == 90 || exifData.b == 270) {
                        Bitmap.createBitmap(
                            bitmap.height,
                            bitmap.width,
                            bitmap.config ?: Bitmap.Config.ARGB_8888
                        )
                    } else {
                        Bitmap.createBitmap(
                            bitmap.width,
                            bitmap.height,
                            bitmap.config ?: Bitmap.Config.ARGB_8888
                        )
                    }

                    // Draw the bitmap.
                    Canvas(rotatedBitmap).drawBitmap(bitmap, matrix, h4.p_2.a)
                    // The original is recycled only after it has been drawn into rotatedBitmap,
                    // and from here on only the rotated copy is referenced.
                    bitmap.recycle()
                    bitmap = rotatedBitmap
                }

                //  Create the output drawable.
                val drawable = e4.o_2.c(BitmapDrawable(context.resources, bitmap))
                // The result is marked as sampled when the decode subsampled or density-scaled, so
                // the pixels differ from the source size.
                val isSampled = options.inSampleSize > 1 || options.inScaled

                // The boolean tells the caller whether the pixels were subsampled or
                // density-scaled.
                return h4.k_2(drawable, isSampled)
            }

            /**
             * This case decodes the whole GIF, chooses a bitmap config for it, builds the animated
             * drawable and sets its fields before returning it.
             */
            20 -> {
                val request = target as k4.g_2

                val imageSource = A0.c_2.D(request.a, request.c)
                // use closes imageSource once Movie has read the stream, and also when decoding
                // throws.
                val decoded = imageSource.use { Movie.decodeStream(it.O().w0()) }
                // A null Movie or one with a non-positive size is treated as a failed GIF decode.
                check(decoded != null && decoded.width() > 0 && decoded.height() > 0) { "Failed to decode GIF." }

                val fetch = request.b
                // The first matching branch wins, so an opaque GIF with the RGB_565 option set
                // gets RGB_565 before the ARGB_8888 check is reached.
                val config = when {
                    // RGB_565 is used only for an opaque GIF, so no transparency is lost.
                    decoded.isOpaque && (e4.o_2.e(fetch, u4.i_2.i) as Boolean) -> Bitmap.Config.RGB_565
                    q4.g_2.C(u4.i_2.b(fetch)) -> Bitmap.Config.ARGB_8888
                    else -> e4.o_2.e(fetch, u4.i_2.c) as Bitmap.Config?
                }
                // The drawable is built with the chosen config and fetch.c, and the apply block
                // finishes its setup before anything else can use it.
                val drawable = k4.i_2(decoded, config, fetch.c).apply {
                    // Set the repeat count.
                    val repeatCount = (e4.o_2.e(fetch, k4.h_2.a) as Number).toInt()
                    // A repeat count of -1 is the lowest value accepted; anything below it is
                    // rejected.
                    if (repeatCount < -1) {
                        throw IllegalArgumentException("Invalid repeatCount: $repeatCount")
                    }
                    // The validated count, which may be -1, is stored in z.
                    z = repeatCount

                    // Register the animation callbacks.
                    val onStart = e4.o_2.e(fetch, k4.h_2.c) as Function0<Unit>?
                    val onEnd = e4.o_2.e(fetch, k4.h_2.d) as Function0<Unit>?
                    if (onStart != null || onEnd != null) {
                        // A single l4.d_2 carries both callbacks, either of which may be null, and
                        // it is added only when at least one is present.
                        e.add(l4.d_2(onStart, onEnd))
                    }
                    if (e4.o_2.e(fetch, k4.h_2.b) != null) {
                        throw ClassCastException()
                    }
                    H = null
                    J = k4.j_2.UNCHANGED
                    K = false
                    // invalidateSelf runs last, after every field is set, so any redraw it
                    // triggers sees the final state.
                    invalidateSelf()
                }

                // The GIF path always reports its result as not sampled, since Movie decodes at
                // full size here.
                return h4.k_2(e4.o_2.c(drawable), false)
            }

            24 -> {
                // Case 24 does no work of its own and only reads the value held under a.d of its
                // e4.w_2 target.
                return (target as e4.w_2).a.d.value
            }

            26 -> {
                // Case 26 wraps its target, cast to lb.d_2, in a new t4.b_2 and returns it.
                return t4.b_2(target as lb.d_2)
            }
