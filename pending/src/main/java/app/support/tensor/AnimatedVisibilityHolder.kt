package app.support.tensor

import D.F_2
import G.n0_2
import G.r0_2
import androidx.compose.ui.layout.MeasurePolicy
import G0.b0_2
import J0.t0_2
import R0.E_2
import T.Y_2
import T.k1_2
import androidx.compose.material.Colors
import T4.k_2
import androidx.compose.runtime.SkippableUpdater
import kotlin.Any
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.sdk.util.J_2
import app.ui.layout.s_2
import androidx.compose.ui.Modifier
import java.io.File
import app.chat.ui5.t
import app.zoom.o_2
import app.flow2.r_2
import app.flow2.u_2
import org.json.JSONException
import org.json.JSONObject
import q0.P_2
import androidx.compose.ui.graphics.Color
import s9.w_2
import app.ui3.G0_2
import app.ui3.l0_2
import va.l
import va.n_2
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

abstract class AnimatedVisibilityHolder {
    companion object {
        @JvmStatic
        fun flatten(x: a_2) {
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AnimatedVisibilityHolder::class.java)) {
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
                val size = g_2.a(newShape)
                val data = FloatArray(size)
                // Copies at most min(x.b, size) values and leaves the rest of the new array at 0.
                System.arraycopy(x.c, 0, data, 0, Math.min(x.b, size))
                x.c = data
                x.b = size
            } catch (e: Throwable) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, AnimatedVisibilityHolder::class.java)
            }
        }

        @JvmStatic
        fun getExtensionOrNull(message: l, extension: n_2): Any? {
            return if (message.j(extension)) message.i(extension) else null
        }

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
                message.m(extension)
                if (!descriptor.c) {
                    throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
                }
                val repeated = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
                // The stored element goes through extension.a before it is returned.
                result = extension.a((repeated as List<*>)[index])
            } else {
                result = null
            }
            return result
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getStringOrNull(name: String, json: JSONObject): String? {
            // A present key is read with getString, which can still throw the declared
            // JSONException.
            if (json.has(name)) {
                return json.getString(name)
            }
            return null
        }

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

        /** Returns the 5-bit slice of [index] starting at [shift]. */
        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int {
            // The result is always 0..31. For example, index 933 with shift 5 gives 29.
            return (index shr shift) and 0x1f
        }

        @JvmStatic
        fun maxPool1D(x: a_2, poolSize: Int): a_2? {
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AnimatedVisibilityHolder::class.java)) {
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
                            val offset = position * channels
                            val outIndex = b * outLength * channels + offset + channel
                            val inIndex = b * length * channels + offset + channel
                            outData[outIndex] = Float.MIN_VALUE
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
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, AnimatedVisibilityHolder::class.java)
                return null
            }
        }

        @JvmStatic
        fun mul(x: a_2, w: a_2): a_2? {
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AnimatedVisibilityHolder::class.java)) {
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
                            outData[outIndex] = inData[row * inner + k] * weights[k * cols + col] + current
                        }
                    }
                }
                return output
            } catch (e: Throwable) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, AnimatedVisibilityHolder::class.java)
                return null
            }
        }

        @JvmStatic
        fun holderOf(vararg parameters: Any?): org.koin.core.parameter.ParametersHolder {
            return org.koin.core.parameter.ParametersHolder(2, w_2.N(parameters))
        }

        @JvmStatic
        fun readAvailable(packet: j8.d_2, dst: ByteArray, offset: Int, length: Int): Int {
            var position = offset
            var remaining = length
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
                        remaining -= count
                        position += count
                        if (remaining <= 0) {
                            break
                        }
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

        @JvmStatic
        fun relu(x: a_2) {
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AnimatedVisibilityHolder::class.java)) {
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
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, AnimatedVisibilityHolder::class.java)
            }
        }

        @JvmStatic
        fun rememberColumnWidths(columns: k_2, horizontalArrangement: G.f_2, composer: androidx.compose.runtime.Composer): Function2<*, *, *> {
            val impl = composer as Composer
            impl.startReplaceableGroup(-649063186)
            impl.startReplaceableGroup(1170180479)
            val columnsChanged = impl.changed(columns)
            var value = impl.rememberedValue()
            // Only a change in columns, or androidx.compose.runtime.Composer.Companion.Empty from impl.rememberedValue(), rebuilds the value. A different
            // horizontalArrangement alone reuses the stored one.
            if (columnsChanged || value === androidx.compose.runtime.Composer.Companion.Empty) {
                value = A5.k_2(20, columns, horizontalArrangement)
                impl.updateRememberedValue(value)
            }
            val result = value as Function2<*, *, *>
            impl.endReplaceGroup()
            impl.endReplaceGroup()
            return result
        }

        @JvmStatic
        fun rememberColumnMeasurePolicy(
            calculateColumnCellWidthConstraints: Function2<*, *, *>,
            fillCellHeight: Boolean,
            horizontalArrangement: G.f_2,
            verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ): MeasurePolicy {
            val impl = composer as Composer
            impl.startReplaceableGroup(-1078558207)
            impl.startReplaceableGroup(-659019486)
            // verticalArrangement is compared with impl.f only when its slot (bits 10–12 of
            // changed) is neither 0xc00 nor otherwise settled; a slot of exactly 2048 forces a
            // rebuild without comparing. BotActionRow passes 3456 (0xd80): the slot reads 0xc00,
            // the xor gives 0, and the test is always false there. horizontalArrangement is not
            // part of this check at all.
            val invalid = impl.changedInstance(calculateColumnCellWidthConstraints) or impl.changed(fillCellHeight) or
                (((changed and 0x1c00) xor 0xc00) > 2048 && impl.changed(verticalArrangement) || (changed and 0xc00) == 2048)
            var value = impl.rememberedValue()
            if (invalid || value === androidx.compose.runtime.Composer.Companion.Empty) {
                val mainAxisArrangement = T4.a_2(verticalArrangement, 0)
                val spacing = verticalArrangement.a()
                val crossAxisArrangement = T4.a_2(horizontalArrangement, 1)
                value = T4.f_2(
                    calculateColumnCellWidthConstraints, fillCellHeight, mainAxisArrangement, spacing,
                    crossAxisArrangement, horizontalArrangement.d,
                )
                impl.updateRememberedValue(value)
            }
            val measurePolicy = value as MeasurePolicy
            impl.endReplaceGroup()
            impl.endReplaceGroup()
            return measurePolicy
        }

        @JvmStatic
        fun rememberAnimatedState(composer: androidx.compose.runtime.Composer): o_2 {
            val impl = composer as Composer
            impl.startReplaceableGroup(1601704906)
            val animationSpec = A.f_2.o()
            impl.startReplaceableGroup(790658915)
            var value = impl.rememberedValue()
            // Built once: A.f_2.o() is called on every pass, but its result is used only on the
            // first, and later passes return the same o_2.
            if (value === androidx.compose.runtime.Composer.Companion.Empty) {
                value = o_2(5.0f, 0L, animationSpec)
                impl.updateRememberedValue(value)
            }
            val state = value as o_2
            impl.endReplaceGroup()
            impl.endReplaceGroup()
            return state
        }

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

        @JvmStatic
        fun softmax(x: a_2) {
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AnimatedVisibilityHolder::class.java)) {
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
                        data[index] = Math.exp((data[index] - max).toDouble()).toFloat()
                        sum += data[index]
                    }
                    for (index in start until end) {
                        data[index] = data[index] / sum
                    }
                }
            } catch (e: Throwable) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, AnimatedVisibilityHolder::class.java)
            }
        }

        @JvmStatic
        fun hyphensToString(value: Int): String {
            return if (hyphensEquals(value, 1)) "Hyphens.None"
            else if (hyphensEquals(value, 2)) "Hyphens.Auto"
            else if (hyphensEquals(value, Int.MIN_VALUE)) "Hyphens.Unspecified" else "Invalid"
        }

        @JvmStatic
        fun transpose2D(x: a_2): a_2? {
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AnimatedVisibilityHolder::class.java)) {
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
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, AnimatedVisibilityHolder::class.java)
                return null
            }
        }

        @JvmStatic
        fun transpose3D(x: a_2): a_2? {
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AnimatedVisibilityHolder::class.java)) {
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
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, AnimatedVisibilityHolder::class.java)
                return null
            }
        }

        @JvmStatic
        suspend fun walk(visitor: J_2, node: u_2) {
            // A file entry that is not an nd.d_2 throws ClassCastException.
            for (file in (node as r_2).c.f as LinkedHashSet<*>) {
                // Visiting a file does nothing here.
                file as nd.d_2
            }
            // Children are visited in the set's insertion order.
            for (child in (node as r_2).c.e as LinkedHashSet<*>) {
                visitor.Y(child as u_2)
            }
        }

        @JvmStatic
        fun ActionItem(
            modifier: Modifier,
            tint: Long,
            icon: v0.c_2,
            label: String,
            badge: String?,
            onClick: Function0<*>,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int,
        ) {
            var color = tint
            val impl = composer as Composer
            impl.startRestartGroup(-502378189)
            // The tint slot is forced to 0x30 and never compared.
            var dirty = (if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(icon)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changed(label)) 2048 else 1024)
            }
            val badgeDefault = defaults and 0x10
            var badgeText = badge
            if (badgeDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(badge)) 16384 else 8192)
            }
            val allDirty = if ((0x30000 and changed) == 0) dirty or (if (impl.changedInstance(onClick)) 131072 else 65536) else dirty
            // Same slot test as the other functions, over six slots: 0x12493 against 74898
            // (0x12492). The forced values 0x30 (tint) and 0x6000 (defaulted badge) have their low
            // slot bit set, so they never block skipping on their own.
            if ((allDirty and 0x12493) == 74898 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val modifierCompanion = androidx.compose.ui.Modifier.Companion
                color = Color.White.value.toLong()
                if (badgeDefault != 0) {
                    badgeText = ""
                }
                val boxPolicy = G.p_2.e(androidx.compose.ui.Alignment.Companion.TopStart, false)
                val boxKey = impl.compoundKeyHash
                val boxLocals = impl.currentCompositionLocalMap
                val boxModifier = j0.a_2.d(impl, modifier)
                val constructor = I0.j_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = I0.j_2.g
                X.d_2.V(impl, boxPolicy, setMeasurePolicy)
                val setLocals = I0.j_2.f
                X.d_2.V(impl, boxLocals, setLocals)
                val setCompositeKeyHash = I0.j_2.j
                if (impl.inserting || impl.rememberedValue() != boxKey) {
                    j2.r_2.G(boxKey, impl, boxKey, setCompositeKeyHash)
                }
                val setModifier = I0.j_2.d
                X.d_2.V(impl, boxModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val columnModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.d(
                        androidx.compose.foundation.layout.a_2.c(modifierCompanion, 1.0f), false, null, onClick, 7,
                    ),
                    0.0f, 12f, 1,
                )
                val centerHorizontally = androidx.compose.ui.Alignment.Companion.CenterHorizontally
                val spacing = 8f
                val columnPolicy = G.w_2.a(G.k_2.i(spacing, androidx.compose.ui.Alignment.Companion.CenterVertically), centerHorizontally, impl, 54)
                val columnKey = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnNodeModifier = j0.a_2.d(impl, columnModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                X.d_2.V(impl, columnPolicy, setMeasurePolicy)
                X.d_2.V(impl, columnLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != columnKey) {
                    j2.r_2.G(columnKey, impl, columnKey, setCompositeKeyHash)
                }
                X.d_2.V(impl, columnNodeModifier, setModifier)
                Y_2.a(
                    icon, null, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 32f), color, impl,
                    ((allDirty shl 6) and 0x1c00) or (((allDirty shr 6) and 0xe) or 0x1b0), 0,
                )
                val fontSize = Wc.g_2.Q(12)
                val lineHeight = Wc.g_2.Q(12)
                k1_2.b(
                    label, null, Color(color.toULong()).copy(alpha = 0.6f).value.toLong(), fontSize, null, null, null, 0L, null, null, lineHeight, 0, false,
                    0, 0, null, null, impl, ((allDirty shr 9) and 0xe) or 0xc00, 6, 130034,
                )
                impl.endNode()
                // badgeText is non-null here only if the caller passed a badge or set defaults bit
                // 0x10, which substitutes "". A blank badge, such as "   ", hides the badge box
                // entirely.
                val visibleBadge = if (!badgeText!!.isBlank()) badgeText else null
                impl.startReplaceGroup(1499168350)
                if (visibleBadge != null) {
                    val badgeModifier = O4.A_2.s(
                        androidx.compose.foundation.layout.a_2.i(boxScope.a(modifierCompanion, androidx.compose.ui.Alignment.Companion.TopEnd), 16f, 0.0f, 2),
                        N.f_2.a(),
                    )
                    val startColor = P_2.d(4294398593L)
                    val start = Color(startColor.toULong())
                    val endColor = P_2.d(4294602289L)
                    val gradientModifier = androidx.compose.foundation.layout.a_2.l(
                        android.support.v4.media.c_2.m(arrayOf(start, Color(endColor.toULong())), badgeModifier, null, 0.0f, 6),
                        spacing, 4f,
                    )
                    val bold = androidx.compose.ui.text.font.FontWeight.SemiBold
                    k1_2.b(
                        badgeText, gradientModifier, color, Wc.g_2.Q(10), null, bold, null, 0L, null, null,
                        Wc.g_2.Q(10), 0, false, 0, 0, null, null, impl, ((allDirty shr 12) and 0xe) or 0x30d80, 6,
                        130000,
                    )
                }
                impl.endReplaceGroup()
                impl.endNode()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.d = m5.a_2(modifier, color, icon, label, badgeText, onClick, changed, defaults)
            }
        }

        @JvmStatic
        fun BotActionRow(
            modifier: Modifier?,
            botId: String,
            enabled: Boolean,
            callCount: Function0<*>,
            onGiftClick: Function1<*, *>,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(733826972)
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(botId)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(enabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(callCount)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onGiftClick)) 16384 else 8192)
            }
            val currentModifier: Modifier?
            if ((dirty and 0x2493) == 9362 && impl.skipping) {
                impl.skipToGroupEnd()
                currentModifier = modifier
            } else {
                val modifierCompanion = androidx.compose.ui.Modifier.Companion
                val rowModifier = androidx.compose.ui.draw.a_2.c(
                    androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                    ),
                    k5.p_2(5),
                )
                val spacing = 8f
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(rowModifier, spacing)
                val columns = k_2(4)
                val verticalArrangement = G.k_2.g(spacing)
                val horizontalArrangement = G.k_2.g(spacing)
                impl.startReplaceableGroup(-278392569)
                val columnWidths = rememberColumnWidths(columns, horizontalArrangement, impl)
                impl.startReplaceableGroup(-640399265)
                val columnsChanged = impl.changed(columns)
                var fillValue = impl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Companion.Empty
                // Keyed only on columns, so fillCellHeight is always true.
                if (columnsChanged || fillValue === empty) {
                    fillValue = true
                    impl.updateRememberedValue(fillValue)
                }
                val fillCellHeight = fillValue as Boolean
                impl.endReplaceGroup()
                // 3456 (0xd80) fills slots 2 and 3, so rememberColumnMeasurePolicy neither
                // compares fillCellHeight through changed nor ever counts verticalArrangement as
                // changed.
                val measurePolicy = rememberColumnMeasurePolicy(
                    columnWidths, fillCellHeight, horizontalArrangement, verticalArrangement, impl, 3456,
                )
                impl.startReplaceableGroup(-1323940314)
                val key = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val constructor = I0.j_2.b
                val skippableContent = b0_2.i(paddedModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                X.d_2.V(impl, measurePolicy, I0.j_2.g)
                X.d_2.V(impl, locals, I0.j_2.f)
                val setCompositeKeyHash = I0.j_2.j
                if (impl.inserting || impl.rememberedValue() != key) {
                    j2.r_2.G(key, impl, key, setCompositeKeyHash)
                }
                skippableContent.invoke(SkippableUpdater(impl), impl, 0)
                impl.startReplaceableGroup(2058660585)
                val gridScope = T4.h_2.a
                val cardsModifier = gridScope.a(1)
                val cardsIcon = e6.n_2.A(impl, 2131230982)
                impl.startReplaceGroup(-1689774661)
                val botIdDirty = dirty and 0x70
                // The cards lambda captures both botId and enabled, so it is rebuilt when either
                // slot reports 32 or 256. The gifts lambda depends only on onGiftClick and the
                // call lambda only on botId.
                val cardsChanged = (if ((dirty and 0x380) == 256) 1 else 0) or (if (botIdDirty == 32) 1 else 0)
                var cardsClick = impl.rememberedValue()
                if (cardsChanged != 0 || cardsClick === empty) {
                    cardsClick = i5.l(botId, enabled, 2)
                    impl.updateRememberedValue(cardsClick)
                }
                val onCardsClick = cardsClick as Function0<*>
                impl.endReplaceGroup()
                // changed = 3072 fills ActionItem's label slot (0xc00), so the literal label is
                // never compared. defaults = 18 has bit 0x10 set, so the null badge is replaced by
                // an empty string and no badge is drawn.
                ActionItem(cardsModifier, 0L, cardsIcon, "My Cards", null, onCardsClick, impl, 3072, 18)
                val giftsModifier = gridScope.a(1)
                val giftsIcon = e6.n_2.A(impl, 2131230995)
                impl.startReplaceGroup(-1689760096)
                val giftChanged = if ((dirty and 0xe000) == 16384) 1 else 0
                var giftsClick = impl.rememberedValue()
                if (giftChanged != 0 || giftsClick === empty) {
                    giftsClick = t(4, onGiftClick)
                    impl.updateRememberedValue(giftsClick)
                }
                val onGiftsClick = giftsClick as Function0<*>
                impl.endReplaceGroup()
                ActionItem(giftsModifier, 0L, giftsIcon, "Gifts", null, onGiftsClick, impl, 3072, 18)
                val callModifier = gridScope.a(1)
                val callIcon = e6.n_2.A(impl, 2131231080)
                // callCount is invoked on every pass through this branch and is not cached. For
                // example, 3 gives "3 Time", while 0 or a negative count gives "Unlock".
                val count = (callCount.invoke() as Number).toInt()
                val callBadge = if (count > 0) "$count Time" else "Unlock"
                impl.startReplaceGroup(-1689749480)
                val callChanged = if (botIdDirty == 32) 1 else 0
                var callClick = impl.rememberedValue()
                if (callChanged != 0 || callClick === empty) {
                    callClick = U4.m_2(botId, 10)
                    impl.updateRememberedValue(callClick)
                }
                val onCallClick = callClick as Function0<*>
                impl.endReplaceGroup()
                // defaults = 2 leaves bit 0x10 clear, so callBadge is used as given and must not
                // be null.
                ActionItem(callModifier, 0L, callIcon, "Call", callBadge, onCallClick, impl, 3072, 2)
                impl.endReplaceGroup()
                impl.endNode()
                impl.endReplaceGroup()
                impl.endReplaceGroup()
                currentModifier = modifierCompanion
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.d = k5.h_2(currentModifier, botId, enabled, callCount, onGiftClick, changed)
            }
        }

        @JvmStatic
        fun BackPressHandler(enabled: Boolean, onBack: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
            var isEnabled = enabled
            val impl = composer as Composer
            impl.startRestartGroup(-361453782)
            val enabledDefault = defaults and 1
            // With defaults bit 1 the enabled slot is forced to 6 and enabled becomes true.
            val enabledDirty = if (enabledDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (impl.changed(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            val dirty = if ((changed and 0x30) == 0) enabledDirty or (if (impl.changed(onBack)) 32 else 16) else enabledDirty
            if ((dirty and 0x13) == 18 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                val currentOnBack = X.d_2.R(onBack, impl)
                impl.startReplaceableGroup(-971159753)
                var callbackValue = impl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Companion.Empty
                // backCallback is built once with the first isEnabled and currentOnBack and is
                // never rebuilt. A later isEnabled reaches it only through C.q_2(3, backCallback,
                // isEnabled), which is rebuilt when either of them compares changed.
                if (callbackValue === empty) {
                    callbackValue = f.d_2(isEnabled, currentOnBack)
                    impl.updateRememberedValue(callbackValue)
                }
                val backCallback = callbackValue as f.d_2
                impl.endReplaceGroup()
                impl.startReplaceableGroup(-971159481)
                val enabledChanged = impl.changed(backCallback) or impl.changed(isEnabled)
                var enableEffect = impl.rememberedValue()
                if (enabledChanged || enableEffect === empty) {
                    enableEffect = C.q_2(3, backCallback, isEnabled)
                    impl.updateRememberedValue(enableEffect)
                }
                val updateEnabled = enableEffect as Function0<*>
                impl.endReplaceGroup()
                X.d_2.h(updateEnabled, impl)
                // Throws IllegalStateException when no dispatcher owner is available, so this
                // function needs one to be supplied above it.
                val dispatcherOwner = f.g_2.a(impl)
                    ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                val onBackPressedDispatcher = dispatcherOwner.onBackPressedDispatcher
                val lifecycleOwner =
                    impl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.LifecycleOwner
                impl.startReplaceableGroup(-971159120)
                val ownersChanged = impl.changed(onBackPressedDispatcher) or impl.changed(lifecycleOwner) or impl.changed(backCallback)
                var registration = impl.rememberedValue()
                // The registration lambda is rebuilt when the dispatcher, the lifecycle owner or
                // the callback changes, so a new owner gets its own registration.
                if (ownersChanged || registration === empty) {
                    registration = F_2(onBackPressedDispatcher, 12, lifecycleOwner, backCallback)
                    impl.updateRememberedValue(registration)
                }
                val register = registration as Function1<*, *>
                impl.endReplaceGroup()
                X.d_2.c(lifecycleOwner, onBackPressedDispatcher, register, impl)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.d = f.c_2(isEnabled, onBack, changed, defaults)
            }
        }

        @JvmStatic
        fun OptionCard(
            modifier: Modifier,
            title: String,
            subtitle: String,
            onClick: Function0<*>?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(-1696495815)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(subtitle)) 256 else 128)
            }
            val clickDefault = defaults and 8
            var clickHandler = onClick
            // With defaults bit 8 the onClick slot is forced to 0xc00 and the handler becomes
            // null. Then (dirty and 0x1c00) can never equal 2048, so cardClick is built once and
            // kept.
            if (clickDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClick)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val modifierCompanion = androidx.compose.ui.Modifier.Companion
                if (clickDefault != 0) {
                    clickHandler = null
                }
                val outerRadius = 14f
                val clipped = O4.A_2.s(modifier, N.f_2.b(outerRadius))
                val borderWidth = 2f
                val outerShape = N.f_2.b(outerRadius)
                val borderedModifier = androidx.compose.foundation.layout.a_2.k(
                    Fc.c_2.h(clipped, borderWidth, P_2.d(4286138602L), outerShape), borderWidth,
                )
                val boxPolicy = G.p_2.e(androidx.compose.ui.Alignment.Companion.TopStart, false)
                val key = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val nodeModifier = j0.a_2.d(impl, borderedModifier)
                val constructor = I0.j_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                X.d_2.V(impl, boxPolicy, I0.j_2.g)
                X.d_2.V(impl, locals, I0.j_2.f)
                val setCompositeKeyHash = I0.j_2.j
                if (impl.inserting || impl.rememberedValue() != key) {
                    j2.r_2.G(key, impl, key, setCompositeKeyHash)
                }
                X.d_2.V(impl, nodeModifier, I0.j_2.d)
                val fillModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                val innerRadius = 12f
                val innerClipped = O4.A_2.s(fillModifier, N.f_2.b(innerRadius))
                val innerShape = N.f_2.b(innerRadius)
                val innerBordered = Fc.c_2.h(innerClipped, borderWidth, Color.Black.value.toLong(), innerShape)
                impl.startReplaceGroup(1369448494)
                val clickChanged = if ((dirty and 0x1c00) == 2048) 1 else 0
                var clickValue = impl.rememberedValue()
                if (clickChanged != 0 || clickValue === androidx.compose.runtime.Composer.Companion.Empty) {
                    clickValue = B5.g_2(clickHandler, 16)
                    impl.updateRememberedValue(clickValue)
                }
                val cardClick = clickValue as Function0<*>
                impl.endReplaceGroup()
                vc.l.f(
                    androidx.compose.foundation.a_2.d(innerBordered, false, null, cardClick, 7), null, H5.e_2.a,
                    f0.b_2.b(-1181476370, H5.b_2(title, subtitle, 0), impl), impl, 3456, 2,
                )
                impl.endNode()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.d = H5.a_2(modifier, title, subtitle, clickHandler, changed, defaults, 0)
            }
        }

        @JvmStatic
        fun DiscoveryCard(
            modifier: Modifier,
            name: String,
            description: String,
            highlighted: Boolean,
            blurred: Boolean,
            imageUrl: String?,
            avatarUrl: String?,
            onClick: Function0<*>,
            onSecondaryClick: Function0<*>,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(-2051962436)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(name)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(description)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changed(highlighted)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(blurred)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(imageUrl)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(avatarUrl)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClick)) 8388608 else 4194304)
            }
            val allDirty =
                if ((0x6000000 and changed) == 0) dirty or (if (impl.changedInstance(onSecondaryClick)) 67108864 else 33554432) else dirty
            // The mask 0x2492493 keeps bit 0 plus the lowest bit of each of the nine 3-bit
            // parameter slots (bits 1, 4, …, 25). The result equals 38347922 (0x2492492) only when
            // bit 0 is clear and every slot holds the value chosen when impl.f, impl.g or impl.h
            // returned false (2, 16, 128, …). A slot holding 4, 32, 256, … fails the test.
            // impl.skipping must also be true before impl.skipToGroupEnd() replaces the whole body.
            if ((0x2492493 and allDirty) == 38347922 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                impl.startDefaults()
                if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                    impl.skipToGroupEnd()
                }
                impl.endDefaults()
                impl.startReplaceGroup(1680784424)
                // The value is rebuilt when blurred's slot (bits 13–15) reads 16384. If the slot
                // bits are unsettled, it is rebuilt when impl.changed(blurred) returns true. A new model
                // from U4.l.a() alone does not rebuild it.
                val blurChanged = !((((0xe000 and allDirty) xor 0x6000) <= 16384 || !impl.changed(blurred)) &&
                    (allDirty and 0x6000) != 16384)
                var blurValue = impl.rememberedValue()
                if (blurChanged || blurValue === androidx.compose.runtime.Composer.Companion.Empty) {
                    if (blurred) {
                        val model = U4.l.a()
                        // Without a model the blur falls back to radius 9 and scale 0.5f.
                        val blurRadius = if (model != null) model.discoveryBlur else 9
                        val model1 = U4.l.a()
                        val scale = if (model1 != null) model1.discoveryScale else 0.5f
                        blurValue = S5.b_2(blurRadius, scale)
                    } else {
                        blurValue = null
                    }
                    impl.updateRememberedValue(blurValue)
                }
                val blur = blurValue as S5.b_2?
                impl.endReplaceGroup()
                g6.c_2.r(
                    onClick, modifier, false, N.f_2.b(12f), 0L, 0L, null, 0.0f, null,
                    f0.b_2.b(
                        -1773098749,
                        O5.b_2(imageUrl, avatarUrl, blur, highlighted, name, description, onSecondaryClick),
                        impl,
                    ),
                    impl, ((allDirty shr 21) and 0xe) or 0x30000000 or ((allDirty shl 3) and 0x70), 500,
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.d = O5.a_2(
                    modifier, name, description, highlighted, blurred, imageUrl, avatarUrl, onClick,
                    onSecondaryClick, changed,
                )
            }
        }

        @JvmStatic
        fun ExpandableFadingContent(
            modifier: Modifier?,
            expanded: MutableState?,
            toggle: kotlin.jvm.functions.Function4?,
            collapsedAlpha: Float,
            expandedAlpha: Float,
            fadeHeight: Float,
            content: androidx.compose.runtime.internal.ComposableLambda,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int,
        ) {
            var currentModifier = modifier
            var expandedState = expanded
            var currentToggle = toggle
            var minAlpha = collapsedAlpha
            var maxAlpha = expandedAlpha
            val impl = composer as Composer
            impl.startRestartGroup(-2831035)
            var dirty = changed or 6
            val expandedDefault = defaults and 2
            if (expandedDefault != 0) {
                dirty = changed or 0x36
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(expanded)) 32 else 16)
            }
            // 0x6d80 sets slots 2, 3 and 4 (bits 7–8, 10–11 and 13–14) to 0b110, so toggle,
            // collapsedAlpha and expandedAlpha are never compared here.
            var allDirty = dirty or 0x6d80
            if ((changed and 0x30000) == 0) {
                allDirty = allDirty or (if (impl.changed(fadeHeight)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                allDirty = allDirty or (if (impl.changedInstance(content)) 1048576 else 524288)
            }
            if ((0x92493 and allDirty) == 599186 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val modifierCompanion = androidx.compose.ui.Modifier.Companion
                val empty = androidx.compose.runtime.Composer.Companion.Empty
                if (expandedDefault != 0) {
                    impl.startReplaceGroup(1665448845)
                    var stateValue = impl.rememberedValue()
                    if (stateValue === empty) {
                        stateValue = mutableStateOf(false, structuralEqualityPolicy)
                        impl.updateRememberedValue(stateValue)
                    }
                    expandedState = stateValue as MutableState
                    impl.endReplaceGroup()
                }
                // expanded must be non-null unless defaults bit 2 is set, in which case a
                // remembered state starting at false is used instead.
                val state = expandedState!!
                val toggleContent = Z5.g_2.a
                currentToggle = toggleContent
                val density = impl.consume(LocalDensity) as androidx.compose.ui.unit.Density
                // The alpha target is 1.0 when expanded and 0.45 when collapsed, regardless of the
                // alpha parameters.
                val alpha = A.j_2.b(if (state.value as Boolean) 1.0f else 0.45f, null, 0.005f, "", impl, 3456, 18)
                impl.startReplaceGroup(1665465067)
                // fadeHeight is slot 5 (bits 16–18). The pixel value from density.f0 is recomputed
                // only when that slot reads 131072.
                val fadeChanged = if ((0x70000 and allDirty) == 131072) 1 else 0
                var fadeValue = impl.rememberedValue()
                if (fadeChanged != 0 || fadeValue === empty) {
                    fadeValue = density.run { Dp(fadeHeight.toFloat()).toPx() }
                    impl.updateRememberedValue(fadeValue)
                }
                val fadeHeightPx = (fadeValue as Number).toFloat()
                impl.endReplaceGroup()
                val boxPolicy = G.p_2.e(androidx.compose.ui.Alignment.Companion.TopStart, false)
                val boxKey = impl.compoundKeyHash
                val boxLocals = impl.currentCompositionLocalMap
                val boxModifier = j0.a_2.d(impl, modifierCompanion)
                val constructor = I0.j_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = I0.j_2.g
                X.d_2.V(impl, boxPolicy, setMeasurePolicy)
                val setLocals = I0.j_2.f
                X.d_2.V(impl, boxLocals, setLocals)
                val setCompositeKeyHash = I0.j_2.j
                if (impl.inserting || impl.rememberedValue() != boxKey) {
                    j2.r_2.G(boxKey, impl, boxKey, setCompositeKeyHash)
                }
                val setModifier = I0.j_2.d
                X.d_2.V(impl, boxModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val clipped = O4.A_2.t(modifierCompanion)
                val gravity = E6.b_2.End
                // The fading edge is 40 tall while collapsed and 0 while expanded.
                val edgeHeight = if (state.value as Boolean) 0f else 40f
                val fillType = E6.a_2.a
                val fadingModifier = G0_2.p0(clipped, gravity, edgeHeight, fillType)
                impl.startReplaceGroup(1496262762)
                // The collapsedAlpha and expandedAlpha slots are always forced to 0b110 by 0x6d80.
                // So (allDirty and 0x1c00) is at least 0xc00 and never 2048, and (allDirty and
                // 0xe000) is at least 0x6000 and never 16384. Only alpha and fadeHeightPx can
                // rebuild this value.
                val policyChanged = impl.changed(alpha) or ((allDirty and 0x1c00) == 2048) or
                    ((0xe000 and allDirty) == 16384) or impl.changed(fadeHeightPx)
                var policyValue = impl.rememberedValue()
                minAlpha = 0.45f
                if (policyChanged || policyValue === empty) {
                    policyValue = Z5.e_2(alpha, 0.45f, 1.0f, fadeHeightPx)
                    impl.updateRememberedValue(policyValue)
                }
                val contentPolicy = policyValue as MeasurePolicy
                impl.endReplaceGroup()
                val contentKey = impl.compoundKeyHash
                val contentLocals = impl.currentCompositionLocalMap
                val contentModifier = j0.a_2.d(impl, fadingModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                X.d_2.V(impl, contentPolicy, setMeasurePolicy)
                X.d_2.V(impl, contentLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != contentKey) {
                    j2.r_2.G(contentKey, impl, contentKey, setCompositeKeyHash)
                }
                X.d_2.V(impl, contentModifier, setModifier)
                // Shifts content's slot (bits 19–21) down to bits 1–3 for its own call.
                content.invoke(impl, (allDirty shr 18) and 0xe)
                impl.endNode()
                toggleContent.d(boxScope, state, impl, (allDirty and 0x380) or ((allDirty and 0x70) or 6))
                impl.endNode()
                currentModifier = modifierCompanion
                maxAlpha = 1.0f
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.d = Z5.c_2(
                    currentModifier, expandedState, currentToggle, minAlpha, maxAlpha, fadeHeight, content, changed,
                    defaults,
                )
            }
        }

        @JvmStatic
        fun AnimatedOverlay(boxScope: androidx.compose.foundation.layout.BoxScope, state: MutableState, composer: androidx.compose.runtime.Composer, changed: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(-645145857)
            val scopeDirty = if ((changed and 6) == 0) (if (impl.changed(boxScope)) 4 else 2) or changed else changed
            val dirty = if ((changed and 0x30) == 0) scopeDirty or (if (impl.changed(state)) 32 else 16) else scopeDirty
            // 0x13 against 18 holds when bit 0 is clear and both slots carry the values chosen on
            // a false comparison (2 and 16).
            if ((dirty and 0x13) == 18 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val alignedModifier = boxScope.a(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.BottomEnd)
                val visible = state.value as Boolean
                O4.A_2.b(
                    visible, alignedModifier, Q5.d_2(8), null, "", null,
                    f0.b_2.b(-1750688996, H5.v_2(state, 1), impl), impl, 1597824, 40,
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.d = C5.h_2(boxScope, state, changed, 13)
            }
        }

        @JvmStatic
        fun FullScreenPrompt(
            modifier: Modifier?,
            title: String,
            message: String,
            onConfirm: Function0<*>,
            onDismiss: Function0<*>,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(631591154)
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(message)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onConfirm)) 2048 else 1024)
            }
            val allDirty = if ((changed and 0x6000) == 0) dirty or (if (impl.changedInstance(onDismiss)) 16384 else 8192) else dirty
            // The modifier slot is forced to 6, and the root box always uses androidx.compose.ui.Modifier.Companion.
            val currentModifier: Modifier?
            if ((allDirty and 0x2493) == 9362 && impl.skipping) {
                impl.skipToGroupEnd()
                currentModifier = modifier
            } else {
                val modifierCompanion = androidx.compose.ui.Modifier.Companion
                currentModifier = modifierCompanion
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val boxPolicy = G.p_2.e(androidx.compose.ui.Alignment.Companion.BottomCenter, false)
                val key = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val nodeModifier = j0.a_2.d(impl, fillMaxSize)
                val constructor = I0.j_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                X.d_2.V(impl, boxPolicy, I0.j_2.g)
                X.d_2.V(impl, locals, I0.j_2.f)
                val setCompositeKeyHash = I0.j_2.j
                if (impl.inserting || impl.rememberedValue() != key) {
                    j2.r_2.G(key, impl, key, setCompositeKeyHash)
                }
                X.d_2.V(impl, nodeModifier, I0.j_2.d)
                g6.c_2.q(
                    modifierCompanion, null, Color.White.value.toLong(), 0L, null, 0.0f,
                    f0.b_2.b(467111220, O5.d_2(title, message, onConfirm, onDismiss), impl), impl, 1573254, 58,
                )
                impl.endNode()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.d = J5.j_2(currentModifier, title, message, onConfirm, onDismiss, changed)
            }
        }

        @JvmStatic
        fun BotProfileHeader(
            modifier: Modifier,
            avatarUrl: String?,
            name: String,
            description: String,
            tags: List<String>,
            id: String,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(411957917)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(avatarUrl)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(name)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changed(description)) 2048 else 1024)
            }
            val allDirty = if ((changed and 0x6000) == 0) dirty or (if (impl.changedInstance(tags)) 16384 else 8192) else dirty
            if ((allDirty and 0x2493) == 9362 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val modifierCompanion = androidx.compose.ui.Modifier.Companion
                impl.startReplaceGroup(2021635384)
                val tagsChanged = impl.changed(tags)
                var tagsValue = impl.rememberedValue()
                // Blank tags are dropped before caching. For example, ["", " ", "a"] keeps only
                // "a", and an all-blank list hides the tag row.
                if (tagsChanged || tagsValue === androidx.compose.runtime.Composer.Companion.Empty) {
                    val nonBlankTags = ArrayList<String>()
                    tagsValue = nonBlankTags
                    for (tag in tags) {
                        if (!tag.isBlank()) {
                            nonBlankTags.add(tag)
                        }
                    }
                    impl.updateRememberedValue(tagsValue)
                }
                val visibleTags = tagsValue as List<*>
                impl.endReplaceGroup()
                val topArrangement = G.k_2.b
                val startAlignment = androidx.compose.ui.Alignment.Companion.Start
                val columnPolicy = G.w_2.a(topArrangement, startAlignment, impl, 0)
                val columnKey = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnModifier = j0.a_2.d(impl, modifier)
                val constructor = I0.j_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = I0.j_2.g
                X.d_2.V(impl, columnPolicy, setMeasurePolicy)
                val setLocals = I0.j_2.f
                X.d_2.V(impl, columnLocals, setLocals)
                val setCompositeKeyHash = I0.j_2.j
                if (impl.inserting || impl.rememberedValue() != columnKey) {
                    j2.r_2.G(columnKey, impl, columnKey, setCompositeKeyHash)
                }
                val setModifier = I0.j_2.d
                X.d_2.V(impl, columnModifier, setModifier)
                val rowModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, 12f, 1,
                )
                val centerVertically = androidx.compose.ui.Alignment.Companion.Top
                val rowPolicy = n0_2.b(G.k_2.a, centerVertically, impl, 48)
                val rowKey = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap
                val rowNodeModifier = j0.a_2.d(impl, rowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                X.d_2.V(impl, rowPolicy, setMeasurePolicy)
                X.d_2.V(impl, rowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowKey) {
                    j2.r_2.G(rowKey, impl, rowKey, setCompositeKeyHash)
                }
                X.d_2.V(impl, rowNodeModifier, setModifier)
                val rowScope = r0_2.a
                val avatarSize = androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.a_2.m(modifierCompanion, 16f, 0.0f, 2), 84f,
                )
                val colorSchemeLocal = T.B_2.a
                val borderColor = (impl.consume(colorSchemeLocal) as Colors).e()
                val circle = N.f_2.a
                val avatarModifier = O4.A_2.s(
                    androidx.compose.foundation.layout.a_2.c(Fc.c_2.h(avatarSize, 2f, borderColor, circle), 1.0f),
                    circle,
                )
                val avatarPolicy = G.p_2.e(androidx.compose.ui.Alignment.Companion.TopStart, false)
                val avatarKey = impl.compoundKeyHash
                val avatarLocals = impl.currentCompositionLocalMap
                val avatarNodeModifier = j0.a_2.d(impl, avatarModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                X.d_2.V(impl, avatarPolicy, setMeasurePolicy)
                X.d_2.V(impl, avatarLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != avatarKey) {
                    j2.r_2.G(avatarKey, impl, avatarKey, setCompositeKeyHash)
                }
                X.d_2.V(impl, avatarNodeModifier, setModifier)
                val placeholderModifier = androidx.compose.foundation.layout.b_2.a.a(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 0.5f), androidx.compose.ui.Alignment.Companion.Center,
                )
                val fit = androidx.compose.ui.layout.ContentScale.Companion.FillWidth
                Wc.g_2.l(e6.n_2.A(impl, 2131230820), null, placeholderModifier, null, fit, 0.0f, null, impl, 24624, 104)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val crop = androidx.compose.ui.layout.ContentScale.Companion.Crop
                // Moves avatarUrl's slot (bits 4–6) into the callee's first slot.
                s_2.a(avatarUrl, null, fillMaxSize, androidx.compose.ui.Alignment.Companion.TopCenter, crop, null, impl, ((allDirty shr 3) and 0xe) or 0x1b01b0, 1944)
                impl.endNode()
                val weighted = rowScope.a(modifierCompanion, 1.0f, true)
                val textEndPadding = 8f
                val textSpacing = textEndPadding
                val textModifier = androidx.compose.foundation.layout.a_2.n(weighted, 0.0f, 0.0f, textEndPadding, 0.0f, 11)
                val textPolicy = G.w_2.a(G.k_2.g(textSpacing), startAlignment, impl, 6)
                val textKey = impl.compoundKeyHash
                val textLocals = impl.currentCompositionLocalMap
                val textNodeModifier = j0.a_2.d(impl, textModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                X.d_2.V(impl, textPolicy, setMeasurePolicy)
                X.d_2.V(impl, textLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != textKey) {
                    j2.r_2.G(textKey, impl, textKey, setCompositeKeyHash)
                }
                X.d_2.V(impl, textNodeModifier, setModifier)
                val bold = androidx.compose.ui.text.font.FontWeight.SemiBold
                val nameSize = Wc.g_2.Q(18)
                val nameLineHeight = Wc.g_2.Q(18)
                k1_2.b(
                    name, null, (impl.consume(colorSchemeLocal) as Colors).b(), nameSize, null, bold, null, 0L, null, null,
                    nameLineHeight, 0, false, 0, 0, null, null, impl, ((allDirty shr 6) and 0xe) or 0x30c00, 6,
                    130002,
                )
                val descriptionSize = Wc.g_2.Q(12)
                val descriptionLineHeight = Wc.g_2.Q(16)
                k1_2.b(
                    description, null, Color((impl.consume(colorSchemeLocal) as Colors).b().toULong()).copy(alpha = 0.5f).value.toLong(), descriptionSize, null,
                    null, null, 0L, null, null, descriptionLineHeight, 0, false, 0, 0, null, null, impl,
                    ((allDirty shr 9) and 0xe) or 0xc00, 6, 130034,
                )
                impl.startReplaceGroup(-245917499)
                if (!visibleTags.isEmpty()) {
                    val tagSpacing = 4f
                    val verticalArrangement = G.k_2.g(tagSpacing)
                    G.M_2.a(
                        null, G.k_2.g(tagSpacing), verticalArrangement, 0, 0, null,
                        f0.b_2.b(-587501331, F5.p_2(visibleTags, 1), impl), impl, 1573296, 57,
                    )
                }
                impl.endReplaceGroup()
                // These three p(true) calls pair with the U() calls of the text column, the row
                // and the outer column, innermost first; the avatar box was closed earlier.
                impl.endNode()
                impl.endNode()
                impl.endNode()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.d = C5.b_2(modifier, avatarUrl, name, description, tags, id, changed, 7)
            }
        }

        @JvmStatic
        fun BotDetailSheet(
            modifier: Modifier,
            imageUrl: String?,
            onPrimaryClick: Function0<*>,
            onSecondaryClick: Function0<*>,
            onTertiaryClick: Function0<*>,
            onMenuClick: Function0<*>,
            onItemSelected: Function1<*, *>,
            onOptionSelected: Function1<*, *>,
            onDismissRequest: Function0<*>,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(-1424227455)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(imageUrl)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onPrimaryClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onSecondaryClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onTertiaryClick)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(onMenuClick)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(onItemSelected)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(onOptionSelected)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(onDismissRequest)) 67108864 else 33554432)
            }
            if ((0x2492493 and dirty) == 38347922 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                // Without an image URL the drawable resource is loaded instead.
                val painter = A0.c_2.H(if (imageUrl == null) 2131231101 else imageUrl, null, A5.c_2(12), impl, 2)
                // Only modifier's slot (dirty and 0xe) is passed on; the callbacks reach the
                // content through E5.E_2.
                P4.a_2.a(
                    modifier, N.f_2.b(16f), J3.f_2.a(Color.c, 0.5f), 5,
                    f0.b_2.b(
                        510768318,
                        E5.E_2(
                            painter, onDismissRequest, onSecondaryClick, onTertiaryClick, onOptionSelected,
                            onMenuClick, onItemSelected, onPrimaryClick,
                        ),
                        impl,
                    ),
                    impl, (dirty and 0xe) or 0x1b6000, 12,
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.d = I5.o_2(
                    modifier, imageUrl, onPrimaryClick, onSecondaryClick, onTertiaryClick, onMenuClick,
                    onItemSelected, onOptionSelected, onDismissRequest, changed,
                )
            }
        }

        @JvmStatic
        fun throwCopied(exception: Throwable) {
            var copy: Throwable? = null
            try {
                copy = io.ktor.utils.io.y_2.b(exception, exception)
            } catch (ignored: Throwable) {
            }
            // Always throws. It throws the copy when com.facebook.internal.instrument.crashshield.CrashShieldHandler-style copying through y_2.b succeeds
            // and returns non-null; otherwise it rethrows the original exception unchanged.
            throw copy ?: exception
        }

        @JvmStatic
        fun registerService(implementation: Class<*>) {
            // Keyed by the canonical name of the first declared interface. A class with no
            // interfaces throws ArrayIndexOutOfBoundsException, and a local or anonymous interface
            // has a null canonical name.
            val interfaceName = implementation.interfaces[0].canonicalName
            val registry = B7.d_2.c
            registry.put(interfaceName, F7.c_2(implementation))
        }

        @JvmStatic
        fun addmv(x: a_2, b: a_2) {
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AnimatedVisibilityHolder::class.java)) {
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
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, AnimatedVisibilityHolder::class.java)
            }
        }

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
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(e_2::class.java)) {
                        try {
                            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(parser) && jsonArray != null) {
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
                                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, parser)
                                    thresholds = null
                                }
                            } else {
                                thresholds = null
                            }
                        } catch (e: Throwable) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, e_2::class.java)
                            thresholds = null
                        }
                    } else {
                        thresholds = null
                    }
                    task = d_2(useCase, assetUri, rulesUri, versionId, thresholds)
                } catch (e: Exception) {
                }
            }
            return task
        }

        @JvmStatic
        fun concatenate(tensors: Array<a_2>): a_2? {
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AnimatedVisibilityHolder::class.java)) {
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
                        System.arraycopy(data, row * cols, outData, offset, cols)
                        offset += cols
                    }
                }
                return output
            } catch (e: Throwable) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, AnimatedVisibilityHolder::class.java)
                return null
            }
        }

        @JvmStatic
        fun containsPoint(rect: p0.d_2, x: Float, y: Float): Boolean {
            val left = rect.a
            // All four edges are inclusive, so a point on the border counts as inside. A NaN
            // coordinate is never inside.
            return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
        }

        @JvmStatic
        fun conv1D(x: a_2, w: a_2): a_2? {
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AnimatedVisibilityHolder::class.java)) {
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
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, AnimatedVisibilityHolder::class.java)
                return null
            }
        }

        @JvmStatic
        fun dense(x: a_2, w: a_2, b: a_2): a_2? {
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AnimatedVisibilityHolder::class.java)) {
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
                for (row in 0 until rows) {
                    for (col in 0 until cols) {
                        outData[row * cols + col] += bias[col]
                    }
                }
                return output
            } catch (e: Throwable) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, AnimatedVisibilityHolder::class.java)
                return null
            }
        }

        @JvmStatic
        fun embedding(texts: Array<String>, w: a_2): a_2? {
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AnimatedVisibilityHolder::class.java)) {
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
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, AnimatedVisibilityHolder::class.java)
                return null
            }
        }

        @JvmStatic
        fun emptyHolder(): org.koin.core.parameter.ParametersHolder {
            return org.koin.core.parameter.ParametersHolder(3, null)
        }

        @JvmStatic
        fun hyphensEquals(first: Int, second: Int): Boolean {
            return first == second
        }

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
            val onReady = com.google.firebase.crashlytics.internal.common.j_2(slaves, 20)
            val assetUri = master.b
            val file = File(g_2.b(), fileName)
            // The file is downloaded only when assetUri is set and the file is missing. Otherwise
            // onReady receives the file at once, whether or not it exists.
            if (assetUri != null && !file.exists()) {
                m6.j_2(assetUri, file, onReady).execute()
            } else {
                onReady.b(file)
            }
        }
    }

    abstract fun accept(value: String)

    abstract fun linkWaiters(waiter: L3.h_2?, next: L3.h_2?)

    abstract fun setWaiterThread(waiter: L3.h_2?, thread: Thread?)

    abstract fun compareAndSwapListeners(future: L3.i_2?, expect: L3.d_2?, update: L3.d_2?): Boolean

    abstract fun compareAndSwapValue(future: L3.i_2?, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSwapWaiters(future: L3.i_2?, expect: L3.h_2?, update: L3.h_2?): Boolean

    abstract fun select(key: String, values: List<*>): List<*>
}
