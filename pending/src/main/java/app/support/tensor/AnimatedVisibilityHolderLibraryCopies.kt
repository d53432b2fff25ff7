// Library code that the shrinker merged into app/support/tensor/AnimatedVisibilityHolder.kt (copies of the
// Facebook SDK tensor/model code, protobuf, Koin, Ktor, activity-compose BackHandler, Zoomable and Guava
// AbstractFuture helpers), moved here unchanged. The real libraries are used; this file stays out of the build.
package app.support.tensor

import D.F_2
import R0.E_2
import X.q_2
import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.sdk.util.J_2
import java.io.File
import app.zoom.o_2
import app.flow2.r_2
import app.flow2.u_2
import org.json.JSONException
import org.json.JSONObject
import s9.w_2
import app.ui3.l0_2
import va.l
import va.n_2

        /**
         * Static helpers, most of them small tensor operations on a_2 values. Each a_2 keeps its
         * shape in a, its float data in row-major order in c, and in b the element count that
         * flatten keeps in step with c. Every tensor method first asks y6.a_2.b whether this class
         * is switched off and returns early if so. It hands any Throwable to y6.a_2.a and then
         * returns null or leaves its input as it was. flatten, relu, softmax and addmv change x in
         * place, and the other tensor methods build a new a_2. dense runs mul and then adds a
         * bias, and parseModelTask builds the d_2 that refreshModelFiles reads through its a, b
         * and d fields. The file also holds protobuf extension lookups, a text direction lookup, a
         * packet reader, a Compose back handler, window flag toggling, service registration and
         * abstract waiter and listener hooks.
         */
        @JvmStatic
        fun flatten(x: a_2) {
            // This guard is the same one that opens every tensor method below. When it reports the
            // class as switched off, flatten does nothing and x keeps its old shape and data.
            if (y6.a_2.b(AnimatedVisibilityHolder::class.java)) {
                return
            }
            try {
                val shape = x.a
                // Rank 0 or 1 is left unchanged. Otherwise all trailing dimensions are merged, for
                // example [2, 3, 4] becomes [2, 12].
                if (1 >= shape.size) {
                    return
                }
                val length = shape.size
                var product = 1
                for (index in 1 until length) {
                    // Int multiplication wraps silently if the product overflows.
                    product *= x.a[index]
                }
                val newShape = intArrayOf(x.a[0], product)
                x.a = newShape
                // The size comes from the new shape through g_2.a rather than from x.b, so the new
                // data array matches the merged shape. For [2, 3, 4] the size is 2 * 12 = 24.
                val size = g_2.a(newShape)
                val data = FloatArray(size)
                // Copies at most min(x.b, size) values and leaves the rest of the new array at 0.
                System.arraycopy(x.c, 0, data, 0, Math.min(x.b, size))
                // c and b are replaced together here, after a was replaced above. Any caller that
                // kept a reference to the old x.c still holds the old buffer.
                x.c = data
                x.b = size
            } catch (e: Throwable) {
                y6.a_2.a(e, AnimatedVisibilityHolder::class.java)
            }
        }

        /**
         * An extension that message.j does not report as present gives null without calling
         * message.i.
         */
        @JvmStatic
        fun getExtensionOrNull(message: l, extension: n_2): Any? {
            return if (message.j(extension)) message.i(extension) else null
        }

        /**
         * Reads one element of a repeated extension, taking the list size from the extension field
         * map before any element is read. An index at or past the size gives null. A negative
         * index still enters the read and ends in an exception, either from the list or from the
         * missing-entry check below.
         */
        @JvmStatic
        fun getRepeatedExtensionOrNull(message: l, extension: n_2, index: Int): Any? {
            message.m(extension)
            val extensions = message.a
            val descriptor = extension.d
            // A non-repeated descriptor throws before the index is looked at.
            if (!descriptor.c) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }
            val fields = extensions.a
            val value = fields.get(descriptor)
            // A missing entry counts as size 0, so any index then returns null instead of
            // throwing.
            val result: Any?
            if (index < (if (value == null) 0 else (value as List<*>).size)) {
                // The check for a repeated field runs again before the element is read, and the
                // list is fetched again from the same map.
                message.m(extension)
                if (!descriptor.c) {
                    throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
                }
                // An entry that is missing at this point throws IndexOutOfBoundsException instead
                // of returning null.
                val repeated = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
                // The stored element goes through extension.a before it is returned.
                result = extension.a((repeated as List<*>)[index])
            } else {
                result = null
            }
            return result
        }

        /**
         * Picks one of two directions for the character at offset. layoutResult.a is used when a
         * neighbouring offset lies on the same line, and layoutResult.j is used in every other
         * case, including empty text.
         */
        @JvmStatic
        fun getTextDirection(layoutResult: E_2, offset: Int): c1.f_2 {
            val input = layoutResult.a
            // Empty text skips the neighbour checks. Offset 0 skips the left check and offset ==
            // length skips the right one, so f is never asked for a position outside the text.
            if (input.a.a.length != 0) {
                val line = layoutResult.f(offset)
                // Offsets at a line break use the paragraph direction.
                if (offset != 0 && line == layoutResult.f(offset - 1) ||
                    offset != input.a.a.length && line == layoutResult.f(offset + 1)
                ) {
                    return layoutResult.a(offset)
                }
            }
            return layoutResult.j(offset)
        }

        /**
         * Takes the maximum over a window of poolSize positions along axis 1 of a [batch, length,
         * channels] tensor, separately for each batch and channel. When poolSize is length + 1,
         * outLength is 0 and the loops write nothing.
         */
        @JvmStatic
        fun maxPool1D(x: a_2, poolSize: Int): a_2? {
            if (y6.a_2.b(AnimatedVisibilityHolder::class.java)) {
                return null
            }
            try {
                val shape = x.a
                val batch = shape[0]
                val length = shape[1]
                val channels = shape[2]
                // This is a stride-1 window. For example, length 10 with poolSize 3 gives
                // outLength 8.
                val outLength = length - poolSize + 1
                val output = a_2(intArrayOf(batch, outLength, channels))
                val inData = x.c
                val outData = output.c
                for (b in 0 until batch) {
                    for (channel in 0 until channels) {
                        for (position in 0 until outLength) {
                            // The same offset serves the input and the output because both have
                            // the same channel count. Only the batch stride differs, length *
                            // channels for the input against outLength * channels for the output.
                            val offset = position * channels
                            val outIndex = b * outLength * channels + offset + channel
                            val inIndex = b * length * channels + offset + channel
                            // Starting at negative infinity lets any real value in the window
                            // replace it. A NaN in the window makes the result NaN, because
                            // Math.max passes NaN on.
                            outData[outIndex] = Float.NEGATIVE_INFINITY
                            for (k in 0 until poolSize) {
                                // Window element k sits k * channels past inIndex, because the
                                // data is [batch][position][channel] in row-major order.
                                outData[outIndex] = Math.max(outData[outIndex], inData[k * channels + inIndex])
                            }
                        }
                    }
                }
                return output
            } catch (e: Throwable) {
                y6.a_2.a(e, AnimatedVisibilityHolder::class.java)
                return null
            }
        }

        /**
         * Computes the matrix product of x and w in row-major order. Each output cell is summed
         * from zero over the inner dimension, and the result is a new [rows, cols] tensor.
         */
        @JvmStatic
        fun mul(x: a_2, w: a_2): a_2? {
            if (y6.a_2.b(AnimatedVisibilityHolder::class.java)) {
                return null
            }
            try {
                // x is read as [rows, inner] with stride inner, and its own column count is never
                // checked. For example, [2, 3] times [3, 4] gives [2, 4].
                val rows = x.a[0]
                val weightShape = w.a
                val inner = weightShape[0]
                val cols = weightShape[1]
                val output = a_2(intArrayOf(rows, cols))
                val inData = x.c
                val weights = w.c
                val outData = output.c
                for (row in 0 until rows) {
                    for (col in 0 until cols) {
                        val outIndex = row * cols + col
                        outData[outIndex] = 0.0f
                        for (k in 0 until inner) {
                            val current = outData[outIndex]
                            // For [2, 3] times [3, 4], cell (1, 2) reads x at indices 3, 4 and 5
                            // and w at indices 2, 6 and 10.
                            outData[outIndex] = inData[row * inner + k] * weights[k * cols + col] + current
                        }
                    }
                }
                return output
            } catch (e: Throwable) {
                y6.a_2.a(e, AnimatedVisibilityHolder::class.java)
                return null
            }
        }

        /**
         * Wraps the arguments, passed through w_2.N, in an Ic.a_2 with tag 2. emptyHolder builds
         * the same type with tag 3 and null.
         */
        @JvmStatic
        fun holderOf(vararg parameters: Any?): Ic.a_2 {
            return Ic.a_2(2, w_2.N(parameters))
        }

        /**
         * Copies up to length bytes from the packet's chain of buffers into dst, starting at
         * offset. Each buffer gives the span between its b and c fields, and the next buffer comes
         * from k8.b_2.e once the current one is used up.
         */
        @JvmStatic
        fun readAvailable(packet: j8.d_2, dst: ByteArray, offset: Int, length: Int): Int {
            var position = offset
            var remaining = length
            // k8.b_2.d(packet, 1) yields the first buffer or null. Null skips the loop, and the
            // method returns 0.
            var current = k8.b_2.d(packet, 1)
            if (current != null) {
                // The head is released unless fetching the next one failed or returned none.
                var release = true
                try {
                    while (true) {
                        // count is capped by remaining, so nothing is written past offset + length
                        // in dst.
                        val count = Math.min(remaining, current.c - current.b)
                        ic.b_2.I(current, dst, position, count)
                        // With length 10 and buffers of 4 and 8 bytes, the first pass copies 4
                        // bytes and the second copies 6, which leaves remaining at 0 and returns
                        // 10.
                        remaining -= count
                        position += count
                        if (remaining <= 0) {
                            break
                        }
                        // release stays false while e runs. If e throws, the finally block does
                        // not release the buffer that was handed to it.
                        release = false
                        current = k8.b_2.e(packet, current) ?: break
                        release = true
                    }
                } finally {
                    if (release) {
                        k8.b_2.a(packet, current)
                    }
                }
            }
            // This is the number of bytes copied. It is less than length when the chain ends
            // first, and 0 when there is no head.
            return length - remaining
        }

        /**
         * Sets every negative entry of x.c to zero in place. The whole array is scanned and the
         * shape is never read.
         */
        @JvmStatic
        fun relu(x: a_2) {
            if (y6.a_2.b(AnimatedVisibilityHolder::class.java)) {
                return
            }
            try {
                val data = x.c
                for (index in data.indices) {
                    // Only values below zero change; NaN compares false and stays NaN.
                    if (data[index] < 0.0f) {
                        data[index] = 0.0f
                    }
                }
            } catch (e: Throwable) {
                y6.a_2.a(e, AnimatedVisibilityHolder::class.java)
            }
        }

        /**
         * Remembers one o_2 per call site across recompositions. G reads the remembered slot, and
         * a0 stores a new value into it only when the slot holds the X.l.a marker.
         */
        @JvmStatic
        fun rememberAnimatedState(composer: X.m_2): o_2 {
            val impl = composer as q_2
            // Each R call with its fixed key pairs with one of the two p(false) calls below, so
            // the three calls must stay balanced and in this order.
            impl.R(1601704906)
            val animationSpec = A.f_2.o()
            impl.R(790658915)
            var value = impl.G()
            // Built once: A.f_2.o() is called on every pass, but its result is used only on the
            // first, and later passes return the same o_2.
            if (value === X.l.a) {
                value = o_2(5.0f, 0L, animationSpec)
                impl.a0(value)
            }
            val state = value as o_2
            impl.p(false)
            impl.p(false)
            return state
        }

        /**
         * From API 30 the change goes to l0_2.a. On older versions the decor view's
         * systemUiVisibility bits are changed directly.
         */
        @JvmStatic
        fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
            if (Build.VERSION.SDK_INT >= 30) {
                l0_2.a(window, decorFitsSystemWindows)
            } else {
                val decorView: View = window.decorView
                val systemUiVisibility = decorView.systemUiVisibility
                // 0x700: layout stable, layout hide navigation and layout fullscreen flags.
                decorView.systemUiVisibility =
                    if (decorFitsSystemWindows) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
            }
        }

        /**
         * Turns each row of a [rows, cols] tensor into values that sum to 1, working in place over
         * x.c.
         */
        @JvmStatic
        fun softmax(x: a_2) {
            if (y6.a_2.b(AnimatedVisibilityHolder::class.java)) {
                return
            }
            try {
                val shape = x.a
                val rows = shape[0]
                val cols = shape[1]
                val data = x.c
                for (row in 0 until rows) {
                    val start = row * cols
                    val end = start + cols
                    // Subtracting the row maximum before exp keeps large inputs from overflowing
                    // to infinity. For example, [1, 2, 3] becomes exps 0.135, 0.368, 1 with a sum
                    // of 1.503, giving 0.090, 0.245, 0.665.
                    var max = Float.MIN_VALUE
                    for (index in start until end) {
                        val value = data[index]
                        if (value > max) {
                            max = value
                        }
                    }
                    var sum = 0.0f
                    for (index in start until end) {
                        // Each entry is overwritten with its exponential here so that the third
                        // loop can divide it by the sum built up in this loop.
                        data[index] = Math.exp((data[index] - max).toDouble()).toFloat()
                        sum += data[index]
                    }
                    for (index in start until end) {
                        // With cols equal to 0 the row loops are empty and the row is skipped. For
                        // [1, 2, 3], the exponentials summing to 1.503 are each divided by that
                        // sum.
                        data[index] = data[index] / sum
                    }
                }
            } catch (e: Throwable) {
                y6.a_2.a(e, AnimatedVisibilityHolder::class.java)
            }
        }

        /**
         * Returns a new [cols, rows] tensor and leaves x unchanged. Any shape entries past the
         * first two are ignored.
         */
        @JvmStatic
        fun transpose2D(x: a_2): a_2? {
            if (y6.a_2.b(AnimatedVisibilityHolder::class.java)) {
                return null
            }
            try {
                val shape = x.a
                val rows = shape[0]
                val cols = shape[1]
                val output = a_2(intArrayOf(cols, rows))
                val inData = x.c
                val outData = output.c
                for (row in 0 until rows) {
                    for (col in 0 until cols) {
                        // For a [2, 3] input, element (0, 2) moves from index 2 to index 4.
                        outData[col * rows + row] = inData[row * cols + col]
                    }
                }
                return output
            } catch (e: Throwable) {
                y6.a_2.a(e, AnimatedVisibilityHolder::class.java)
                return null
            }
        }

        /**
         * Reverses all three axes into a new tensor and leaves x unchanged. The middle axis keeps
         * both its position and its size.
         */
        @JvmStatic
        fun transpose3D(x: a_2): a_2? {
            if (y6.a_2.b(AnimatedVisibilityHolder::class.java)) {
                return null
            }
            try {
                val shape = x.a
                val dim0 = shape[0]
                val dim1 = shape[1]
                val dim2 = shape[2]
                val output = a_2(intArrayOf(dim2, dim1, dim0))
                val inData = x.c
                val outData = output.c
                for (i in 0 until dim0) {
                    for (j in 0 until dim1) {
                        for (k in 0 until dim2) {
                            // Axes are reversed: [d0, d1, d2] becomes [d2, d1, d0], and element
                            // (i, j, k) moves to (k, j, i). For example, in [2, 3, 4], (1, 0, 2)
                            // moves from index 14 to 13.
                            outData[j * dim0 + k * dim0 * dim1 + i] = inData[j * dim2 + i * dim1 * dim2 + k]
                        }
                    }
                }
                return output
            } catch (e: Throwable) {
                y6.a_2.a(e, AnimatedVisibilityHolder::class.java)
                return null
            }
        }

        /**
         * Visits the children of node through visitor.Y. File entries are only cast and are not
         * visited.
         */
        @JvmStatic
        suspend fun walk(visitor: J_2, node: u_2) {
            // A file entry that is not an nd.d_2 throws ClassCastException.
            for (file in (node as r_2).c.f as LinkedHashSet<*>) {
                // Visiting a file does nothing here.
                file as nd.d_2
            }
            // Children are visited in the set's insertion order.
            for (child in (node as r_2).c.e as LinkedHashSet<*>) {
                // Each child is cast to u_2 before it is visited, so a child of another type
                // throws ClassCastException partway through the loop.
                visitor.Y(child as u_2)
            }
        }

        /**
         * Keeps an f.d_2 callback registered with the back dispatcher of the nearest dispatcher
         * owner, under the current lifecycle owner. It skips its body when the changed bits show
         * both arguments unchanged and impl.x() allows the skip.
         */
        @JvmStatic
        fun BackPressHandler(enabled: Boolean, onBack: Function0<*>, composer: X.m_2, changed: Int, defaults: Int) {
            var isEnabled = enabled
            val impl = composer as q_2
            impl.S(-361453782)
            // Bit 1 of defaults marks enabled as left to its default, which the body below turns
            // into true.
            val enabledDefault = defaults and 1
            // With defaults bit 1 the enabled slot is forced to 6 and enabled becomes true.
            val enabledDirty = if (enabledDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (impl.g(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            // The onBack slot uses the 0x30 bits. It takes 32 when impl.f reports onBack as
            // different from the stored value and 16 when it does not, unless the caller already
            // filled these bits.
            val dirty = if ((changed and 0x30) == 0) enabledDirty or (if (impl.f(onBack)) 32 else 16) else enabledDirty
            // Masking with 0x13 keeps both low slot bits and the low onBack bit. With changed 0,
            // an unchanged enabled (2) and an unchanged onBack (16) give dirty 18, so the body is
            // skipped with K. A defaulted enabled gives 6 | 16 = 22, which also masks to 18.
            if ((dirty and 0x13) == 18 && impl.x()) {
                impl.K()
            } else {
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                val currentOnBack = X.d_2.R(onBack, impl)
                impl.R(-971159753)
                var callbackValue = impl.G()
                val empty = X.l.a
                // backCallback is built once with the first isEnabled and currentOnBack and is
                // never rebuilt. A later isEnabled reaches it only through C.q_2(3, backCallback,
                // isEnabled), which is rebuilt when either of them compares changed.
                if (callbackValue === empty) {
                    callbackValue = f.d_2(isEnabled, currentOnBack)
                    impl.a0(callbackValue)
                }
                val backCallback = callbackValue as f.d_2
                impl.p(false)
                impl.R(-971159481)
                // impl.f and impl.g report whether their argument differs from the value
                // remembered at this point. Either change rebuilds the effect that pushes
                // isEnabled into backCallback.
                val enabledChanged = impl.f(backCallback) or impl.g(isEnabled)
                var enableEffect = impl.G()
                if (enabledChanged || enableEffect === empty) {
                    enableEffect = C.q_2(3, backCallback, isEnabled)
                    impl.a0(enableEffect)
                }
                val updateEnabled = enableEffect as Function0<*>
                impl.p(false)
                // X.d_2.h receives the remembered updateEnabled lambda, so the latest isEnabled
                // reaches the callback without building a new f.d_2.
                X.d_2.h(updateEnabled, impl)
                // Throws IllegalStateException when no dispatcher owner is available, so this
                // function needs one to be supplied above it.
                val dispatcherOwner = f.g_2.a(impl)
                    ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                val onBackPressedDispatcher = dispatcherOwner.onBackPressedDispatcher
                val lifecycleOwner =
                    impl.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.w_2
                impl.R(-971159120)
                val ownersChanged = impl.f(onBackPressedDispatcher) or impl.f(lifecycleOwner) or impl.f(backCallback)
                var registration = impl.G()
                // The registration lambda is rebuilt when the dispatcher, the lifecycle owner or
                // the callback changes, so a new owner gets its own registration.
                if (ownersChanged || registration === empty) {
                    registration = F_2(onBackPressedDispatcher, 12, lifecycleOwner, backCallback)
                    impl.a0(registration)
                }
                val register = registration as Function1<*, *>
                impl.p(false)
                // X.d_2.c receives the lifecycle owner, the dispatcher and the registration
                // lambda. The lambda was rebuilt above whenever any of these three values, or the
                // callback, changed.
                X.d_2.c(lifecycleOwner, onBackPressedDispatcher, register, impl)
            }
            // impl.r() may return no scope, and then nothing is stored. Otherwise the scope keeps
            // an f.c_2 holding isEnabled, onBack, changed and defaults, and this step runs whether
            // or not the body was skipped.
            val scope = impl.r()
            if (scope != null) {
                scope.d = f.c_2(isEnabled, onBack, changed, defaults)
            }
        }

        /**
         * Throws either the value returned by io.ktor.utils.io.y_2.b(exception, exception) or
         * exception itself. Any Throwable raised while making that copy is discarded, so the copy
         * attempt never replaces the exception with another one.
         */
        @JvmStatic
        fun throwCopied(exception: Throwable) {
            var copy: Throwable? = null
            try {
                copy = io.ktor.utils.io.y_2.b(exception, exception)
            } catch (ignored: Throwable) {
            }
            // Always throws. It throws the copy when y6.a_2-style copying through y_2.b succeeds
            // and returns non-null; otherwise it rethrows the original exception unchanged.
            throw copy ?: exception
        }

        /**
         * Puts an F7.c_2 built from implementation into the registry held in B7.d_2.c, which every
         * caller shares.
         */
        @JvmStatic
        fun registerService(implementation: Class<*>) {
            // Keyed by the canonical name of the first declared interface. A class with no
            // interfaces throws ArrayIndexOutOfBoundsException, and a local or anonymous interface
            // has a null canonical name.
            val interfaceName = implementation.interfaces[0].canonicalName
            val registry = B7.d_2.c
            registry.put(interfaceName, F7.c_2(implementation))
        }

        /**
         * Adds the vector b along the last axis of a [dim0, dim1, dim2] tensor, in place. With
         * dim2 = 4, indices 0 to 3, 4 to 7 and so on each receive bias[0] to bias[3].
         */
        @JvmStatic
        fun addmv(x: a_2, b: a_2) {
            if (y6.a_2.b(AnimatedVisibilityHolder::class.java)) {
                return
            }
            try {
                val shape = x.a
                val dim0 = shape[0]
                val dim1 = shape[1]
                val dim2 = shape[2]
                val data = x.c
                val bias = b.c
                for (i in 0 until dim0) {
                    for (j in 0 until dim1) {
                        for (k in 0 until dim2) {
                            // Adds bias[k] along the last axis in place, so b needs at least dim2
                            // values.
                            data[j * dim2 + i * dim1 * dim2 + k] += bias[k]
                        }
                    }
                }
            } catch (e: Throwable) {
                y6.a_2.a(e, AnimatedVisibilityHolder::class.java)
            }
        }

        /**
         * Builds a d_2 from a JSON task entry. A null object, or any exception while the required
         * keys are read, gives null instead of a task.
         */
        @JvmStatic
        fun parseModelTask(json: JSONObject?): d_2? {
            var task: d_2? = null
            if (json != null) {
                try {
                    val useCase = json.getString("use_case")
                    val assetUri = json.getString("asset_uri")
                    // rules_uri is optional and becomes null when absent. use_case, asset_uri,
                    // version_id and thresholds are required: a missing one throws JSONException,
                    // the catch below swallows it, and the result is null.
                    val rulesUri = json.optString("rules_uri", null)
                    val versionId = json.getInt("version_id")
                    val parser = e_2.a
                    val jsonArray = json.getJSONArray("thresholds")
                    var thresholds: FloatArray?
                    if (!y6.a_2.b(e_2::class.java)) {
                        try {
                            if (!y6.a_2.b(parser) && jsonArray != null) {
                                try {
                                    val parsed = FloatArray(jsonArray.length())
                                    thresholds = parsed
                                    val length = jsonArray.length()
                                    for (index in 0 until length) {
                                        try {
                                            val value = jsonArray.getString(index)
                                            // If getString fails, the entry stays 0. If toFloat
                                            // fails with NumberFormatException, the outer catch
                                            // sets the whole thresholds array to null. For
                                            // example, ["0.5", "x"] gives null.
                                            parsed[index] = value.toFloat()
                                        } catch (e: JSONException) {
                                        }
                                    }
                                } catch (e: Throwable) {
                                    y6.a_2.a(e, parser)
                                    thresholds = null
                                }
                            } else {
                                thresholds = null
                            }
                        } catch (e: Throwable) {
                            y6.a_2.a(e, e_2::class.java)
                            thresholds = null
                        }
                    } else {
                        thresholds = null
                    }
                    // The task is built even when thresholds is null. Only a failure on a required
                    // key prevents it.
                    task = d_2(useCase, assetUri, rulesUri, versionId, thresholds)
                } catch (e: Exception) {
                }
            }
            return task
        }

        /**
         * Joins 2-D tensors side by side along axis 1 into a new tensor, and leaves the inputs
         * unchanged.
         */
        @JvmStatic
        fun concatenate(tensors: Array<a_2>): a_2? {
            if (y6.a_2.b(AnimatedVisibilityHolder::class.java)) {
                return null
            }
            try {
                // The row count comes from the first tensor, and an empty array throws, which
                // returns null. For example, [2, 3] and [2, 1] give [2, 4], with each output row
                // holding the first tensor's row followed by the second's.
                val rows = tensors[0].a[0]
                var totalCols = 0
                for (index in tensors.indices) {
                    totalCols += tensors[index].a[1]
                }
                val output = a_2(intArrayOf(rows, totalCols))
                val outData = output.c
                for (row in 0 until rows) {
                    var offset = row * totalCols
                    for (index in tensors.indices) {
                        val tensor = tensors[index]
                        val data = tensor.c
                        val cols = tensor.a[1]
                        // Each input contributes cols values starting at row * cols, its own
                        // row-major row. An input with fewer rows than the first one runs past its
                        // data, which throws and returns null.
                        System.arraycopy(data, row * cols, outData, offset, cols)
                        offset += cols
                    }
                }
                return output
            } catch (e: Throwable) {
                y6.a_2.a(e, AnimatedVisibilityHolder::class.java)
                return null
            }
        }

        /**
         * x must lie within rect.a and rect.c, and y within rect.b and rect.d. For a rect with a =
         * 0, b = 0, c = 10 and d = 5, the point (10, 5) is inside and (10.01, 5) is not.
         */
        @JvmStatic
        fun containsPoint(rect: p0.d_2, x: Float, y: Float): Boolean {
            val left = rect.a
            // All four edges are inclusive, so a point on the border counts as inside. A NaN
            // coordinate is never inside.
            return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
        }

        /**
         * Runs a stride-1 convolution along axis 1 of a [batch, length, inChannels] input without
         * padding or bias. The result is a new [batch, outLength, outChannels] tensor.
         */
        @JvmStatic
        fun conv1D(x: a_2, w: a_2): a_2? {
            if (y6.a_2.b(AnimatedVisibilityHolder::class.java)) {
                return null
            }
            try {
                val shape = x.a
                val batch = shape[0]
                val length = shape[1]
                val inChannels = shape[2]
                val kernelShape = w.a
                val kernelSize = kernelShape[0]
                // Valid stride-1 convolution: length 10 with kernel 3 gives 8 positions. The
                // weights are laid out [kernelSize][inChannels][outChannels], and w.a[1] is not
                // read.
                val outLength = length - kernelSize + 1
                val outChannels = kernelShape[2]
                val output = a_2(intArrayOf(batch, outLength, outChannels))
                val inData = x.c
                val outData = output.c
                val weights = w.c
                for (b in 0 until batch) {
                    for (outChannel in 0 until outChannels) {
                        for (position in 0 until outLength) {
                            var sum = 0.0f
                            for (k in 0 until kernelSize) {
                                for (inChannel in 0 until inChannels) {
                                    // With inChannels 2 and outChannels 4, the term for k = 1,
                                    // inChannel = 1 and outChannel = 3 reads weight index (1 * 2 +
                                    // 1) * 4 + 3 = 15. The input row read is position + 1 in the
                                    // same batch.
                                    sum = inData[(k + position) * inChannels + length * inChannels * b + inChannel] *
                                        weights[(k * inChannels + inChannel) * outChannels + outChannel] + sum
                                }
                            }
                            outData[position * outChannels + outLength * outChannels * b + outChannel] = sum
                        }
                    }
                }
                return output
            } catch (e: Throwable) {
                y6.a_2.a(e, AnimatedVisibilityHolder::class.java)
                return null
            }
        }

        /**
         * Returns mul(x, w) with bias[col] added to every cell of column col. For example, x [2,
         * 3], w [3, 4] and b [4] give [2, 4], where each of the 8 cells gets its column's bias.
         */
        @JvmStatic
        fun dense(x: a_2, w: a_2, b: a_2): a_2? {
            if (y6.a_2.b(AnimatedVisibilityHolder::class.java)) {
                return null
            }
            try {
                val rows = x.a[0]
                // The bias length b.a[0] is used as the column count of mul's result.
                val cols = b.a[0]
                val output = mul(x, w)
                val bias = b.c
                // If mul returns null, the !! throws inside the try, so dense also returns null.
                val outData = output!!.c
                // The cells are indexed with the column count taken from b, so b's length has to
                // match w.a[1], the width of mul's result, for each bias to land in its own
                // column.
                for (row in 0 until rows) {
                    for (col in 0 until cols) {
                        outData[row * cols + col] += bias[col]
                    }
                }
                return output
            } catch (e: Throwable) {
                y6.a_2.a(e, AnimatedVisibilityHolder::class.java)
                return null
            }
        }

        /**
         * Turns each text into 128 rows of w, chosen by the ids that g_2.a.d returns for that
         * text. The texts are laid out one after another in a new tensor.
         */
        @JvmStatic
        fun embedding(texts: Array<String>, w: a_2): a_2? {
            if (y6.a_2.b(AnimatedVisibilityHolder::class.java)) {
                return null
            }
            try {
                val count = texts.size
                val dimension = w.a[1]
                // The output is [count, 128, dimension], with each token's row of w copied
                // unchanged.
                val output = a_2(intArrayOf(count, 128, dimension))
                val outData = output.c
                val weights = w.c
                for (textIndex in 0 until count) {
                    // The id list must hold at least 128 entries, since positions 0 to 127 are
                    // read from it. For example, with dimension 8, text 1 at position 2 is written
                    // at offset 2 * 8 + 8 * 128 * 1 = 1040.
                    val tokenIds = g_2.a.d(texts[textIndex])
                    // Each text is encoded as 128 token ids.
                    for (position in 0 until 128) {
                        // A token id outside w's rows makes arraycopy throw, so the whole call
                        // returns null.
                        System.arraycopy(
                            weights, tokenIds[position] * dimension, outData,
                            position * dimension + dimension * 128 * textIndex, dimension,
                        )
                    }
                }
                return output
            } catch (e: Throwable) {
                y6.a_2.a(e, AnimatedVisibilityHolder::class.java)
                return null
            }
        }

        /**
         * Returns an Ic.a_2 with tag 3 and null content.
         */
        @JvmStatic
        fun emptyHolder(): Ic.a_2 {
            return Ic.a_2(3, null)
        }

        /**
         * Deletes stale files for master's use case from the g_2.b() directory. It then makes sure
         * the file for the current version reaches the j_2 built from slaves, through a download
         * when needed.
         */
        @JvmStatic
        fun refreshModelFiles(master: d_2, slaves: ArrayList<*>) {
            val useCase = master.a
            val directory = g_2.b()
            val versionId = master.d
            if (directory != null) {
                val files = directory.listFiles()
                if (files != null && files.size != 0) {
                    // Files of other versions of this use case are deleted.
                    val currentPrefix = useCase + "_" + versionId
                    for (file in files) {
                        val name = file.name
                        // For example, with use case "x" and version 3, "x_2" is deleted and "x_3"
                        // is kept.
                        if (name.startsWith(useCase, false) && !name.startsWith(currentPrefix, false)) {
                            file.delete()
                        }
                    }
                }
            }
            // If g_2.b() returns null, the cleanup is skipped and File(null, fileName) is a path
            // relative to the working directory.
            val fileName = master.a + "_" + versionId
            // onReady is built from slaves and 20. It receives the model file either from the
            // download task or directly in the else branch.
            val onReady = com.google.firebase.crashlytics.internal.common.j_2(slaves, 20)
            val assetUri = master.b
            val file = File(g_2.b(), fileName)
            // The file is downloaded only when assetUri is set and the file is missing. Otherwise
            // onReady receives the file at once, whether or not it exists.
            if (assetUri != null && !file.exists()) {
                // onReady is handed to m6.j_2 here rather than called in this method, so slaves
                // are reached through that task.
                m6.j_2(assetUri, file, onReady).execute()
            } else {
                onReady.b(file)
            }
        }

    /**
     * An abstract hook with no body here, like the four after it. A concrete subclass supplies how
     * waiter links, waiter threads, listeners and values of an L3.i_2 are written.
     */
    abstract fun linkWaiters(waiter: L3.h_2?, next: L3.h_2?)

    abstract fun setWaiterThread(waiter: L3.h_2?, thread: Thread?)

    /**
     * Each compareAndSwap hook takes one field of future, an expected value and an update value,
     * and returns a Boolean outcome that the subclass decides.
     */
    abstract fun compareAndSwapListeners(future: L3.i_2?, expect: L3.d_2?, update: L3.d_2?): Boolean

    abstract fun compareAndSwapValue(future: L3.i_2?, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSwapWaiters(future: L3.i_2?, expect: L3.h_2?, update: L3.h_2?): Boolean
