/*
 * Bundles many unrelated deferred computations behind one no-argument function: the constructor
 * fixes a state object and a selector, and each call casts the state to the type its selector
 * expects and runs that branch. The branches cover type-system helpers, reflection getters, UI
 * node invalidation, input-method lookups, a coroutine context builder, a map hash, key grouping
 * and a full bitmap decode. Nothing is kept between calls except what a branch writes into the
 * state object, such as a cleared cache or a consumed settings computation. A state of the wrong
 * type for its selector fails with a ClassCastException.
 */
package app.core

import anchors.SheetValue
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import bitmaps.BitmapUtils
import builtins.JvmBuiltIns
import builtins.JvmBuiltInsSettings
import checker.CapturedTypeConstructor
import checker.DefaultTypeRefiner
import collection.MutableScatterMap
import compat.ApiCompat
import components.ComponentSource
import components.DefaultComponentSource
import kotlinx.coroutines.CoroutineName
import coroutines.DefaultDispatcher
import coroutines.SupervisorJobImpl
import decode.BitmapFactoryDecoder
import decode.DecodeResult
import decode.DecodeUtils
import decode.ExceptionCatchingSource
import decode.ExifInfo
import decode.ExifInputStream
import decode.ExifSupport
import decode.ResourceMetadata
import descriptors.ScopesHolder
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import dispatch.LimitedDispatcher
import drawing.BackgroundNode
import drawing.BorderNode
import errors.ErrorTypeKind
import errors.ErrorUtils
import exif.ExifInterface
import expansion.ExpansionNode
import expansion.ExpansionState
import geometry.Offset
import input.InputConnectionHost
import input.InputMethodHost
import interaction.Idle
import interaction.InteractionState
import io.SourceBuffers
import io.SourceInputStream
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import node.NodeInvalidation
import packing.Packing
import provision.ProvidedValue
import reflect.Property0Getter
import reflect.Property0Impl
import reflect.Property1Getter
import reflect.Property1Impl
import reflect.Property2Getter
import reflect.Property2Impl
import reflect.PropertyImplBase
import reflect.ReflectionSupport
import reflect.TypeImpl
import reflect.TypeParameterImpl
import runtime.JoinedKey
import runtime.KeyInfo
import runtime.MultiValueMap
import runtime.PendingGroups
import runtime.ValueState
import scope.ScopeSpec
import scopes.MemberScope
import sheet.SheetController
import sheet.SheetState
import size.Size
import sizing.SizeUtils
import toggleable.ToggleableNode
import androidx.compose.ui.unit.Density
import unit.PackedSize
import unit.SizeSpec
import values.ValueHolder

/** Runs one of several deferred computations, selected by [kind], against [state]. */
class ActionDispatcher(@JvmField val state: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each call re-reads the same state and selector, so an instance can be invoked repeatedly;
     * only branches that mutate the state, such as the toggles, cache clearing and the one-shot
     * settings computation, act differently on later calls.
     */
    override fun invoke(): Any? {
        val s = this.state
        return when (kind) {
            0 -> StarProjectionUtils.starProjectionType((s as StarProjection).typeParameter as TypeParameterDescriptor)
            1 -> ErrorUtils.createErrorType(
                ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND,
                (s as kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser).toString(),
            )
            2 -> {
                val node = s as ToggleableNode
                // Passes the opposite of the current value to the callback instead of writing the
                // value, so the owner decides whether the toggle takes effect.
                node.onValueChange.invoke(!node.value)
                Unit
            }
            // Yields null when no supertypes computation is set.
            3 -> (s as CapturedTypeConstructor).supertypesComputation?.invoke() as List<*>?
            4 -> s as ProvidedValue
            5 -> {
                val interactionState = s as InteractionState
                // Resets the interaction to Idle and returns Unit.
                interactionState.state.value = Idle
                Unit
            }
            6 -> (s as SheetController).currentState()
            7 -> SheetState(s as SheetValue, 0f)
            8 -> {
                val spec = s as SizeSpec
                // Both dimensions are packed into a single value, which is then wrapped in
                // PackedSize.
                PackedSize(Packing.pack(spec.width, spec.height))
            }
            9 -> {
                val job = SupervisorJobImpl(null)
                val dispatcher = DefaultDispatcher
                val withDispatcher = LimitedDispatcher(dispatcher, 1) + job
                val scopeSpec = s as ScopeSpec
                // The context runs on a parallelism-1 view of the default dispatcher with a
                // supervisor job. Later elements replace earlier ones with the same key, so a Job
                // or dispatcher inside the spec's context overrides these. The coroutine name is
                // the spec name plus "-context".
                withDispatcher + scopeSpec.context + CoroutineName(scopeSpec.name + "-context")
            }
            10 -> {
                val host = s as InputMethodHost
                val service = (host.view as View).context.getSystemService("input_method")
                // Casting a null service result to the non-null type throws, so this branch needs
                // a view context that provides the input method service.
                service as InputMethodManager
            }
            // The false argument declares the connection as not being for a full editor.
            11 -> BaseInputConnection((s as InputConnectionHost).view, false)
            12 -> ((s as ComponentSource) as DefaultComponentSource).create()
            13 -> ReflectionSupport.computeCaller((s as PropertyImplBase).getDescriptor())
            14 -> Property0Getter(s as Property0Impl)
            15 -> Property1Getter(s as Property1Impl)
            16 -> Property2Getter(s as Property2Impl)
            // Wraps each declared upper bound in a TypeImpl and keeps the bound order.
            17 -> (s as TypeParameterImpl).descriptor.upperBounds.map { TypeImpl(it, null) }
            18 -> {
                val backgroundNode = s as BackgroundNode
                // The cache is dropped first so the remeasure, relayer and redraw that follow
                // rebuild it instead of reusing it; the branch returns true.
                backgroundNode.cachedValue = null
                NodeInvalidation.invalidateMeasurement(backgroundNode)
                NodeInvalidation.invalidateLayer(backgroundNode)
                NodeInvalidation.invalidateDraw(backgroundNode)
                true
            }
            19 -> {
                val borderNode = s as BorderNode
                // The same order as the background branch applies: clear the draw cache, then
                // invalidate.
                borderNode.drawCache = null
                NodeInvalidation.invalidateMeasurement(borderNode)
                NodeInvalidation.invalidateLayer(borderNode)
                NodeInvalidation.invalidateDraw(borderNode)
                true
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val m = s as Map<String, Any>
                // An empty map hashes to 0.
                var hash = 0
                for ((key, value) in m) {
                    val valueHash = when (value) {
                        is BooleanArray -> value.contentHashCode()
                        is CharArray -> value.contentHashCode()
                        is ByteArray -> value.contentHashCode()
                        is ShortArray -> value.contentHashCode()
                        is IntArray -> value.contentHashCode()
                        is FloatArray -> value.contentHashCode()
                        is LongArray -> value.contentHashCode()
                        is DoubleArray -> value.contentHashCode()
                        is Array<*> -> value.contentHashCode()
                        else -> value.hashCode()
                    }
                    // Because * binds tighter than xor, each entry adds valueHash xor
                    // (keyHash*127). Summing makes the result independent of iteration order, and
                    // arrays hash by content. Example: key hash 1 and value hash 3 give 3 xor 127
                    // = 124.
                    hash += valueHash xor key.hashCode() * 127
                }
                hash
            }
            // Copies the held Offset through its packed value.
            21 -> Offset(((s as ValueState).value as Offset).packedValue)
            22 -> {
                // Decodes the image in three passes over one buffered source: a bounds-only pass,
                // an optional EXIF read and the full decode. EXIF flip and rotation are applied
                // after that.
                val options = BitmapFactory.Options()
                val decoder = s as BitmapFactoryDecoder
                val imageSource = decoder.source
                // Read errors are recorded by this wrapper rather than raised through
                // BitmapFactory, so the stored exception is rethrown after each pass.
                val exceptionCatchingSource = ExceptionCatchingSource(0, imageSource.source())
                val bufferedSource = SourceBuffers.buffer(exceptionCatchingSource)

                // First decode with inJustDecodeBounds=true to check dimensions
                options.inJustDecodeBounds = true
                // Reading through peek leaves the buffered bytes in place, so the full decode
                // still starts at the beginning. This pass only fills outWidth, outHeight,
                // outMimeType and outConfig.
                BitmapFactory.decodeStream(SourceInputStream(bufferedSource.peek(), 1), null, options)
                (exceptionCatchingSource.exception as Exception?)?.let { throw it }
                options.inJustDecodeBounds = false

                val inputMimeType = options.outMimeType
                val policy = decoder.exifOrientationPolicy.ordinal
                val exifData: ExifInfo
                // Policy ordinal 0 never reads EXIF, ordinal 1 reads it only for MIME types in the
                // supported set, and ordinal 2 always reads it.
                if (policy == 0 ||
                    policy == 1 && (inputMimeType == null || !ExifSupport.mimeTypes.contains(inputMimeType))
                ) {
                    exifData = ExifInfo.NONE
                } else {
                    if (policy != 1 && policy != 2) throw NoWhenBranchMatchedException()
                    val exif = ExifInterface(ExifInputStream(SourceInputStream(bufferedSource.peek(), 1), 0))
                    // A missing or non-numeric orientation falls back to 1, which means neither
                    // flipped nor rotated.
                    val flipAttribute = exif.getAttribute("Orientation")
                    val flipOrientation = if (flipAttribute != null) {
                        try {
                            flipAttribute.getIntValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // Orientations 2, 4, 5 and 7 are mirrored.
                    val flipped = flipOrientation == 2 || flipOrientation == 7 ||
                        flipOrientation == 4 || flipOrientation == 5
                    val rotationAttribute = exif.getAttribute("Orientation")
                    val rotationOrientation = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.getIntValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // Example: orientation 7 is flipped and turned 90 degrees, and 5 is flipped
                    // and turned 270.
                    val degrees = when (rotationOrientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    exifData = ExifInfo(flipped, degrees)
                }
                (exceptionCatchingSource.exception as Exception?)?.let { throw it }

                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val decodeOptions = decoder.options
                if (sdkInt >= 26) {
                    val colorSpace = decodeOptions.colorSpace
                    if (colorSpace != null) {
                        ApiCompat.setPreferredColorSpace(options, colorSpace)
                    }
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha

                val rotationDegrees = exifData.rotationDegrees
                var config = decodeOptions.config
                val isFlipped = exifData.isFlipped
                // Forces a software ARGB_8888 config when a transform will be drawn through a
                // Canvas below and the requested config is unset or a hardware one.
                if ((isFlipped || rotationDegrees > 0) && (config == null || BitmapUtils.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 has no alpha channel, so it is substituted only for JPEG input.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A source that reports RGBA_F16 keeps that depth unless a hardware config was
                // requested.
                options.inPreferredConfig =
                    if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                val metadata = imageSource.metadata()
                val context = decodeOptions.context
                val size = decodeOptions.size
                // Resource images at original size use the framework's density scaling from the
                // resource density to the screen density instead of sampling.
                if (metadata is ResourceMetadata && size == Size.ORIGINAL) {
                    // Seed the density to apply density scaling.
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    // Calculate the image's dimensions after EXIF rotation.
                    // Do not calculate sample size if these values are missing.
                    val srcWidth = options.outWidth
                    val srcHeight = options.outHeight
                    // When the bounds are unknown, the image is decoded at full size and unscaled.
                    if (srcWidth <= 0 || srcHeight <= 0) {
                        options.inSampleSize = 1
                        options.inScaled = false
                    } else {
                        // A 90 or 270 degree turn swaps width and height, so the targets are
                        // compared with the dimensions the image will have after rotation.
                        val necessarySourceWidth =
                            if (rotationDegrees == 90 || rotationDegrees == 270) srcHeight else srcWidth
                        val necessarySourceHeight =
                            if (rotationDegrees == 90 || rotationDegrees == 270) srcWidth else srcHeight

                        val scale = decodeOptions.scale
                        val targetWidth: Int
                        val targetHeight: Int
                        if (size == Size.ORIGINAL) {
                            targetWidth = necessarySourceWidth
                            targetHeight = necessarySourceHeight
                        } else {
                            targetWidth = SizeUtils.dimensionToPx(size.width, scale)
                            targetHeight = SizeUtils.dimensionToPx(size.height, scale)
                        }

                        // Integer division followed by highestOneBit gives a power-of-two sample
                        // size. A target larger than the source gives 0, which the clamp below
                        // raises to 1.
                        val widthSampleSize = Integer.highestOneBit(necessarySourceWidth / targetWidth)
                        val heightSampleSize = Integer.highestOneBit(necessarySourceHeight / targetHeight)
                        // Example: a 4000x3000 source with a 1000x1000 target gives 4 for the
                        // width and highestOneBit(3)=2 for the height. Ordinal 0 takes the smaller
                        // value, 2, and ordinal 1 takes 4.
                        var sampleSize = when (scale.ordinal) {
                            0 -> min(widthSampleSize, heightSampleSize)
                            1 -> max(widthSampleSize, heightSampleSize)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (sampleSize < 1) sampleSize = 1

                        // Calculate the correct sample size and inScaled/inDensity/inTargetDensity.
                        options.inSampleSize = sampleSize
                        // The multipliers give the scaling still needed from the sampled size to
                        // the target. In the example they are 1000/2000=0.5 and 1000/1500≈0.667,
                        // and ordinal 0 keeps the larger, 0.667.
                        val widthMultiplier = targetWidth / (necessarySourceWidth / sampleSize.toDouble())
                        val heightMultiplier = targetHeight / (necessarySourceHeight / sampleSize.toDouble())
                        var samplingMultiplier = when (scale.ordinal) {
                            0 -> max(widthMultiplier, heightMultiplier)
                            1 -> min(widthMultiplier, heightMultiplier)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (decodeOptions.allowInexactSize && samplingMultiplier > 1.0) {
                            // Ensure we don't scale bigger than the original bitmap.
                            samplingMultiplier = 1.0
                        }
                        options.inScaled = samplingMultiplier != 1.0
                        // BitmapFactory scales by inTargetDensity/inDensity, so putting
                        // Int.MAX_VALUE on one side stores the multiplier precisely. In the
                        // example, 0.667 becomes MAX_VALUE over round(MAX_VALUE*0.667).
                        if (options.inScaled) {
                            if (samplingMultiplier > 1.0) {
                                options.inDensity = (Int.MAX_VALUE / samplingMultiplier).roundToInt()
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = (Int.MAX_VALUE * samplingMultiplier).roundToInt()
                            }
                        }
                    }
                }

                // The final decode consumes the buffer, and use closes it afterwards whether or
                // not decoding throws.
                var output = bufferedSource.use { BitmapFactory.decodeStream(SourceInputStream(it, 1), null, options) }
                (exceptionCatchingSource.exception as Exception?)?.let { throw it }
                checkNotNull(output) { "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format." }

                // Tags the bitmap with the screen density, so the drawable below treats it at that
                // density.
                output.density = context.resources.displayMetrics.densityDpi

                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    val cx = output.width / 2f
                    val cy = output.height / 2f
                    // Both the flip and the rotation are made about the bitmap centre, with the
                    // flip first.
                    if (isFlipped) matrix.postScale(-1f, 1f, cx, cy)
                    if (rotationDegrees > 0) matrix.postRotate(rotationDegrees.toFloat(), cx, cy)

                    // Shift the transformed image back to the origin.
                    val transformedBounds = RectF(0f, 0f, output.width.toFloat(), output.height.toFloat())
                    // Example: a 400x300 bitmap turned 90 degrees about (200,150) maps to left 50,
                    // top -50, width 300 and height 400, so it is translated by (-50, 50).
                    matrix.mapRect(transformedBounds)
                    if (transformedBounds.left != 0f || transformedBounds.top != 0f) {
                        matrix.postTranslate(-transformedBounds.left, -transformedBounds.top)
                    }

                    // Draw the input bitmap into a new one with the transformation applied.
                    val transformed = if (rotationDegrees == 90 || rotationDegrees == 270) {
                        // Quarter turns swap the output dimensions, and a null config falls back
                        // to ARGB_8888.
                        Bitmap.createBitmap(output.height, output.width, output.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(output.width, output.height, output.config ?: Bitmap.Config.ARGB_8888)
                    }

                    Canvas(transformed).drawBitmap(output, matrix, DecodeUtils.paint)
                    // The source bitmap is recycled once drawn, so only the transformed one is
                    // kept.
                    output.recycle()
                    output = transformed
                }

                // The flag is true when the image was sampled or scaled, meaning it is not at the
                // full source resolution.
                DecodeResult(
                    BitmapDrawable(context.resources, output),
                    options.inSampleSize > 1 || options.inScaled,
                )
            }
            23 -> (s as ValueHolder).value
            24 -> (s as Density).toPx(androidx.compose.material.a_2.b)
            25 -> {
                val expansionState = s as ExpansionState
                // Flips the expanded flag in place; the cast requires the stored value to be a
                // Boolean.
                expansionState.expanded.value = !(expansionState.expanded.value as Boolean)
                Unit
            }
            26 -> {
                NodeInvalidation.invalidateDraw(s as ExpansionNode)
                Unit
            }
            27 -> {
                val builtIns = s as JvmBuiltIns
                // The settings computation runs only once. It is cleared after use, so a second
                // call on the same built-ins raises the AssertionError.
                val computation = builtIns.settingsComputation
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val settings = computation.invoke() as JvmBuiltInsSettings
                builtIns.settingsComputation = null
                settings
            }
            28 -> {
                // Builds the member scope by passing DefaultTypeRefiner as the factory's only
                // argument.
                @Suppress("UNCHECKED_CAST")
                val factory = (s as ScopesHolder).scopeFactory as (Any?) -> Any?
                factory.invoke(DefaultTypeRefiner) as MemberScope
            }
            else -> {
                // Groups the pending key infos by key, joined with the object key when one is set.
                // A key seen once maps to its KeyInfo, and a repeated key maps to a list in
                // encounter order. Example: keys A, B, A give A to [first, third] and B to second.
                val pending = s as PendingGroups
                val groupedKeys = MutableScatterMap(pending.keyInfos.size)
                val keyInfos = pending.keyInfos
                for (i in 0 until keyInfos.size) {
                    val keyInfo = keyInfos[i] as KeyInfo
                    var singleOrList: Any = keyInfo
                    val objectKey = keyInfo.objectKey
                    val key: Any = if (objectKey != null) JoinedKey(keyInfo.key, objectKey) else keyInfo.key
                    // findInsertIndex returns the slot of a present key, or the bitwise inverse of
                    // the insertion slot when the key is absent. A negative value therefore means
                    // a new key, and inv recovers its slot.
                    val idx = groupedKeys.findInsertIndex(key)
                    val isNew = idx < 0
                    val prev = if (isNew) null else groupedKeys.values[idx]
                    if (prev != null) {
                        // The second occurrence turns the single entry into a two-element list,
                        // and later occurrences are appended to it.
                        singleOrList = if (prev is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val list = prev as MutableList<Any>
                            list.add(singleOrList)
                            list
                        } else {
                            mutableListOf(prev, singleOrList)
                        }
                    }
                    if (isNew) {
                        val insertionPoint = idx.inv()
                        groupedKeys.keys[insertionPoint] = key
                        groupedKeys.values[insertionPoint] = singleOrList
                    } else {
                        groupedKeys.values[idx] = singleOrList
                    }
                }
                MultiValueMap(groupedKeys)
            }
        }
    }
}
