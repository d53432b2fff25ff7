// Library functions that the shrinker merged into app/ui/common/UiHelpers.kt (kotlin-reflect descriptors and
// type mapping, Ktor http/utils-io, Compose ui-text/ui/foundation helpers, a Markwon span helper, activity's
// ViewTreeOnBackPressedDispatcherOwner, Coil 3 Dimension/lifecycle/DecodeUtils, appcompat
// ResourceManagerInternal), cut out of the first commit's file and kept here unchanged. The real libraries
// are used; this file stays out of the build.
package app.ui.common

import La.S_2
import La.w_2
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.View
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.ui3.G0_2

/**
 * True if this type is a `FunctionN` or `SuspendFunctionN`.
 */
fun w_2.isFunctionType(): Boolean {
    // A type without a descriptor is never a function type.
    val descriptor = m().o() ?: return false
    // getFunctionKind returns null for anything but a recognised built-in class descriptor, and
    // null equals neither kind, so such types also give false.
    val kind = descriptor.getFunctionKind()
    return kind == U9.e_2.Function || kind == U9.e_2.SuspendFunction
}

/**
 * True only while getter is null; a set getter always gives false.
 */
fun W9.N_2.readLinkIntoChange(): Boolean {
    return getter == null
}

/**
 * Uses the same descriptor lookup as isFunctionType but accepts only the suspend kind, so a
 * suspend type passes both checks while a plain FunctionN passes only isFunctionType.
 */
fun w_2.isSuspendFunctionType(): Boolean {
    val descriptor = m().o() ?: return false
    val kind = descriptor.getFunctionKind()
    return kind == U9.e_2.SuspendFunction
}

/**
 * Maps a Kotlin type to a JVM type by trying cases in a fixed order: the suspend rewrite, the
 * built-in block, intersection types, unresolved classes, arrays, classes, type parameters and
 * finally Ja.v_2 expansion. Several cases rewrite the type and call this function again, so every
 * path ends in a non-recursive return or a throw. writeGenericType is called with the original
 * kotlinType for built-in and class results.
 */
fun mapKotlinTypeToJvm(
    kotlinType: w_2,
    mode: na.q_2,
    writeGenericType: G9.l,
): Any {
    // typeMappingConfiguration is read once here and is only handed on to classInternalName when a
    // class is named.
    val typeMappingConfiguration = na.e_2.f
    if (kotlinType.isSuspendFunctionType()) {
        // A suspend function type is mapped as the plain function type with an extra continuation parameter.
        kotlinType.isSuspendFunctionType()
        val builtIns = G0_2.K(kotlinType)
        val annotations = kotlinType.annotations
        val receiverType = kotlinType.getExtensionReceiverType()
        val contextReceiverTypes = kotlinType.getContextReceiverTypes()
        // getValueParameterTypes leaves out context receivers and the receiver, which are passed
        // separately below so that createFunctionType can put them back in the same positions.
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
    // The built-in block works on this constructor from the type system's s0, while the later
    // cases use kotlinType.m() instead.
    val constructor = typeSystem.s0(kotlinType)
    var mapped: Any? = null
    // The labelled block holds the built-in mappings. return@builtIn leaves it either with mapped
    // set, which is returned right after the block, or with mapped still null, which falls through
    // to the general cases. A constructor that fails Wc.g_2.b0 leaves at once.
    run builtIn@{
        if (!Wc.g_2.b0(constructor)) return@builtIn
        if (constructor !is La.N_2) {
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor).append(", ")
            throw IllegalArgumentException(g3.a_2.y(kotlin.jvm.internal.E_2.a, constructor.javaClass, builder).toString())
        }
        // Three lookups on the descriptor are tried in turn: T9.h_2.t, then T9.h_2.r, then
        // T9.h_2.H. A non-null primitive here ends the block with mapped set.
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
                else -> throw r9.l(0)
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
            // Ca.c_2.x maps the element type to its JVM type; an element missing from it calls
            // Ca.c_2.a(4) and then throws NullPointerException.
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
            // A null fqName gives a null classId, which leaves the block with mapped still null.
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
        // For primitives, mapped has already passed through B7.b_2.i once with isNullable, and it
        // passes through again here with mode.a.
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
    // Arrays are tested before the general class case because an array descriptor is also a
    // W9.f_2; in the other order it would be named as a plain class.
    if (isClass && T9.h_2.y(kotlinType)) {
        if (kotlinType.k().size != 1) {
            throw UnsupportedOperationException("arrays must have one type argument")
        }
        // The single argument is a projection: a() gives its variance and b() its type.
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
                // Each variance mode falls back to mode when it is null, so a mode without
                // variance fields maps elements exactly like the array itself.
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
        // A class for which xa.h_2.b holds is replaced by the type La.c_2.d returns, given a fresh
        // HashSet; a null result falls through to ordinary class naming.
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
        // writeGenericType receives the original kotlinType, so for an enum entry it pairs the
        // entry's type with the container's name.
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
    // Mapping restarts on descriptor.X2() with the same mode and writeGenericType.
    return mapKotlinTypeToJvm(descriptor.X2(), mode, writeGenericType)
}

fun scaleAlpha(color: Long, alpha: Float): Long {
    // NaN and values of 1 or more return the color unchanged. Otherwise the alpha read by q0.v_2.d
    // is multiplied, so 0.8 with an alpha of 0.5 becomes 0.4.
    if (alpha.isNaN() || alpha >= 1f) return color

    // Zero and negative alphas are not filtered out, so an alpha of 0 passes 0 on to q0.v_2.b.
    return q0.v_2.b(color, q0.v_2.d(color) * alpha)
}

/**
 * Parses a value such as "text/html; charset=utf-8" into type "text", subtype "html" and its
 * parameters. A blank value, or a lone "*", gives Z7.d_2.f.
 */
fun parseContentType(value: String): Z7.d_2 {
    if (value.isBlank()) return Z7.d_2.f

    // LazyThreadSafetyMode.NONE suffices because the lists are used only inside this call. They
    // are created only when an item or a parameter is added.
    val items = lazy(LazyThreadSafetyMode.NONE, Z7.n_2.b)
    // start is the index where the current comma-separated item begins. It moves past each comma,
    // and the outer loop ends once it passes the last index.
    var start = 0
    // Each outer pass reads one comma-separated item. Its value ends at the first ';', and what
    // follows is read as name=value parameters.
    while (start <= value.lastIndex) {
        val parameters = lazy(LazyThreadSafetyMode.NONE, Z7.n_2.c)
        // valueEnd stays null until the item's first ';', so an item without parameters takes its
        // whole text as its value.
        var valueEnd: Int? = null
        var position = start
        // Trace of "text/html; charset=utf-8": the ';' at 9 sets valueEnd, the parameter name
        // spans 10 to the '=' at 18, the unquoted value ends at 24, and reaching the end adds the
        // item for indices 0 to 9 with that one parameter.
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
                                    // An '=' that is the last character gives an empty value, and
                                    // scanning resumes at the end of input.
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
                                            // A backslash escapes only when at least three
                                            // characters follow it; one closer to the end is kept
                                            // as an ordinary character.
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
                                // The parameter name spans from just after the ';' up to the '=';
                                // that raw slice goes to A0.c_2.E along with the parsed value.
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
                        // paramEnd rests on the ';' or ',' that ended the bare parameter, or past
                        // the end, so the scan loop meets that character again: a ';' opens
                        // another parameter and a ',' ends the item.
                        position = paramEnd
                        continue
                    }
                    position++
                    continue
                }
                // A comma ends the item: its value runs to the first ';' if there was one, or else
                // up to the comma.
                items.value.add(
                    Z7.g_2(
                        A0.c_2.J(start, valueEnd ?: position, value),
                        if (parameters.isInitialized()) parameters.value else emptyList()
                    )
                )
                // The comma is skipped so the next item starts after it; a trailing comma leaves
                // start past the end, so no empty item is added.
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
        return Z7.d_2.f
    }

    // For " text / html" the parts trim to "text" and "html", while "text/html/x" is rejected
    // because its subtype keeps a '/'.
    val contentTypeString = text.substring(0, slash).trim()
    if (contentTypeString.isEmpty()) throw Ec.b_2(value, 5)
    val contentSubtypeString = text.substring(slash + 1).trim()
    // Type and subtype are trimmed, then must be non-empty and free of spaces. The subtype may
    // hold no further '/'.
    if (contentTypeString.contains(' ') || contentSubtypeString.contains(' ')) throw Ec.b_2(value, 5)
    if (contentSubtypeString.isEmpty() || contentSubtypeString.contains('/')) throw Ec.b_2(value, 5)

    // The parameters are those of the last item only.
    return Z7.d_2(contentTypeString, contentSubtypeString, contentType.b)
}

/**
 * Sequences that are not Spanned, including null, give false.
 */
fun isSpanStartAt(sequence: CharSequence?, span: Any?, position: Int): Boolean =
    sequence is Spanned && sequence.getSpanStart(span) == position

/**
 * View.setTag with an id replaces any owner stored earlier under the same id.
 */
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
    // slice() begins at the duplicate's position, so index 0 of the result is the receiver's index
    // position and its capacity is length.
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

    // decimalPlaces is always 1, so multiplier is 10 and the result always comes from
    // Float.toString.
    val decimalPlaces = max(1, 0)
    val multiplier = 10.0.pow(decimalPlaces).toFloat()
    val scaled = this * multiplier
    val truncated = scaled.toInt()
    // For negative inputs scaled - truncated is never positive, so they are always truncated
    // toward zero: -1.26f gives -12 and "-1.2".
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiplier

    // Float.toString switches to exponent form for large magnitudes, so 12345678f prints with an
    // E; 0.04f scales to 0.4, which rounds down to "0.0".
    return if (decimalPlaces > 0) rounded.toString() else rounded.toInt().toString()
}

fun ab.E_2.writer(
    coroutineContext: CoroutineContext,
    autoFlush: Boolean,
    block: Function2<Any?, Any?, Any?>
): io.ktor.utils.io.t {
    // The channel is created before the coroutine so that the same instance goes into the
    // coroutine block and into the returned value.
    val channel = io.ktor.utils.io.m_2(autoFlush)
    val parentJob = d().j0(ab.A_2.b) as ab.A_2?
    val job = ab.G_2.v(this, coroutineContext, null, io.ktor.utils.io.v_2(true, channel, block, parentJob, null), 2)
    job.k(io.ktor.utils.io.l(channel, 2))

    return io.ktor.utils.io.t(job, channel)
}

/**
 * Zero is rejected as well as negative values, so callers must pass at least 1.
 */
fun requirePositivePx(px: Int) {
    if (px <= 0) {
        throw IllegalArgumentException("px must be > 0.")
    }
}

fun childFqName(name: String, parent: ua.c_2): ua.c_2 {
    return parent.c(ua.f_2.f(name))
}

suspend fun androidx.lifecycle.p_2.awaitLifecycleStarted() {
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
            // observer is set before a(...) receives it, so the finally block can still pass it to
            // c even when registration itself throws.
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
        else -> throw r9.l(0)
    }
}

/**
 * Types without the T9.n_2.q annotation report 0. createFunctionType adds that annotation only
 * when context receivers exist, so plain function types count none.
 */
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
        // arrayOffset is added on both sides because a buffer's content may start partway into its
        // backing array, as it does after slice().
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
    // receiverType?.let gives null when there is no receiver, and extensionReceiverNumber counts
    // the receiver only when it is non-null.
    Va.k_2.b(arguments, receiverType?.let { G0_2.t(it) })

    for (parameterType in parameterTypes) {
        arguments.add(G0_2.t(parameterType))
    }

    arguments.add(G0_2.t(returnType))

    val parameterCount = contextReceiverTypes.size + parameterTypes.size + extensionReceiverNumber
    // Suspend types get their constructor from builtIns.v, while plain ones are looked up by name,
    // so three parameters give Function3. parameterCount equals totalParameterNumber.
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
    // The context-count annotation is checked against typeAnnotations, which may already hold the
    // receiver marker added just above.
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

fun w_2.getParameterName(): ua.f_2? {
    val annotation = annotations.G(T9.n_2.r) ?: return null
    // Only a za.v_2 value that ua.f_2.g accepts becomes a name; anything else gives null.
    val name = (s9.J_2.b0(annotation.b().values) as? za.v_2)?.a?.takeIf { ua.f_2.g(it) } ?: return null

    return ua.f_2.f(name)
}

fun rescaleValue(
    constraints: Long,
    softWrap: Boolean,
    overflow: Int,
    width: Float
): Long {
    var maxWidth: Int =
        if ((softWrap || y3.a_2.p(overflow, 2)) && e1.a_2.d(constraints)) {
            e1.a_2.h(constraints)
        } else {
            Int.MAX_VALUE
        }

    // When maxWidth is Int.MAX_VALUE here, the clamp adds no upper limit and only the constraints'
    // minimum width applies.
    if (e1.a_2.j(constraints) != maxWidth) {
        // When min and max width differ, the width is rounded by O.c0_2.o and clamped between
        // them. Equal bounds leave maxWidth untouched.
        maxWidth = O.c0_2.o(width).coerceIn(e1.a_2.j(constraints), maxWidth)
    }

    val maxHeight = e1.a_2.g(constraints)
    val minWidth = min(0, 262142)
    // Widths are capped at 262142 unless unbounded, and the minimum width is always 0. The height
    // limit from A6.b_2.n applies only when the height is bounded.
    val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else min(maxWidth, 262142)
    // For a max width of 500, heightLimit comes from 500; for 300000 it comes from 262142; and for
    // an unbounded width it comes from 0.
    val heightLimit = A6.b_2.n(if (clampedMaxWidth == Int.MAX_VALUE) minWidth else clampedMaxWidth)
    val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) min(heightLimit, maxHeight) else Int.MAX_VALUE

    // The minimum height passed is min(heightLimit, 0), which is never above 0.
    return A6.b_2.b(minWidth, clampedMaxWidth, min(heightLimit, 0), clampedMaxHeight)
}

fun w_2.getContextReceiverTypes(): List<w_2> {
    isFunctionType()
    val count = getContextReceiverCount()
    // Without the count annotation there are no context receivers. Otherwise they are the first
    // count type arguments.
    if (count == 0) return emptyList()
    // subList throws IndexOutOfBoundsException when the count exceeds the number of type
    // arguments; b() unwraps each projection to its type.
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

/**
 * A type without the T9.n_2.p annotation has no receiver here, even if it has arguments;
 * createFunctionType adds that annotation whenever it is given a receiver.
 */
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
    // Unlike getExtensionReceiverType, the receiver is skipped only when the type is also a
    // function type.
    val hasExtensionReceiver = isFunctionType() && annotations.G(T9.n_2.p) != null

    val extensionReceiverOffset = if (hasExtensionReceiver) 1 else 0
    // Skips the context receivers and the receiver, and drops the last argument, which is the
    // return type. With [A, B, C, D, E], one context receiver and a receiver, this is subList(2,
    // 4) = [C, D].
    return arguments.subList(extensionReceiverOffset + contextReceiverOffset, arguments.size - 1)
}
