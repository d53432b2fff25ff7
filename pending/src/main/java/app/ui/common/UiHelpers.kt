package app.ui.common

import La.S_2
import La.w_2
import actions.ActionButtonBackground
import actions.ActionButtonContentLambda
import actions.ActionButtonRestartLambda
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.View
import callbacks.ClickLambda
import callbacks.HotSearchRestartLambda
import cards.InfoCardBackground
import cards.InfoCardContentLambda
import cards.InfoCardRestartLambda
import cards.LayeredBoxMeasurePolicy
import cards.TabRowContentLambda
import cards.TabRowRestartLambda
import gender.GenderOptionContentLambda
import gender.GenderOptionRestartLambda
import gender.GenderSelectorRestartLambda
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.suspendCancellableCoroutine
import layouts.LayeredBoxRestartLambda
import progress.DrawProgressLambda
import progress.ProgressContentLambda
import progress.SectionRestartLambda
import q0.P_2
import search.DefaultClickLambda
import search.HotSearchContentLambda
import tasks.TaskListContentLambda
import app.ui3.G0_2
import kotlin.collections.singleOrNull
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

@JvmField
var cachedRefreshIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

@JvmField
var cachedCheckIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

/**
 * True if this type is a `FunctionN` or `SuspendFunctionN`.
 */
fun w_2.isFunctionType(): Boolean {
    // A type without a descriptor is never a function type.
    val descriptor = m().o() ?: return false
    val kind = descriptor.getFunctionKind()
    return kind == U9.e_2.Function || kind == U9.e_2.SuspendFunction
}

fun W9.N_2.readLinkIntoChange(): Boolean {
    return getter == null
}

fun w_2.isSuspendFunctionType(): Boolean {
    val descriptor = m().o() ?: return false
    val kind = descriptor.getFunctionKind()
    return kind == U9.e_2.SuspendFunction
}

fun mapKotlinTypeToJvm(
    kotlinType: w_2,
    mode: na.q_2,
    writeGenericType: kotlin.jvm.functions.Function3,
): Any {
    val typeMappingConfiguration = na.e_2.f
    if (kotlinType.isSuspendFunctionType()) {
        // A suspend function type is mapped as the plain function type with an extra continuation parameter.
        kotlinType.isSuspendFunctionType()
        val builtIns = G0_2.K(kotlinType)
        val annotations = kotlinType.annotations
        val receiverType = kotlinType.getExtensionReceiverType()
        val contextReceiverTypes = kotlinType.getContextReceiverTypes()
        val valueParameterTypes = kotlinType.getValueParameterTypes().map { it.b() }
        val continuationConstructor = T9.p_2.a.d1()
        kotlinType.isFunctionType()
        // The last type argument is the return type, and it is wrapped here in the continuation
        // type. (Int) -> String gets the parameters Int and Continuation<String>.
        val continuationType = La.d_2.p(
            La.J_2.c,
            continuationConstructor,
            listOf(G0_2.t(kotlinType.k().last().b())),
            false
        )
        val returnType = G0_2.K(kotlinType).o()
        // The rebuilt type comes from createFunctionType with isSuspendFunction false rather than
        // as a suspend type.
        return mapKotlinTypeToJvm(
            createFunctionType(
                builtIns,
                annotations,
                receiverType,
                contextReceiverTypes,
                valueParameterTypes + continuationType,
                returnType,
                false
            ).y_4(kotlinType.o()),
            mode,
            writeGenericType
        )
    }

    val typeSystem = Ma.m_2.a
    val constructor = typeSystem.s0(kotlinType)
    var mapped: Any? = null
    run builtIn@{
        if (!Wc.g_2.b0(constructor)) return@builtIn
        if (constructor !is La.N_2) {
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor).append(", ")
            throw IllegalArgumentException(g3.a_2.y(kotlin.jvm.internal.E_2.a, constructor.javaClass, builder).toString())
        }
        val primitiveType = T9.h_2.t(constructor.o() as W9.f_2)
        if (primitiveType != null) {
            // Depends on the ordinal order of the primitive enum. Only ordinals 0 to 7 are mapped,
            // and any other value throws.
            val jvmPrimitive: na.i_2 = when (primitiveType.ordinal) {
                0 -> na.j_2.a
                1 -> na.j_2.b
                2 -> na.j_2.c
                3 -> na.j_2.d
                4 -> na.j_2.e
                5 -> na.j_2.f
                6 -> na.j_2.g
                7 -> na.j_2.h
                else -> throw kotlin.NoWhenBranchMatchedException(0)
            }
            val isNullable = Wc.g_2.k0(kotlinType) || Wc.g_2.X(kotlinType, fa.y_2.p)
            mapped = B7.b_2.i(jvmPrimitive, isNullable)
            return@builtIn
        }
        if (constructor !is La.N_2) {
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor).append(", ")
            throw IllegalArgumentException(g3.a_2.y(kotlin.jvm.internal.E_2.a, constructor.javaClass, builder).toString())
        }
        val arrayElementType = T9.h_2.r(constructor.o() as W9.f_2)
        if (arrayElementType != null) {
            val elementJvmType = Ca.c_2.x.get(arrayElementType) as Ca.c_2?
            if (elementJvmType == null) {
                Ca.c_2.a(4)
                throw NullPointerException()
            }
            // One '[' is prepended per call, giving a one-dimensional array of the element.
            mapped = na.e_2.c(StringBuilder("[").append(elementJvmType.c()).toString())
            return@builtIn
        }
        if (constructor !is La.N_2) {
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor).append(", ")
            throw IllegalArgumentException(g3.a_2.y(kotlin.jvm.internal.E_2.a, constructor.javaClass, builder).toString())
        }
        val constructorDescriptor = constructor.o()
        if (constructorDescriptor != null && T9.h_2.H(constructorDescriptor)) {
            if (constructor !is La.N_2) {
                val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor).append(", ")
                throw IllegalArgumentException(g3.a_2.y(kotlin.jvm.internal.E_2.a, constructor.javaClass, builder).toString())
            }
            val fqName = Ba.f_2.h(constructor.o() as W9.f_2)
            val classId = if (fqName != null) V9.d_2.g(fqName) else null
            if (classId != null) {
                // Leaving the block here with mapped still null sends these class ids through the
                // ordinary class mapping below, unless mode.g is set.
                if (!mode.g && V9.d_2.n.any { it.a == classId }) return@builtIn
                mapped = na.e_2.d(Ca.b_2.b(classId).e())
            }
        }
    }
    // Only the value returned by B7.b_2.i with mode.a is reported to writeGenericType and
    // returned.
    if (mapped != null) {
        val boxed = B7.b_2.i(mapped, mode.a)
        writeGenericType.invoke(kotlinType, boxed, mode)
        return boxed
    }

    val typeConstructor = kotlinType.m()
    if (typeConstructor is La.v_2) {
        val alternativeType = typeConstructor.a
        if (alternativeType == null) {
            throw AssertionError(
                "There should be no intersection type in existing descriptors, but found: " +
                    typeConstructor.b.joinToString()
            )
        }
        // An intersection type is mapped through its alternative type. Without one, this is
        // treated as an internal error, not as an unsupported type.
        return mapKotlinTypeToJvm(G0_2.b0(alternativeType), mode, writeGenericType)
    }

    val descriptor = typeConstructor.o()
        ?: throw UnsupportedOperationException("no descriptor for type constructor of $kotlinType")

    // Unresolved classes map to a fixed placeholder name, and writeGenericType is not called for
    // them.
    if (Na.j_2.f(descriptor)) {
        val errorType = na.e_2.d("error/NonExistentClass")
        descriptor as W9.f_2
        return errorType
    }

    val isClass = descriptor is W9.f_2
    val isForAnnotationParameter = mode.c
    if (isClass && T9.h_2.y(kotlinType)) {
        if (kotlinType.k().size != 1) {
            throw UnsupportedOperationException("arrays must have one type argument")
        }
        val memberProjection = kotlinType.k()[0]
        val memberType = memberProjection.b()
        val elementType: Any
        // An in-projected element maps to java/lang/Object. Otherwise the element is mapped with
        // the mode picked by the projection's variance, except for annotation parameters, which
        // keep the outer mode.
        if (memberProjection.a() == La.e0_2.IN_VARIANCE) {
            elementType = na.e_2.d("java/lang/Object")
        } else {
            val variance = memberProjection.a()
            val elementMode: na.q_2 = if (!isForAnnotationParameter) {
                when (variance.ordinal) {
                    0 -> mode.i ?: mode
                    1 -> mode.h ?: mode
                    else -> mode.f ?: mode
                }
            } else {
                mode
            }
            elementType = mapKotlinTypeToJvm(memberType, elementMode, writeGenericType)
        }
        // The element mapping must be an na.j_2; any other result fails the cast.
        return na.e_2.c("[" + na.e_2.k(elementType as na.j_2))
    }

    if (isClass) {
        if (xa.h_2.b(descriptor) && !mode.b) {
            val underlyingType = La.c_2.d(kotlinType, HashSet()) as w_2?
            if (underlyingType != null) {
                // The copied mode passes true in the second position, where mode.b is read above,
                // so the underlying type is not unwrapped again in the recursive call.
                return mapKotlinTypeToJvm(
                    underlyingType,
                    na.q_2(mode.a, true, mode.c, mode.d, mode.e, mode.f, mode.g, mode.h, mode.i, false, 512),
                    writeGenericType
                )
            }
        }
        val classType: na.h_2
        // For annotation parameters, a class matching T9.n_2.P is written as java/lang/Class.
        if (isForAnnotationParameter && T9.h_2.b(descriptor as W9.f_2, T9.n_2.P)) {
            classType = na.e_2.d("java/lang/Class")
        } else {
            var classDescriptor = descriptor as W9.f_2
            classDescriptor.a()
            // An enum entry is named by its container, the same f_4 that classInternalName treats
            // as the enclosing declaration.
            if (classDescriptor.kind == W9.g_2.ENUM_ENTRY) {
                classDescriptor = classDescriptor.f_4() as W9.f_2
            }
            classType = na.e_2.d(classInternalName(classDescriptor.a(), typeMappingConfiguration))
        }
        writeGenericType.invoke(kotlinType, classType, mode)
        return classType
    }

    if (descriptor is W9.U_2) {
        val upperBound = G0_2.L(descriptor)
        // A type parameter maps to its upper bound, made nullable by G0_2.W when kotlinType.o() is
        // true. The caller's writeGenericType is not passed on.
        return mapKotlinTypeToJvm(
            if (kotlinType.o()) G0_2.W(upperBound) else upperBound,
            mode,
            Va.c_2.a
        )
    }

    // Ja.v_2 descriptors are expanded only when mode.j is set; every other descriptor left here is
    // rejected.
    if (descriptor !is Ja.v_2 || !mode.j) {
        throw UnsupportedOperationException("Unknown type $kotlinType")
    }
    return mapKotlinTypeToJvm(descriptor.X2(), mode, writeGenericType)
}

fun scaleAlpha(color: Long, alpha: Float): Long {
    // NaN and values of 1 or more return the color unchanged. Otherwise the alpha read by Color.Gray.value.toLong
    // is multiplied, so 0.8 with an alpha of 0.5 becomes 0.4.
    if (alpha.isNaN() || alpha >= 1f) return color

    return Color(color.toULong()).copy(alpha = Color(color.toULong()).alpha * alpha).value.toLong()
}

/**
 * Parses a value such as "text/html; charset=utf-8" into type "text", subtype "html" and its
 * parameters. A blank value, or a lone "*", gives io.ktor.http.ContentType.Any.
 */
fun parseContentType(value: String): io.ktor.http.ContentType {
    if (value.isBlank()) return io.ktor.http.ContentType.Any

    // LazyThreadSafetyMode.NONE suffices because the lists are used only inside this call. They
    // are created only when an item or a parameter is added.
    val items = lazy(LazyThreadSafetyMode.NONE, Z7.n_2.b)
    var start = 0
    // Each outer pass reads one comma-separated item. Its value ends at the first ';', and what
    // follows is read as name=value parameters.
    while (start <= value.lastIndex) {
        val parameters = lazy(LazyThreadSafetyMode.NONE, Z7.n_2.c)
        var valueEnd: Int? = null
        var position = start
        scan@ while (true) {
            if (position <= value.lastIndex) {
                val ch = value[position]
                if (ch != ',') {
                    if (ch == ';') {
                        // Only the first ';' ends the item's value; later ones separate
                        // parameters.
                        if (valueEnd == null) valueEnd = position
                        position++
                        var paramEnd = position
                        while (true) {
                            if (paramEnd > value.lastIndex) {
                                // A parameter without '=' is stored with an empty value, both at
                                // the end of input and before ';' or ','.
                                A0.c_2.E(parameters, value, position, paramEnd, "")
                                break
                            }
                            val paramChar = value[paramEnd]
                            if (paramChar == '=') {
                                val valueStart = paramEnd + 1
                                val parsed: Pair<Int, String> = when {
                                    value.length == valueStart -> Pair(valueStart, "")
                                    value[valueStart] != '"' -> {
                                        var end = valueStart
                                        while (end <= value.lastIndex) {
                                            val c = value[end]
                                            if (c == ';' || c == ',') break
                                            end++
                                        }
                                        Pair(end, A0.c_2.J(valueStart, end, value))
                                    }
                                    else -> run quoted@{
                                        // Quoted value: backslash escapes the next character.
                                        var index = paramEnd + 2
                                        val builder = StringBuilder()
                                        while (index <= value.lastIndex) {
                                            val c = value[index]
                                            // A closing quote counts only when it is followed by
                                            // optional spaces and then the end of input or ';'.
                                            // Any other quote is kept as text.
                                            if (c == '"') {
                                                val end = index + 1
                                                var next = end
                                                while (next < value.length && value[next] == ' ') next++
                                                if (next == value.length || value[next] == ';') {
                                                    return@quoted Pair(end, builder.toString())
                                                }
                                            }
                                            if (c == '\\' && index < value.lastIndex - 2) {
                                                builder.append(value[index + 1])
                                                index += 2
                                                continue
                                            }
                                            builder.append(c)
                                            index++
                                        }
                                        // When no closing quote is accepted, the value keeps its
                                        // leading quote and runs to the end of input.
                                        Pair(index, "\"" + builder.toString())
                                    }
                                }
                                A0.c_2.E(parameters, value, position, paramEnd, parsed.second)
                                // Scanning resumes right after the value, so a following ';' or
                                // ',' is handled by the outer loop.
                                position = parsed.first
                                continue@scan
                            }
                            if (paramChar == ';' || paramChar == ',') {
                                A0.c_2.E(parameters, value, position, paramEnd, "")
                                break
                            }
                            paramEnd++
                        }
                        position = paramEnd
                        continue
                    }
                    position++
                    continue
                }
                items.value.add(
                    Z7.g_2(
                        A0.c_2.J(start, valueEnd ?: position, value),
                        if (parameters.isInitialized()) parameters.value else emptyList()
                    )
                )
                position++
            } else {
                items.value.add(
                    Z7.g_2(
                        A0.c_2.J(start, valueEnd ?: position, value),
                        if (parameters.isInitialized()) parameters.value else emptyList()
                    )
                )
            }
            start = position
            break
        }
    }

    // items is never empty here: value is not blank, so the loop runs at least once, and every
    // pass adds an item. Only the last comma-separated item is used, so "text/plain,
    // application/json" yields application/json.
    val contentType = (if (items.isInitialized()) items.value else emptyList()).last()
    val text = contentType.a

    val slash = text.indexOf('/')
    if (slash == -1) {
        // Without a '/', only "*" (spaces allowed) is accepted; anything else throws Ec.b_2.
        if (text.trim() != "*") throw Ec.b_2(value, 5)
        return io.ktor.http.ContentType.Any
    }

    val contentTypeString = text.substring(0, slash).trim()
    if (contentTypeString.isEmpty()) throw Ec.b_2(value, 5)
    val contentSubtypeString = text.substring(slash + 1).trim()
    // Type and subtype are trimmed, then must be non-empty and free of spaces. The subtype may
    // hold no further '/'.
    if (contentTypeString.contains(' ') || contentSubtypeString.contains(' ')) throw Ec.b_2(value, 5)
    if (contentSubtypeString.isEmpty() || contentSubtypeString.contains('/')) throw Ec.b_2(value, 5)

    return io.ktor.http.ContentType(contentTypeString, contentSubtypeString, contentType.b)
}

/**
 * Sequences that are not Spanned, including null, give false.
 */
fun isSpanStartAt(sequence: CharSequence?, span: Any?, position: Int): Boolean =
    sequence is Spanned && sequence.getSpanStart(span) == position

fun View.setOnBackPressedDispatcherOwner(onBackPressedDispatcherOwner: e.L_2) {
    // Readers must look the owner up under the same tag id.
    setTag(2131362106, onBackPressedDispatcherOwner)
}

/**
 * Works on a duplicate, so the receiver's position and limit stay unchanged while the slice shares
 * its content. position must not exceed the receiver's current limit, because it is set before the
 * limit. position + length must not exceed capacity.
 */
fun ByteBuffer.sliceBuffer(position: Int, length: Int): ByteBuffer {
    val buffer = duplicate()
    buffer.position(position)
    buffer.limit(position + length)
    return buffer.slice()
}

/**
 * Rounds to one decimal place, half up: 1.25f becomes 12.5, then 13, then "1.3". Negative halves
 * move toward zero because toInt truncates, so -1.25f gives "-1.2". A scaled value beyond the Int
 * range is clamped by toInt.
 */
fun Float.formatFloat(): String {
    if (isNaN()) return "NaN"
    if (isInfinite()) return if (this < 0) "-Infinity" else "Infinity"

    val decimalPlaces = max(1, 0)
    val multiplier = 10.0.pow(decimalPlaces).toFloat()
    val scaled = this * multiplier
    val truncated = scaled.toInt()
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiplier

    return if (decimalPlaces > 0) rounded.toString() else rounded.toInt().toString()
}

fun kotlinx.coroutines.CoroutineScope.writer(
    coroutineContext: CoroutineContext,
    autoFlush: Boolean,
    block: Function2<Any?, Any?, Any?>
): io.ktor.utils.io.t {
    val channel = io.ktor.utils.io.m_2(autoFlush)
    val parentJob = d().j0(kotlinx.coroutines.CoroutineDispatcher.Key) as kotlinx.coroutines.CoroutineDispatcher?
    val job = ab.G_2.v(this, coroutineContext, null, io.ktor.utils.io.v_2(true, channel, block, parentJob, null), 2)
    job.k(io.ktor.utils.io.l(channel, 2))

    return io.ktor.utils.io.t(job, channel)
}

fun animatedProgressRing(
    modifier: androidx.compose.ui.Modifier,
    items: List<Any?>,
    onClick: () -> Unit,
    isActive: () -> Boolean,
    text: String,
    onSelect: (Any?) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-744961719)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changedInstance(items)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changedInstance(isActive)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.changed(text)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (composerImpl.changedInstance(onSelect)) 131072 else 65536)
    // Each parameter owns three bits of changed and dirty, from bit 1 upward. An unset group is
    // filled with 4, 32, 256… when the composer check is true, and with 2, 16, 128… otherwise;
    // only the latter sets the group's low bit. The mask 0x12493 picks bit 0 plus each group's low
    // bit, so it equals 74898 (0x12492) only when every group has its low bit set and bit 0 is
    // clear.
    if ((dirty and 0x12493) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceGroup(1537457496)
        var rememberedBrush = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        // The gradient brush is built only while the slot holds the empty marker, then stored, so
        // later passes reuse the same brush.
        if (rememberedBrush === empty) {
            val progressColors = listOf(
                Color(P_2.d(4286633983L).toULong()),
                Color(P_2.d(4286543858L).toULong()),
                Color(P_2.d(4288041964L).toULong()),
                Color(P_2.d(4293613488L).toULong()),
                Color(P_2.d(4294953336L).toULong())
            )
            rememberedBrush = androidx.compose.ui.graphics.LinearGradient(progressColors, null, 0L, 9187343241974906880L, 0)
            composerImpl.updateRememberedValue(rememberedBrush)
        }
        val brush = rememberedBrush as androidx.compose.ui.graphics.Brush
        composerImpl.endReplaceGroup()

        val progressAmount = A.j_2.b(
            if (isActive()) 100f else 0f,
            if (isActive()) A.f_2.t(0, 0, null, 6) else A.f_2.s(200f, null, 5),
            0f,
            "",
            composerImpl,
            3072,
            20
        )

        composerImpl.startReplaceGroup(1537475274)
        val progressChanged = composerImpl.changed(progressAmount)
        var rememberedDraw = composerImpl.rememberedValue()
        // The draw lambda captures progressAmount, so it is rebuilt whenever progressChanged is
        // true.
        if (progressChanged || rememberedDraw === empty) {
            rememberedDraw = DrawProgressLambda(progressAmount, 0)
            composerImpl.updateRememberedValue(rememberedDraw)
        }
        val drawProgress = rememberedDraw as (Any?) -> Unit
        composerImpl.endReplaceGroup()

        T.v_2.a(
            androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.c_2.d(
                    G.c_2.j(modifier.drawBehind(drawProgress)),
                    52f
                ),
                1f
            ),
            Color.Transparent.value.toLong,
            0L,
            0,
            f0.b_2.b(-1266207375, ProgressContentLambda(items, text, onSelect, onClick, brush, 0), composerImpl),
            composerImpl,
            27696
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = SectionRestartLambda(modifier, items, onClick, isActive, text, onSelect, changed)
    }
}

fun requirePositivePx(px: Int) {
    if (px <= 0) {
        throw IllegalArgumentException("px must be > 0.")
    }
}

fun genderOption(
    modifier: androidx.compose.ui.Modifier,
    text: String,
    iconRes: Int,
    selectedIconRes: Int,
    selectedColor: Long,
    textColor: Long,
    onClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-752627185)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changed(text)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changed(iconRes)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changed(selectedIconRes)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.changed(selectedColor)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (composerImpl.changed(textColor)) 131072 else 65536)
    if ((changed and 0x180000) == 0) dirty = dirty or (if (composerImpl.changedInstance(onClick)) 1048576 else 524288)
    // Same test as elsewhere for seven groups: 0x92493 equals 599186 (0x92492) only when every
    // group's low bit is set and bit 0 is clear.
    if ((dirty and 0x92493) == 599186 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // Its changed value moves the onClick group (bits 19–21) down to bits 1–3 and the modifier
        // group (bits 1–3) up to bits 4–6, matching the first two arguments of g6.c_2.r.
        g6.c_2.r(
            onClick,
            modifier,
            false,
            N.f_2.b(16f),
            0L,
            0L,
            null,
            0f,
            null,
            f0.b_2.b(
                -1108478936,
                GenderOptionContentLambda(selectedColor, textColor, selectedIconRes, text, iconRes),
                composerImpl
            ),
            composerImpl,
            ((dirty shr 18) and 0xe) or 0x30000000 or ((dirty shl 3) and 0x70),
            500
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = GenderOptionRestartLambda(
            modifier, text, iconRes, selectedIconRes, selectedColor, textColor, onClick, changed
        )
    }
}

fun genderSelector(
    modifier: androidx.compose.ui.Modifier,
    onMale: () -> Unit,
    onFemale: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(226016000)
    // 0x1b0 sets the low two bits of the onMale and onFemale groups. Those groups are never
    // checked, so the test below depends only on the modifier group and bit 0.
    val dirty = (if ((changed and 6) == 0) changed or (if (composerImpl.changed(modifier)) 4 else 2) else changed) or 0x1b0
    val maleClick: () -> Unit
    val femaleClick: () -> Unit
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        maleClick = onMale
        femaleClick = onFemale
    } else {
        val modifierCompanion = androidx.compose.ui.Modifier.Companion
        // The click handlers always fall back to their defaults here.
        val defaultMaleClick = DefaultClickLambda(2)
        val defaultFemaleClick = DefaultClickLambda(3)
        val rowModifier = androidx.compose.foundation.layout.a_2.f(
            androidx.compose.foundation.layout.c_2.c(modifier, 1f),
            2f
        )
        val rowMeasurePolicy = G.n0_2.b(G.k_2.g(10f), androidx.compose.ui.Alignment.Companion.CenterVertically, composerImpl, 54)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = j0.a_2.d(composerImpl, rowModifier)
        val nodeFactory = I0.j_2.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        X.d_2.V(composerImpl, rowMeasurePolicy, I0.j_2.g)
        X.d_2.V(composerImpl, localMap, I0.j_2.f)
        val setCompositeKeyHash = I0.j_2.j
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            j2.r_2.G(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        X.d_2.V(composerImpl, materialized, I0.j_2.d)
        val rowScope = G.r0_2.a
        // 0x36030 fills the text, selectedColor and textColor groups, so genderOption skips its
        // own checks for them. Shifting by 15 moves this call's onMale group (bits 4–6) into
        // genderOption's onClick group (bits 19–21); the female call shifts by 12 from bits 7–9.
        genderOption(
            androidx.compose.foundation.layout.c_2.b(rowScope.a(modifierCompanion, 1f, true), 1f),
            "Male",
            2131230999,
            2131231000,
            P_2.d(4290610152L),
            P_2.d(4285355243L),
            defaultMaleClick,
            composerImpl,
            ((dirty shl 15) and 0x380000) or 0x36030
        )
        genderOption(
            androidx.compose.foundation.layout.c_2.b(rowScope.a(modifierCompanion, 1f, true), 1f),
            "Female",
            2131230991,
            2131230992,
            P_2.d(4294929303L),
            P_2.d(4294928797L),
            defaultFemaleClick,
            composerImpl,
            ((dirty shl 12) and 0x380000) or 0x36030
        )
        composerImpl.endNode()
        maleClick = defaultMaleClick
        femaleClick = defaultFemaleClick
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = GenderSelectorRestartLambda(modifier, maleClick, femaleClick, changed, 0)
    }
}

fun hotSearchSection(
    modifier: androidx.compose.ui.Modifier,
    hotSearchWords: List<Any?>,
    onHotSearchClick: () -> Unit,
    onWordClick: (Any?) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1804075053)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changedInstance(hotSearchWords)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changedInstance(onHotSearchClick)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changedInstance(onWordClick)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
        val columnMeasurePolicy = G.w_2.a(G.k_2.b, androidx.compose.ui.Alignment.Companion.CenterHorizontally, composerImpl, 48)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = j0.a_2.d(composerImpl, columnModifier)
        val nodeFactory = I0.j_2.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        X.d_2.V(composerImpl, columnMeasurePolicy, I0.j_2.g)
        X.d_2.V(composerImpl, localMap, I0.j_2.f)
        val setCompositeKeyHash = I0.j_2.j
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            j2.r_2.G(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        X.d_2.V(composerImpl, materialized, I0.j_2.d)

        // The refresh icon vector is built on first use and kept in B7.b_2.i for later passes.
        var refresh = B7.b_2.i
        if (refresh == null) {
            val iconBuilder = w0.e_2("refreshLine", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
            val fill = SolidColor(Color(P_2.d(4278190080L).toULong()))
            val path = B4.c_2(4, false)
            path.h(5.4626f, 4.4326f)
            path.e(7.2156f, 2.9169f, 9.5007f, 2.0f, 12.0f, 2.0f)
            path.e(17.5228f, 2.0f, 22.0f, 6.4771f, 22.0f, 12.0f)
            path.e(22.0f, 14.1361f, 21.3302f, 16.1158f, 20.1892f, 17.7406f)
            path.g(17.0f, 12.0f)
            path.f(20.0f)
            path.e(20.0f, 7.5817f, 16.4183f, 4.0f, 12.0f, 4.0f)
            path.e(9.8498f, 4.0f, 7.8978f, 4.8483f, 6.4602f, 6.2284f)
            path.g(5.4626f, 4.4326f)
            path.d()
            path.h(18.5374f, 19.5674f)
            path.e(16.7844f, 21.0831f, 14.4993f, 22.0f, 12.0f, 22.0f)
            path.e(6.4771f, 22.0f, 2.0f, 17.5228f, 2.0f, 12.0f)
            path.e(2.0f, 9.8639f, 2.6698f, 7.8842f, 3.8108f, 6.2594f)
            path.g(7.0f, 12.0f)
            path.f(4.0f)
            path.e(4.0f, 16.4183f, 7.5817f, 20.0f, 12.0f, 20.0f)
            path.e(14.1502f, 20.0f, 16.1022f, 19.1517f, 17.5398f, 17.7716f)
            path.g(18.5374f, 19.5674f)
            path.d()
            w0.e_2.a(iconBuilder, path.a, fill)
            refresh = iconBuilder.b()
            B7.b_2.i = refresh
        }

        // Shifting by 6 moves the onHotSearchClick group (bits 7–9) to bits 13–15, the group of
        // the fifth argument. The 6 fills the group of the "Hot Search" literal.
        A0.c_2.f("Hot Search", 0L, null, refresh, onHotSearchClick, composerImpl, ((dirty shl 6) and 0xe000) or 6)

        val spacing = 26f
        composerImpl.startReplaceGroup(-23647800)
        var rememberedExpanded = composerImpl.rememberedValue()
        // The expanded state is created once, starting as true, and is reused from the slot
        // afterwards.
        if (rememberedExpanded === androidx.compose.runtime.Composer.Companion.Empty) {
            rememberedExpanded = mutableStateOf(true, structuralEqualityPolicy)
            composerImpl.updateRememberedValue(rememberedExpanded)
        }
        val expanded = rememberedExpanded as androidx.compose.runtime.MutableState
        composerImpl.endReplaceGroup()
        n6.f_2.f(
            null,
            expanded,
            null,
            0f,
            0f,
            spacing,
            f0.b_2.b(1809923152, HotSearchContentLambda(0, hotSearchWords, onWordClick), composerImpl),
            composerImpl,
            1769520,
            29
        )
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = HotSearchRestartLambda(modifier, hotSearchWords, onHotSearchClick, onWordClick, changed, 5)
    }
}

/**
 * Draws [background] behind a top-start aligned box holding [content].
 */
fun contentBox(
    modifier: androidx.compose.ui.Modifier,
    alignment: androidx.compose.ui.Alignment?,
    background: (androidx.compose.runtime.Composer, Int) -> Unit,
    content: kotlin.jvm.functions.Function3,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-914484092)
    val modifierDefault = defaults and 1
    var dirty: Int
    var boxModifier: androidx.compose.ui.Modifier
    // Bit 0 of defaults means the caller left modifier at its default. The group is filled, and
    // the companion modifier is used further down.
    if (modifierDefault != 0) {
        dirty = changed or 6
        boxModifier = modifier
    } else if ((changed and 6) == 0) {
        boxModifier = modifier
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        boxModifier = modifier
        dirty = changed
    }
    // The alignment group is always filled, so alignment is never checked; the inner box uses
    // topStart.
    dirty = dirty or 0x30
    var boxAlignment = alignment
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changedInstance(background)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changedInstance(content)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val modifierCompanion = androidx.compose.ui.Modifier.Companion
        if (modifierDefault != 0) {
            boxModifier = modifierCompanion
        }
        val topStart = androidx.compose.ui.Alignment.Companion.TopStart
        val outerMeasurePolicy = LayeredBoxMeasurePolicy
        val outerKeyHash = composerImpl.compoundKeyHash
        val outerLocalMap = composerImpl.currentCompositionLocalMap
        val outerMaterialized = j0.a_2.d(composerImpl, boxModifier)
        val nodeFactory = I0.j_2.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = I0.j_2.g
        X.d_2.V(composerImpl, outerMeasurePolicy, setMeasurePolicy)
        val setLocalMap = I0.j_2.f
        X.d_2.V(composerImpl, outerLocalMap, setLocalMap)
        val setCompositeKeyHash = I0.j_2.j
        if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
            j2.r_2.G(outerKeyHash, composerImpl, outerKeyHash, setCompositeKeyHash)
        }
        val setModifier = I0.j_2.d
        X.d_2.V(composerImpl, outerMaterialized, setModifier)

        // Shifting by 6 moves the background group (bits 7–9) to bits 1–3 for background, and the
        // content group (bits 10–12) to bits 4–6, the second group of content. The 6 fills the
        // first group, for the scope argument.
        val contentChanged = dirty shr 6
        background.invoke(composerImpl, contentChanged and 0xe)

        val innerMeasurePolicy = G.p_2.e(topStart, false)
        val innerKeyHash = composerImpl.compoundKeyHash
        val innerLocalMap = composerImpl.currentCompositionLocalMap
        val innerMaterialized = j0.a_2.d(composerImpl, modifierCompanion)
        composerImpl.startReusableNode()
        boxAlignment = topStart
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        X.d_2.V(composerImpl, innerMeasurePolicy, setMeasurePolicy)
        X.d_2.V(composerImpl, innerLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
            j2.r_2.G(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
        }
        X.d_2.V(composerImpl, innerMaterialized, setModifier)
        content.invoke(androidx.compose.foundation.layout.b_2.a, composerImpl, (contentChanged and 0x70) or 6)
        // These two calls match the two U() calls above, inner box first.
        composerImpl.endNode()
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = LayeredBoxRestartLambda(boxModifier, boxAlignment, background, content, changed, defaults, 1)
    }
}

fun dropdownMenu(
    modifier: androidx.compose.ui.Modifier,
    selectedIndex: Int,
    items: List<Any?>,
    onSelect: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-92461363)
    var dirty = if ((changed and 0x30) == 0) (if (composerImpl.changed(selectedIndex)) 32 else 16) or changed else changed
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changedInstance(items)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changedInstance(onSelect)) 2048 else 1024)
    val rowModifierForRestart: androidx.compose.ui.Modifier
    // No modifier group is tracked, so the mask 0x491 omits bit 1. 1168 (0x490) requires the
    // selectedIndex, items and onSelect groups to have their low bits set and bit 0 clear.
    if ((dirty and 0x491) == 1168 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        rowModifierForRestart = modifier
    } else {
        val modifierCompanion = androidx.compose.ui.Modifier.Companion
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1f),
            P_2.d(4280295206L),
            P_2.a
        )
        val spacing = 12f
        val rowModifier = G.c_2.j(androidx.compose.foundation.layout.a_2.k(backgroundModifier, spacing))
        val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally
        val arrangement = G.k_2.g(spacing)
        composerImpl.startReplaceGroup(858131256)
        // The row content is rebuilt when the onSelect or selectedIndex group holds its
        // true-branch value (2048 or 32), when the items check is true, or when the slot still
        // holds the empty marker.
        val invalid = ((dirty and 0x1c00) == 2048) or composerImpl.changedInstance(items) or ((dirty and 0x70) == 32)
        var rememberedContent = composerImpl.rememberedValue()
        if (invalid || rememberedContent === androidx.compose.runtime.Composer.Companion.Empty) {
            rememberedContent = TabRowContentLambda(items, onSelect, selectedIndex, 0)
            composerImpl.updateRememberedValue(rememberedContent)
        }
        val rowContent = rememberedContent as (Any?) -> Unit
        composerImpl.endReplaceGroup()
        rowModifierForRestart = modifierCompanion
        h6.j_2.e(
            rowModifier, null, null, false, arrangement, verticalAlignment, null, false, rowContent,
            composerImpl, 221184, 206
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = TabRowRestartLambda(rowModifierForRestart, selectedIndex, items, onSelect, changed)
    }
}

fun infoCard(
    modifier: androidx.compose.ui.Modifier,
    level: Int,
    title: String,
    content: String,
    iconUrl: String,
    showDivider: Boolean,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1049831210)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changed(level)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changed(title)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changed(content)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.changed(iconUrl)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (composerImpl.changed(showDivider)) 131072 else 65536)
    if ((dirty and 0x12493) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val iconBackground = if (showDivider) P_2.d(4285944248L) else P_2.d(4288439295L)
        val cardModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
        val corner = 12f
        val filledModifier = androidx.compose.foundation.a_2.b(
            O4.A_2.s(cardModifier, N.f_2.b(corner)),
            if (showDivider) P_2.c(858592847) else P_2.c(863312639),
            P_2.a
        )
        val borderWidth = 2f
        val shape = N.f_2.b(corner)
        val borderColors = if (showDivider) {
            listOf(Color(P_2.d(4283315072L).toULong()), Color(P_2.d(4282981754L).toULong()))
        } else {
            listOf(Color(P_2.d(3430035947L).toULong()), Color(P_2.d(3432335341L).toULong()))
        }
        // 3456 (0xd80) fills the background and content groups. defaults 2 leaves bit 0 clear, so
        // the passed modifier is kept.
        contentBox(
            Fc.c_2.i(filledModifier, borderWidth, androidx.compose.ui.graphics.LinearGradient(borderColors, null, 0L, 9187343241974906880L, 0), shape),
            null,
            InfoCardBackground,
            f0.b_2.b(
                950568411,
                InfoCardContentLambda(level, showDivider, iconBackground, iconUrl, title, content),
                composerImpl
            ),
            composerImpl,
            3456,
            2
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = InfoCardRestartLambda(modifier, level, title, content, iconUrl, showDivider, changed)
    }
}

fun taskListSection(
    header: String,
    taskList: List<Any?>,
    mainAction: (Any?) -> Unit,
    onSkip: (Any?) -> Unit,
    onFetch: (Any?) -> Unit,
    onLoop: (Any?) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(2042022464)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(header)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changedInstance(taskList)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changedInstance(mainAction)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changedInstance(onSkip)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.changedInstance(onFetch)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (composerImpl.changedInstance(onLoop)) 131072 else 65536)
    if ((dirty and 0x12493) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val cardModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.c_2.c(androidx.compose.ui.Modifier.Companion, 1f),
            16f,
            0f,
            2
        )
        val cardColor = P_2.d(4282923924L)
        g6.c_2.q(
            cardModifier,
            N.f_2.b(12f),
            cardColor,
            0L,
            null,
            0f,
            f0.b_2.b(
                1247620228,
                TaskListContentLambda(header, taskList, onSkip, onFetch, onLoop, mainAction),
                composerImpl
            ),
            composerImpl,
            1573254,
            56
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = SectionRestartLambda(header, taskList, mainAction, onSkip, onFetch, onLoop, changed)
    }
}

fun actionButton(
    modifier: androidx.compose.ui.Modifier,
    text: String,
    onClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-228753212)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changed(text)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
        val corner = 12f
        val clipped = O4.A_2.s(buttonModifier, N.f_2.b(corner))
        val shape = N.f_2.b(corner)
        val borderBrush = d6.J_2.M(
            listOf(
                Color(P_2.c(2144903542).toULong()),
                Color(P_2.d(2483021263L).toULong()),
                Color(P_2.d(4294958776L).toULong()),
                Color(P_2.d(2447291521L).toULong()),
                Color(P_2.d(2617239753L).toULong())
            )
        )
        val bordered = Fc.c_2.i(clipped, 2f, borderBrush, shape)
        composerImpl.startReplaceGroup(1200804452)
        // The click lambda is rebuilt only when the onClick group holds 256, the true-branch value
        // set above, or when the slot still holds the empty marker.
        val clickChanged = (dirty and 0x380) == 256
        var rememberedClick = composerImpl.rememberedValue()
        if (clickChanged || rememberedClick === androidx.compose.runtime.Composer.Companion.Empty) {
            rememberedClick = ClickLambda(onClick, 18)
            composerImpl.updateRememberedValue(rememberedClick)
        }
        val clickHandler = rememberedClick as () -> Unit
        composerImpl.endReplaceGroup()
        // Same changed and defaults as in infoCard: background and content groups filled, passed
        // modifier kept.
        contentBox(
            androidx.compose.foundation.a_2.d(bordered, false, null, clickHandler, 7),
            null,
            ActionButtonBackground,
            f0.b_2.b(-1825613131, ActionButtonContentLambda(text, 0), composerImpl),
            composerImpl,
            3456,
            2
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ActionButtonRestartLambda(modifier, text, onClick, changed, 1)
    }
}

fun childFqName(name: String, parent: ua.c_2): ua.c_2 {
    return parent.c(ua.f_2.f(name))
}

suspend fun androidx.lifecycle.Lifecycle.awaitLifecycleStarted() {
    // Returns without suspending when the check against STARTED already passes.
    if (b().a(androidx.lifecycle.o_2.STARTED)) {
        return
    }
    var observer: androidx.lifecycle.v_2? = null
    // The finally block runs on both resume and cancellation, so a registered observer is always
    // passed to c. If the block never ran, observer stays null and nothing is passed.
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = d4.c_2(continuation, 1)
            observer = startObserver
            this@awaitLifecycleStarted.a(startObserver)
        }
    } finally {
        observer?.let { c(it) }
    }
}

fun classInternalName(klass: W9.f_2, typeMappingConfiguration: na.e_2): String {
    val container = klass.f_4()
    val klassName = klass.name
    // When the name is null or klassName.b is true, ua.h_2.c is used instead.
    val name = if (klassName != null) {
        if (klassName.b) ua.h_2.c else klassName
    } else {
        ua.h_2.c
    }
    var internalName = name.c()
    // A top-level class gets its package with '.' turned into '/', so package a.b and class C give
    // "a/b/C". When packageFqName.d() is true, the bare name is used.
    if (container is W9.F_2) {
        val packageFqName = (container as Z9.C_2).f
        if (!packageFqName.d()) {
            internalName = packageFqName.b().replace('.', '/') + "/" + internalName
        }
        return internalName
    }

    val containerClass = container as? W9.f_2
        ?: throw IllegalArgumentException("Unexpected container: $container for $klass")
    // Nested classes recurse up through their containers, passing '$', the container's internal
    // name and this name to O.X_2.e. A container that is neither a package nor a class throws.
    return O.X_2.e('$', classInternalName(containerClass, typeMappingConfiguration), internalName)
}

fun computeScale(
    sWidth: Int,
    sHeight: Int,
    dWidth: Int,
    dHeight: Int,
    scaleType: b4.e_2
): Double {
    // Int divided by Double is floating-point, so a zero source size yields Infinity or NaN
    // instead of throwing. Ordinal 0 takes the larger ratio and covers the target; ordinal 1 takes
    // the smaller and fits inside it. 200x100 into 100x100 gives 1.0 and 0.5.
    val widthRatio = dWidth / sWidth.toDouble()
    val heightRatio = dHeight / sHeight.toDouble()

    return when (scaleType.ordinal) {
        0 -> max(widthRatio, heightRatio)
        1 -> min(widthRatio, heightRatio)
        else -> throw kotlin.NoWhenBranchMatchedException(0)
    }
}

fun w_2.getContextReceiverCount(): Int {
    val annotation = annotations.G(T9.n_2.q) ?: return 0
    // Throws ClassCastException if the argument under T9.o_2.d is not a za.k_2.
    return (annotation.b().getValue(T9.o_2.d) as za.k_2).a.toInt()
}

fun ByteBuffer.copyTo(destination: ByteBuffer, offset: Int) {
    // Copies exactly destination.remaining() bytes, starting at offset in the receiver regardless
    // of the receiver's position. The receiver's position is never changed.
    val size = destination.remaining()
    // array() and arrayOffset() are used only when both buffers expose a writable backing array;
    // otherwise put is used.
    if (hasArray() && !isReadOnly && destination.hasArray() && !destination.isReadOnly) {
        val destinationPosition = destination.position()
        System.arraycopy(
            array(),
            arrayOffset() + offset,
            destination.array(),
            destination.arrayOffset() + destinationPosition,
            size
        )
        // System.arraycopy does not move buffer positions, so the destination is advanced by hand,
        // as put would do.
        destination.position(destinationPosition + size)
        return
    }
    val source = duplicate()
    // The limit is set before the position so that position(offset) never lands past an older,
    // smaller limit. size + offset must not exceed the receiver's capacity.
    source.limit(size + offset)
    source.position(offset)
    destination.put(source)
}

fun createFunctionType(
    builtIns: T9.h_2,
    annotations: X9.h_2,
    receiverType: w_2?,
    contextReceiverTypes: List<w_2>,
    parameterTypes: List<w_2>,
    returnType: w_2,
    isSuspendFunction: Boolean
): La.A_2 {
    // Arity counts context receivers, the extension receiver and value parameters. The return type
    // is one more argument, hence the + 1 capacity. For context(A) B.(C, D) -> E the arguments are
    // [A, B, C, D, E] and the constructor is Function4.
    val contextReceiversNumber = parameterTypes.size + contextReceiverTypes.size
    val extensionReceiverNumber = if (receiverType != null) 1 else 0
    val totalParameterNumber = contextReceiversNumber + extensionReceiverNumber
    val arguments = ArrayList<S_2>(totalParameterNumber + 1)

    // Arguments go in this order: context receivers, extension receiver, value parameters, return
    // type. getContextReceiverTypes, getExtensionReceiverType and getValueParameterTypes index
    // into this same order.
    arguments.addAll(contextReceiverTypes.map { G0_2.t(it) })
    Va.k_2.b(arguments, receiverType?.let { G0_2.t(it) })

    for (parameterType in parameterTypes) {
        arguments.add(G0_2.t(parameterType))
    }

    arguments.add(G0_2.t(returnType))

    val parameterCount = contextReceiverTypes.size + parameterTypes.size + extensionReceiverNumber
    val functionTypeConstructor: W9.f_2 = if (isSuspendFunction) {
        builtIns.v(parameterCount)
    } else {
        builtIns.j("Function$parameterCount")
    }

    var typeAnnotations = annotations
    if (receiverType != null) {
        val extensionFunctionType = T9.n_2.p
        // The marker annotation is added only once. getExtensionReceiverType and
        // getValueParameterTypes treat the first non-context argument as a receiver only when
        // T9.n_2.p is present.
        if (!annotations.N(extensionFunctionType)) {
            val withAnnotation = annotations + X9.j_2(builtIns, extensionFunctionType, emptyMap())
            typeAnnotations = if (withAnnotation.isEmpty()) X9.g_2.a else X9.i_2(withAnnotation, 0)
        }
    }
    if (contextReceiverTypes.isNotEmpty()) {
        val contextFunctionTypeParams = T9.n_2.q
        if (!typeAnnotations.N(contextFunctionTypeParams)) {
            // The count is stored as a za.k_2 under T9.o_2.d, which is the shape
            // getContextReceiverCount casts back to.
            val countArgument = mapOf(T9.o_2.d to za.k_2(contextReceiverTypes.size))
            val withAnnotation = typeAnnotations + X9.j_2(builtIns, contextFunctionTypeParams, countArgument)
            typeAnnotations = if (!withAnnotation.isEmpty()) X9.i_2(withAnnotation, 0) else X9.g_2.a
        }
    }

    return La.d_2.o(
        La.c_2.x(typeAnnotations),
        functionTypeConstructor,
        arguments
    )
}

val Long.formatDuration: String
    get() {
    // The receiver is in milliseconds. Hours are not wrapped at 24, while minutes are wrapped at
    // 60. 3,723,000 gives "01:02:03", 59,000 gives "00:59" and 90,000,000 gives "25:00:00". Digits
    // follow the default locale of String.format.
    val hours = (this / 3600000)
    val minutes = (this / 60000)
    val seconds = ((this / 1000) % 60)
    val minutesInHour = minutes % 60

    return if (hours > 0) {
        String.format("%02d:%02d:%02d", hours, minutesInHour, seconds)
    } else {
        String.format("%02d:%02d", minutesInHour, seconds)
    }
}

fun w_2.getParameterName(): ua.f_2? {
    val annotation = annotations.G(T9.n_2.r) ?: return null
    // Only a za.v_2 value that ua.f_2.g accepts becomes a name; anything else gives null.
    val name = ((annotation.b().values).singleOrNull() as? za.v_2)?.a?.takeIf { ua.f_2.g(it) } ?: return null

    return ua.f_2.f(name)
}

fun rescaleValue(
    constraints: Long,
    softWrap: Boolean,
    overflow: Int,
    width: Float
): Long {
    var maxWidth: Int =
        if ((softWrap || y3.a_2.p(overflow, 2)) && constraints.hasBoundedWidth) {
            constraints.maxWidth
        } else {
            Int.MAX_VALUE
        }

    if (constraints.minWidth != maxWidth) {
        // When min and max width differ, the width is rounded by O.c0_2.o and clamped between
        // them. Equal bounds leave maxWidth untouched.
        maxWidth = O.c0_2.o(width).coerceIn(constraints.minWidth, maxWidth)
    }

    val maxHeight = constraints.maxHeight
    val minWidth = min(0, 262142)
    // Widths are capped at 262142 unless unbounded, and the minimum width is always 0. The height
    // limit from A6.b_2.n applies only when the height is bounded.
    val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else min(maxWidth, 262142)
    val heightLimit = A6.b_2.n(if (clampedMaxWidth == Int.MAX_VALUE) minWidth else clampedMaxWidth)
    val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) min(heightLimit, maxHeight) else Int.MAX_VALUE

    return A6.b_2.b(minWidth, clampedMaxWidth, min(heightLimit, 0), clampedMaxHeight)
}

/**
 * Builds the check icon once and keeps it in cachedCheckIcon; later calls return that same
 * instance.
 */
fun getCheckLineIcon(): androidx.compose.ui.graphics.vector.ImageVector {
    val cached = cachedCheckIcon
    if (cached != null) {
        return cached
    }
    val builder = w0.e_2("checkLine", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
    val fill = SolidColor(Color(P_2.d(4278190080L).toULong()))
    val pathNodes = ArrayList<Any>(32)
    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(9.9997f, 15.1709f))
    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(19.1921f, 5.9785f))
    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(20.6063f, 7.3927f))
    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(9.9997f, 17.9993f))
    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(3.6357f, 11.6354f))
    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(5.05f, 10.2212f))
    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(9.9997f, 15.1709f))
    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.Close)
    w0.e_2.a(builder, pathNodes, fill)
    return builder.b()
        .also { cachedCheckIcon = it }
}

fun w_2.getContextReceiverTypes(): List<w_2> {
    isFunctionType()
    val count = getContextReceiverCount()
    // Without the count annotation there are no context receivers. Otherwise they are the first
    // count type arguments.
    if (count == 0) return emptyList()
    return k().subList(0, count).map { it.b() }
}

fun getDrawable(context: Context, resId: Int): Drawable? {
    return q.K0.d().f(context, resId)
}

fun W9.i_2.getFunctionKind(): U9.e_2? {
    if (this !is W9.f_2) return null

    if (!T9.h_2.H(this)) {
        return null
    }

    val fqName = Ba.f_2.h(this)

    // Only class descriptors accepted by T9.h_2.H and having a non-empty name are looked up. A
    // name not found by T9.k_2.d also gives null.
    return if (fqName.d() && !fqName.a.isEmpty()) {
        val className = fqName.f().b()
        val packageFqName = fqName.g().e()

        T9.k_2.d(className, packageFqName)?.a
    } else {
        null
    }
}

fun w_2.getExtensionReceiverType(): w_2? {
    isFunctionType()

    return if (annotations.G(T9.n_2.p) != null) {
        // The receiver sits right after the context receivers, so its index equals their count.
        k()[getContextReceiverCount()].b()
    } else {
        null
    }
}

fun w_2.getValueParameterTypes(): List<S_2> {
    isFunctionType()

    val arguments = k()

    val contextReceiverOffset = getContextReceiverCount()
    val hasExtensionReceiver = isFunctionType() && annotations.G(T9.n_2.p) != null

    val extensionReceiverOffset = if (hasExtensionReceiver) 1 else 0
    // Skips the context receivers and the receiver, and drops the last argument, which is the
    // return type. With [A, B, C, D, E], one context receiver and a receiver, this is subList(2,
    // 4) = [C, D].
    return arguments.subList(extensionReceiverOffset + contextReceiverOffset, arguments.size - 1)
}
