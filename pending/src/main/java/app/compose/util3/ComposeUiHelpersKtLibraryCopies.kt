// Library functions that the shrinker merged into app/compose/util3/ComposeUiHelpersKt.kt (androidx.tracing,
// KStateMachine, OkHttp StatusLine/CertificatePinner, appcompat TooltipCompat, kotlin-reflect, Room, Ktor,
// DataStore, Compose foundation/ui/util, a copy of material Card (ThemedSurface), of foundation HorizontalPager
// (LoadingIndicator) and of lottie-compose LottieAnimation (LottieAnimationContent)), cut out of the first
// commit's file and kept here unchanged. The real libraries are used; this file stays out of the build.
package app.compose.util3

import android.content.Context
import android.graphics.Matrix
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.work.C_2
import animation.AnimationConstants
import animation.AnimationSpecs
import animation.AnnotationTextLambda
import border.Stroke
import builders.Builders
import com.airbnb.lottie.compose.LottieAnimationSizeElement
import coroutines.Dispatcher
import coroutines.ExecutorDispatcher
import database.Database
import draw.ComposeFunctions
import gestures.Orientation
import graphics.ByteStrings
import hex.HexDigits
import http.StatusLine
import java.lang.reflect.Proxy
import java.net.ProtocolException
import java.security.cert.X509Certificate
import javaannotations.ClassIds
import javaannotations.JavaAnnotation
import lambdas.ComposableBlock
import layout.Boxes
import layout.FixedPadding
import layout.PaddingValues
import lottie.Composition
import lottie.LottieDrawable
import lottiedraw.LottieDrawBlock
import lottiedraw.LottieRestart
import machines.SubMachineState
import material.ColorScheme
import material.ColorSchemes
import material.ShapeLocals
import material.Shapes
import measure.ContentScale
import measure.ContentScales
import migration.InitializerApi
import migration.MigrationUpdate
import names.FqName
import nestedscroll.ScrollConnection
import pager.PageSize
import pager.PagerNestedScroll
import pager.PagerRestart
import pager.PagerSnapDistance
import pager.PagerState
import pager.SnapLayoutInfo
import platform.PlatformLocals
import protocol.HttpProtocol
import reflectcalls.AnnotationHandler
import resolve.EmptyScope
import resolve.MemberScope
import app.runtime.Composer
import runtime.ComposerCompanion
import app.runtime.ComposerImpl
import app.runtime.MutableState
import runtime.RuntimeFunctions
import runtime.RuntimeValue
import scopes.ScopeList
import shapes.CornerShape
import sizes.SizeUtils
import snapping.SnapDefaults
import snapping.SnapFlingBehavior
import snapping.SnapPosition
import states.CompositeState
import states.State
import surface.Surfaces
import tooltip.TooltipCompat26
import tooltip.TooltipHandler
import transitions.Decays
import typecheck.TypeCheckerState
import typecheck.ValuesHashLambda
import typesystem.TypePreparator
import typesystem.TypeRefiner
import typesystem.TypeSystemContext
import ui.Alignment
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import ui.VerticalAlignment
import unit.Constraints
import unit.Density
import unit.LayoutDirection
import urlparams.ParameterValues
import urlparams.ParameterValuesImpl
import urlparams.Parameters
import urlparams.UrlCodec

// Cached reflection results
@JvmField
var traceTagApp: Long = 0L

/**
 * Stays null until the reflective lookup in isTraceEnabled succeeds. Once it is set,
 * isTraceEnabled stops trying the direct platform call and invokes this method with traceTagApp.
 */
@JvmField
var isTagEnabledMethod: java.lang.reflect.Method? = null

/**
 * Prefers the direct platform call. On platforms where that method or class is missing, the catch
 * blocks let execution fall through to reflection on `isTagEnabled`. Once reflection has
 * succeeded, the cached method is used on every later call and the direct path is skipped.
 */
fun isTraceEnabled(): Boolean {
    var traceEnabled = false
    // Falls back to reflection when the direct call is unavailable
    try {
        if (isTagEnabledMethod == null) {
            // A successful direct call returns here without touching the two cached globals, so
            // they keep their initial values.
            return android.os.Trace.isEnabled()
        }
    } catch (e: NoSuchMethodError) {
    } catch (e: NoClassDefFoundError) {
    }

    try {
        if (isTagEnabledMethod == null) {
            // The tag field is read before the method is looked up. If getMethod then throws,
            // isTagEnabledMethod stays null and the next call repeats both lookups. getLong(null)
            // works because the field is static.
            val traceTagField = android.os.Trace::class.java.getField("TRACE_TAG_APP")
            traceTagApp = traceTagField.getLong(null)
            // Long.TYPE is the primitive long class, which the method signature needs. The boxed
            // java.lang.Long class would not match a long parameter.
            isTagEnabledMethod = android.os.Trace::class.java.getMethod(
                "isTagEnabled", java.lang.Long.TYPE
            )
        }
        // Reflection results are cached in the two globals, so the field and method lookups happen
        // at most once per successful run.
        traceEnabled = isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
    } catch (e: Exception) {
        // An exception thrown inside `isTagEnabled` is unwrapped. A RuntimeException cause is
        // rethrown as-is, and any other cause is wrapped. Lookup or access failures are only
        // logged, and the method then returns false.
        if (e is java.lang.reflect.InvocationTargetException) {
            val cause = e.cause
            if (cause is RuntimeException) {
                throw cause
            }
            throw RuntimeException(cause)
        }
        // Only Exception subclasses are caught here, so an Error raised during lookup or
        // invocation propagates to the caller.
        android.util.Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
    }
    return traceEnabled
}

/**
 * Depth-first search for `this` below `state`. SubMachineState children can match directly but are
 * never descended into.
 */
fun CompositeState.isNestedIn(state: State): Boolean {
    // `state` must be a CompositeState for this cast. Its children are visited in the set's
    // insertion order, and the search stops at the first match at any depth.
    for (child in (state as CompositeState).children.states as LinkedHashSet<*>) {
        val childState = child as State
        // This compares by identity, so an equal but distinct state object is not a match.
        if (childState === this) {
            return true
        }
        // The receiver stays the same on recursion, and only the state being searched moves one
        // level down.
        if (childState !is SubMachineState && isNestedIn(childState)) {
            return true
        }
    }
    return false
}

/**
 * Drops nulls and the EmptyScope singleton, compared by identity. The order of the remaining
 * scopes is preserved.
 */
fun filterValidScopes(scopes: ArrayList<*>): ScopeList {
    // Every element must be a MemberScope or null for the cast below. An empty input gives an
    // empty ScopeList.
    val result = ScopeList()
    for (element in scopes) {
        val scope = element as MemberScope?
        if (scope != null && scope !== EmptyScope.instance) {
            result.add(element)
        }
    }
    return result
}

/**
 * Accepts "HTTP/1.0 ", "HTTP/1.1 " or "ICY " followed by a 3-digit code and an optional "
 * message". For example, "HTTP/1.1 404 Not Found" gives HTTP_1_1, 404 and "Not Found". "ICY 200
 * OK" keeps the HTTP_1_0 default, with 200 and "OK".
 */
fun parseStatusLine(statusLine: String): StatusLine {
    // This is also the result for ICY lines, since only the HTTP branch can change the protocol.
    var protocol = HttpProtocol.HTTP_1_0
    val codeStart: Int
    // The prefix check is case-sensitive, so "http/1.1 200 OK" falls through to the ICY test and
    // is rejected there.
    if (statusLine.startsWith("HTTP/1.", false)) {
        codeStart = 9
        // "HTTP/1.x" fills indices 0–7, so the space must sit at index 8 and the code starts at 9.
        if (statusLine.length < 9 || statusLine[8] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // Subtracting 48 (the code of '0') turns the minor-version digit into its number. Any
        // digit other than 0 or 1 is rejected.
        val minorVersion = statusLine[7].code - 48
        if (minorVersion != 0) {
            if (minorVersion != 1) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            protocol = HttpProtocol.HTTP_1_1
        }
    } else {
        if (!statusLine.startsWith("ICY ", false)) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // "ICY " is four characters long, so the code occupies indices 4 to 6.
        codeStart = 4
    }
    // The code is always exactly three characters. For "HTTP/1.1 200 OK", codeStart is 9 and
    // codeEnd is 12.
    val codeEnd = codeStart + 3
    // A line cut short inside the code, such as "HTTP/1.1 20" (length 11, below 12), fails here
    // rather than in substring.
    if (statusLine.length < codeEnd) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    val code: Int
    try {
        // A non-numeric code such as "2x0" turns the NumberFormatException into the same
        // ProtocolException as every other rejection.
        code = Integer.parseInt(statusLine.substring(codeStart, codeEnd))
    } catch (e: NumberFormatException) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    val message: String
    // A line that ends right after the code gets an empty message. Otherwise the next character
    // must be a space, and the message is everything after it.
    if (statusLine.length > codeEnd) {
        if (statusLine[codeEnd] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // codeStart + 4 equals codeEnd + 1, which skips the separator. "HTTP/1.1 200 OK" gives
        // "OK", and "HTTP/1.1 200 " gives an empty message.
        message = statusLine.substring(codeStart + 4)
    } else {
        message = ""
    }
    return StatusLine(protocol, code, message)
}

/**
 * The pin hashes the DER-encoded public key, not the whole certificate. It is the base64 SHA-256
 * of that key with a "sha256/" prefix, so a certificate reissued with the same key keeps the same
 * pin.
 */
fun certificatePin(certificate: X509Certificate): String {
    val encoded = certificate.publicKey.encoded
    return "sha256/" + ByteStrings.of(0, encoded, -1234567890).digest("SHA-256").base64()
}

fun applyScale(modifier: Modifier, scale: Float): Modifier {
    return if (scale != 1f || scale != 1f) {
        androidx.compose.ui.graphics.a_2.b(modifier, scale, scale, 0f, null, false, 131068)
    } else {
        // Only an exact 1f reaches this branch, and the caller's modifier instance is returned as
        // it is.
        modifier
    }
}

/**
 * From API 26 the platform tooltip is used. Earlier versions clear any pending show for this view
 * first. Empty text hides an active tooltip on the view and removes the long-click and hover
 * listeners.
 */
fun setTooltipText(view: View, tooltipText: CharSequence?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        TooltipCompat26.setTooltipText(view, tooltipText)
    } else {
        // The pending and active handlers are matched to this view by identity. A pending handler
        // anchored to another view is left alone.
        val pending = TooltipHandler.pendingHandler
        if (pending != null && pending.anchor === view) {
            TooltipHandler.setPendingHandler(null)
        }

        // TextUtils.isEmpty is true for both null and zero-length text, so null also clears the
        // tooltip.
        if (TextUtils.isEmpty(tooltipText)) {
            val active = TooltipHandler.activeHandler
            if (active != null && active.anchor === view) {
                // An active tooltip anchored to a different view keeps showing. Only this view's
                // tooltip is hidden.
                active.hide()
            }

            view.setOnLongClickListener(null)
            view.isLongClickable = false
            view.setOnHoverListener(null)
        } else {
            TooltipHandler(view, tooltipText)
        }
    }
}

/**
 * Reads the width from the high 32 bits and the height from the low 32 bits, then re-packs them
 * through `SizeUtils.pack`. For example, 0x0000006400000032 gives width 100 and height 50.
 */
fun Long.unpackIntSize(): Long {
    // toInt keeps only the low 32 bits of the shifted value, so the high word becomes a signed
    // width. For example, 0xFFFFFFFF00000005 gives width -1 and height 5.
    val width = (this shr 32).toInt()
    // 0xFFFFFFFF is a Long literal here, so the mask keeps only the low word. toInt turns that
    // word negative when its top bit is set.
    val height: Int = (this and 0xFFFFFFFF).toInt()
    return SizeUtils.pack(width, height)
}

/**
 * Takes its composer, change bits and default mask as explicit arguments. `composer` must be a
 * ComposerImpl for the two composition-local reads below. `changed` is forwarded with bit 0 and
 * every bit above 21 cleared, and the final 0 passes no default mask on to Surfaces.surface.
 */
fun ThemedSurface(
    modifier: Modifier?,
    shape: CornerShape?,
    border: Stroke?,
    elevation: Float,
    content: ComposableBlock,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // `defaults` bit 0 selects the empty modifier and bit 1 the theme's default shape. Bit 0x10
    // drops the border and bit 0x20 forces elevation 1.
    val resolvedModifier = if ((defaults and 1) != 0) EmptyModifier.instance else modifier
    val resolvedShape: CornerShape?
    if ((defaults and 2) != 0) {
        val shapesLocal = ShapeLocals.localShapes
        // consume reads the Shapes value currently provided for this composition local, so the
        // default shape follows whatever the surrounding theme provides.
        resolvedShape = ((composer as ComposerImpl).consume(shapesLocal) as Shapes).defaultShape
    } else {
        resolvedShape = shape
    }
    val colorSchemeLocal = ColorSchemes.localColorScheme
    // The surface colour always comes from the colour scheme. Its content colour is derived from
    // that same value.
    val surfaceColor = ((composer as ComposerImpl).consume(colorSchemeLocal) as ColorScheme).surfaceColor()
    Surfaces.surface(
        resolvedModifier, resolvedShape, surfaceColor, ColorSchemes.contentColorFor(surfaceColor, composer),
        if ((defaults and 0x10) != 0) null else border, if ((defaults and 0x20) != 0) 1f else elevation, content,
        composer, changed and 0x3ffffe, 0
    )
}

/**
 * Wraps ComposeFunctions.pager. It records which arguments changed as 3-bit groups, fills in
 * defaults on the first pass, and remembers a snap fling behavior and a nested scroll connection.
 * It then forwards everything to the pager and registers a PagerRestart, so the scope can run
 * again with the same arguments. Groups follow declaration order: animationState uses bits 1–3 and
 * transitionSpec bits 4–6, up to clipToCompositionConfigs at bits 28–30. The second word starts
 * with key.
 */
fun LoadingIndicator(
    animationState: PagerState,
    transitionSpec: Modifier?,
    contentScale: PaddingValues?,
    composition: PageSize?,
    iterations: Int,
    speed: Float,
    alignment: VerticalAlignment?,
    clipSpec: SnapFlingBehavior?,
    playing: Boolean,
    clipToCompositionConfigs: Boolean,
    key: Function1<*, *>?,
    contentDescription: ScrollConnection?,
    safeMode: SnapPosition?,
    dynamicProperties: ComposableBlock,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val c = composer as ComposerImpl
    // Every path, including the skip path, reaches endRestartGroup below, which keeps this group
    // balanced.
    c.startRestartGroup(1870896258)
    // If the caller supplied no bits for animationState (changed and 6 is 0), the value is
    // compared here, with 4 meaning changed and 2 meaning the same. For example, changed 0 with an
    // unchanged state gives dirty 2.
    var dirty = if ((changed and 6) == 0) (if (c.changed(animationState)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    var resolvedModifier = transitionSpec
    if (modifierDefault != 0) {
        // A defaulted argument gets 0x30, which includes 0x10, the bit the skip condition tests
        // for this group. Defaulted arguments therefore never prevent skipping.
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (c.changed(transitionSpec)) 32 else 16)
    }
    val paddingDefault = defaults and 4
    var resolvedPadding = contentScale
    if (paddingDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (c.changed(contentScale)) 256 else 128)
    }
    val pageSizeDefault = defaults and 8
    val selectedMark = 2048
    var resolvedPageSize = composition
    if (pageSizeDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (c.changed(composition)) 2048 else 1024)
    }
    val beyondDefault = defaults and 0x10
    var resolvedBeyond = iterations
    if (beyondDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (c.changedInt(iterations)) 16384 else 8192)
    }
    // The speed (0x30000) and alignment (0x180000) groups are marked without any comparison.
    var dirtyWide = dirty or 0x1b0000
    if ((changed and 0xc00000) == 0) {
        // When the caller gave no bits for clipSpec, 0x400000 sets that group's tested bit as
        // well, again without comparing the argument.
        dirtyWide = dirty or 0x5b0000
    }
    val scrollDefault = 0x100 and defaults
    if (scrollDefault != 0) {
        dirtyWide = dirtyWide or 0x6000000
    } else if ((0x6000000 and changed) == 0) {
        dirtyWide = dirtyWide or (if (c.changedBoolean(playing)) 67108864 else 33554432)
    }
    // 0x30000000 marks the clipToCompositionConfigs group in the same way.
    val dirtyFull = dirtyWide or 0x30000000
    val keyDefault = defaults and 0x400
    val dirtyKey = if (keyDefault != 0) {
        changed1 or 6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (c.changedInstance(key)) 4 else 2)
    } else {
        changed1
    }
    // contentDescription gets 0x10 when the caller gave no bits for it, and safeMode always gets
    // 0x180. Neither argument is compared.
    var dirty1 = (if ((changed1 and 0x30) == 0) dirtyKey or 0x10 else dirtyKey) or 0x180
    if ((changed1 and 0xc00) == 0) {
        // The ternary is inverted relative to the others: 1024 when unchanged and `selectedMark`
        // (2048) when changed.
        dirty1 = dirty1 or (if (!c.changedInstance(dynamicProperties)) 1024 else selectedMark)
    }
    var resolvedFling: SnapFlingBehavior?
    var resolvedKey: Function1<*, *>?
    var resolvedConnection: ScrollConnection?
    var resolvedSnap: SnapPosition?
    var resolvedAlignment: VerticalAlignment?
    var resolvedSpacing = speed
    var resolvedScroll = playing
    var resolvedReverse = clipToCompositionConfigs
    // `0x12492493 == 306783378` checks that every group in the first word has its "same" bit and
    // no "changed" bit, and that bit 0 is clear. `0x493 == 1170` checks the same for `changed1`.
    // Only then, and only when the composer allows it, is the body skipped.
    if ((dirtyFull and 0x12492493) == 306783378 && (dirty1 and 0x493) == 1170 && c.isSkipping()) {
        // On the skip path the caller's arguments are kept as they are, so PagerRestart receives
        // them without any default substituted.
        c.skipToGroupEnd()
        resolvedFling = clipSpec
        resolvedKey = key
        resolvedConnection = contentDescription
        resolvedSnap = safeMode
        resolvedAlignment = alignment
    } else {
        // startDefaults here pairs with the endDefaults call after both branches, and all default
        // computation must stay between the two.
        c.startDefaults()
        val passDirty: Int
        val passDirty1: Int
        // Bit 0 of `changed` together with valid defaults means the values chosen on an earlier
        // pass are reused. Defaults are recomputed only on the first pass or after invalidation.
        if ((changed and 1) != 0 && !c.defaultsInvalid()) {
            c.skipToGroupEnd()
            // The clipSpec group is cleared because this function supplies the fling behavior
            // itself, so the pager receives no change bits for it.
            passDirty = dirtyFull and 0x1c00000.inv()
            // The contentDescription group (0x70) in the second word is cleared in the same way,
            // because the connection is also supplied here.
            passDirty1 = dirty1 and 0x70.inv()
            resolvedAlignment = alignment
            resolvedFling = clipSpec
            resolvedKey = key
            resolvedConnection = contentDescription
            resolvedSnap = safeMode
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = EmptyModifier.instance
            }
            if (paddingDefault != 0) {
                val zero = 0f
                resolvedPadding = FixedPadding(zero, zero, zero, zero)
            }
            if (pageSizeDefault != 0) {
                resolvedPageSize = PageSize.fill
            }
            if (beyondDefault != 0) {
                resolvedBeyond = 0
            }
            // On the defaults path, `speed`, `alignment`, `clipToCompositionConfigs` and the snap
            // position are always replaced. The caller's values for them reach `pager` only when
            // defaults are reused.
            resolvedSpacing = 0f
            resolvedAlignment = Alignments.centerVertically
            // Only animationState's group is kept from the first word, plus a fixed 0x30000, and
            // the test below reads just its 0xe part.
            val flingDirty = (dirtyFull and 0xe) or 0x30000
            val snapDistance = PagerSnapDistance()
            val decay = Decays.rememberDecay(c)
            val threshold = AnimationConstants.threshold
            val spring = AnimationSpecs.spring(400f, 1f, 1)
            val density = c.consume(PlatformLocals.density) as Density?
            val layoutDirection = c.consume(PlatformLocals.layoutDirection) as LayoutDirection?
            val stateChanged = ((((flingDirty and 0xe) xor 6) > 4 && c.changed(animationState)) || (flingDirty and 6) == 4) or
                c.changed(decay) or c.changed(spring) or c.changed(snapDistance)
            val flingChanged = c.changed(density) or stateChanged or c.changed(layoutDirection)
            // rememberedValue returns the ComposerCompanion.empty sentinel on the first pass.
            // After that it returns the stored fling behavior, which is rebuilt only when a
            // compared input changed.
            var flingSlot = c.rememberedValue()
            val empty = ComposerCompanion.empty
            if (flingChanged || flingSlot === empty) {
                val layoutInfo = SnapLayoutInfo(animationState, layoutDirection, 0.5f)
                val snapProvider = android.support.v4.media.session.q_2(animationState, 5, layoutInfo, snapDistance)
                val minVelocity = SnapDefaults.minVelocity
                flingSlot = SnapFlingBehavior(snapProvider, decay, spring)
                c.updateRememberedValue(flingSlot)
            }
            resolvedFling = flingSlot as SnapFlingBehavior
            passDirty = dirtyFull and 0x1c00000.inv()
            if (scrollDefault != 0) {
                resolvedScroll = true
            }
            // A defaulted `playing` became true just above, and a defaulted key becomes null here.
            // Otherwise the caller's values pass through.
            resolvedKey = if (keyDefault != 0) null else key
            val connectionDirty = (dirtyFull and 0xe) or 0x1b0
            // The nested scroll connection depends only on `animationState`. It is recreated just
            // when that state is reported changed.
            val connectionChanged = (((connectionDirty and 0xe) xor 6) > 4 && c.changed(animationState)) ||
                (connectionDirty and 6) == 4
            // This second remembered slot follows the fling slot. The rememberedValue calls must
            // keep the same order on every pass so each reads back its own value.
            var connectionSlot = c.rememberedValue()
            if (connectionChanged || connectionSlot === empty) {
                connectionSlot = PagerNestedScroll(animationState)
                c.updateRememberedValue(connectionSlot)
            }
            val nestedConnection = connectionSlot as PagerNestedScroll
            resolvedSnap = SnapPosition.start
            resolvedConnection = nestedConnection
            passDirty1 = dirty1 and 0x70.inv()
            resolvedReverse = false
        }
        c.endDefaults()
        // The dirty groups are re-packed into the pager's own parameter order. Each shift and mask
        // moves one argument's 3-bit group from its position here to its position in `pager`.
        // Reordering arguments requires recomputing these masks.
        val shifted = passDirty shl 9
        val shifted1 = passDirty1 shl 6
        // For example, (passDirty shr 3) and 0xe moves the transitionSpec group (0x70) into
        // pager's first group, matching resolvedModifier as its first argument. (passDirty shl 3)
        // and 0x70 moves animationState's group (0xe) into the second group.
        ComposeFunctions.pager(
            resolvedModifier, animationState, resolvedPadding, resolvedReverse, resolvedFling, resolvedScroll,
            resolvedBeyond, resolvedSpacing, resolvedPageSize, resolvedConnection, resolvedKey, resolvedAlignment,
            resolvedSnap, dynamicProperties, c,
            ((passDirty shr 3) and 0xe) or 0x6000 or ((passDirty shl 3) and 0x70) or (passDirty and 0x380) or
                ((passDirty shr 18) and 0x1c00) or ((passDirty shr 6) and 0x380000) or (0x1c00000 and shifted) or
                (shifted and 0xe000000) or ((passDirty shl 18) and 0x70000000),
            ((passDirty shr 9) and 0x1c00) or (((passDirty1 shl 3) and 0x70) or 0x180) or (0xe000 and shifted1) or
                (shifted1 and 0x70000)
        )
    }
    // endRestartGroup returns null when there is no scope to restart, and then no restart block is
    // registered.
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
        // PagerRestart gets the resolved arguments plus the original changed, changed1 and
        // defaults masks, not the dirty values computed above.
        recomposeScope.updateBlock = PagerRestart(
            animationState, resolvedModifier, resolvedPadding, resolvedPageSize, resolvedBeyond, resolvedSpacing,
            resolvedAlignment, resolvedFling, resolvedScroll, resolvedReverse, resolvedKey, resolvedConnection,
            resolvedSnap, dynamicProperties, changed, changed1, defaults
        )
    }
}

/**
 * The low half is masked so that a negative `low` does not sign-extend over the high half. For
 * example, packInts(1, -1) gives 0x00000001FFFFFFFF. Without the mask, the result would be -1.
 */
fun packInts(high: Int, low: Int): Long {
    return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
}

/**
 * Remembers a LottieDrawable, a Matrix and a draw state, each in its own replaceable group. It
 * then draws the composition on a canvas sized to its bounds, or falls back to an empty box. Both
 * paths register a LottieRestart before returning.
 */
fun LottieAnimationContent(
    composition: Composition?,
    progress: Function0<*>,
    modifier: Modifier,
    outlineMasks: Boolean,
    applyOpacity: Boolean,
    enableMerge: Boolean,
    renderOffscreen: Boolean,
    renderMode: Int,
    maintainOrigin: Boolean,
    alignment: Alignment?,
    contentScale: ContentScale?,
    clip: Boolean,
    textFromLayers: Boolean,
    fontMap: Map<*, *>?,
    asyncMode: Int,
    useCache: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    val c = composer as ComposerImpl
    c.startRestartGroup(382909894)
    val center = Alignments.center
    val fit = ContentScales.fit
    // Each remembered value has its own replaceable group closed by c.end(false), which keeps its
    // slot in a fixed place across passes.
    c.startReplaceableGroup(185152185)
    var drawableSlot = c.rememberedValue()
    val empty = ComposerCompanion.empty
    // Only the first pass sees the empty sentinel, so one drawable is created for the slot and
    // reused afterwards.
    if (drawableSlot === empty) {
        drawableSlot = LottieDrawable()
        c.updateRememberedValue(drawableSlot)
    }
    val drawable = drawableSlot as LottieDrawable
    c.end(false)
    c.startReplaceableGroup(185152232)
    var matrixSlot = c.rememberedValue()
    if (matrixSlot === empty) {
        matrixSlot = Matrix()
        c.updateRememberedValue(matrixSlot)
    }
    val matrix = matrixSlot as Matrix
    c.end(false)
    c.startReplaceableGroup(185152312)
    // The comparison runs on every pass, even while the slot is still empty, so the composer calls
    // in this group keep the same order.
    val compositionChanged = c.changed(composition)
    var stateSlot = c.rememberedValue()
    // The draw state is reset whenever the composition changes. The drawable and matrix above are
    // created once and kept for the slot's lifetime.
    if (compositionChanged || stateSlot === empty) {
        // The state starts as null under RuntimeValue.statePolicy, and the draw block receives it
        // together with progress.
        stateSlot = RuntimeFunctions.mutableStateOf(null, RuntimeValue.statePolicy)
        c.updateRememberedValue(stateSlot)
    }
    val drawState = stateSlot as MutableState
    c.end(false)
    c.startReplaceableGroup(185152364)
    // A null composition or one with zero duration draws an empty box with the caller's modifier.
    // Both branches close group 185152364 before ending the restart group.
    if (composition != null && composition.duration() != 0f) {
        // On this path the group opened just above is closed at once, before any drawing.
        c.end(false)
        val bounds = composition.bounds
        val context = c.consume(AndroidCompositionLocals_androidKt.b) as Context?
        val width = bounds.width()
        val height = bounds.height()
        // The canvas modifier is the caller's modifier followed by a size element built from the
        // width and height of the composition's bounds.
        ComposeFunctions.canvas(
            modifier.then(LottieAnimationSizeElement(width, height)),
            LottieDrawBlock(
                bounds, fit, center, matrix, drawable, false, false, 1, 1, composition, null, false, false, true,
                false, true, false, context, progress, drawState
            ),
            c, 0
        )
        // The early return must still end the restart group and register its restart block, like
        // the fallback path below.
        val recomposeScope = c.endRestartGroup()
        if (recomposeScope != null) {
            // This restart block differs from the fallback's only in its last argument, which is 1
            // here and 0 below.
            recomposeScope.updateBlock = LottieRestart(
                composition, progress, modifier, false, false, true, false, 1, false, center, fit, true, false, null,
                1, false, changed, changed1, 1
            )
        }
        return
    }
    // (changed shr 6) and 0xe moves modifier's group (bits 7–9, 0x380) into the first group, since
    // modifier is box's first argument.
    Boxes.box(modifier, c, (changed shr 6) and 0xe)
    c.end(false)
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = LottieRestart(
            composition, progress, modifier, false, false, true, false, 1, false, center, fit, true, false, null,
            1, false, changed, changed1, 0
        )
    }
}

/**
 * Runs the update first, which fills `cleanUps`. Then every clean-up runs even if earlier ones
 * fail. The first failure is rethrown with later ones attached as suppressed, and an empty list
 * completes without error.
 */
suspend fun runMigrations(migrations: List<*>, api: InitializerApi) {
    val cleanUps = ArrayList<Any?>()
    // If updateData throws, the exception propagates before any clean-up runs.
    api.updateData(MigrationUpdate(migrations, cleanUps, null))
    var cleanUpFailure: Throwable? = null
    for (item in cleanUps) {
        // Each entry must be a suspend function, and the entries run in list order.
        val cleanUp = item as suspend () -> Any?
        try {
            cleanUp()
        } catch (exception: Throwable) {
            val failure = cleanUpFailure
            if (failure == null) {
                cleanUpFailure = exception
            } else {
                // Later failures are attached to the first one. If the second and third clean-ups
                // fail, the second is rethrown carrying the third as suppressed.
                failure.addSuppressed(exception)
            }
        }
    }
    val failure = cleanUpFailure
    if (failure != null) {
        throw failure
    }
}

/**
 * `constraints` is a packed Constraints value, and any orientation other than Vertical checks the
 * width.
 */
fun checkScrollableContainerConstraints(constraints: Long, orientation: Orientation) {
    if (orientation == Orientation.Vertical) {
        // Int.MAX_VALUE is how Constraints represents an unbounded maximum. A scroll container
        // must get a finite size on its scrolling axis.
        if (Constraints.maxHeight(constraints) == Int.MAX_VALUE) {
            throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        }
    } else if (Constraints.maxWidth(constraints) == Int.MAX_VALUE) {
        throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
    }
}

/**
 * An empty `collection` returns `existing` unchanged, even when that is null. A null `existing`
 * returns `collection` itself.
 */
fun mergeCollections(existing: Collection<*>?, collection: Collection<*>): Collection<*>? {
    if (collection.isEmpty()) {
        return existing
    }
    if (existing == null) {
        return collection
    }
    // A LinkedHashSet argument is modified in place, so the caller's set sees the added elements.
    // Any other collection is copied into a new set. Duplicates collapse and first-seen order is
    // kept. For example, [a, b] merged with [b, c] gives {a, b, c}.
    if (existing is LinkedHashSet<*>) {
        (existing as LinkedHashSet<Any?>).addAll(collection)
        return existing
    }
    // The copy is a new LinkedHashSet, so a caller's collection of any other type is left
    // unchanged.
    val merged = LinkedHashSet<Any?>(existing)
    merged.addAll(collection)
    return merged
}

/**
 * The proxy implements the annotation interface. Hash and text are computed lazily, at most once
 * per instance.
 */
fun createAnnotationInstance(annotationClass: Class<*>, values: Map<*, *>, methods: List<*>): Any {
    val lazyHash = lazy(ValuesHashLambda(values, 20))
    val lazyText = lazy(AnnotationTextLambda(23, annotationClass, values))
    // The proxy uses the annotation class's own loader and implements only that interface, so it
    // can be cast to annotationClass. Every call on it is routed to AnnotationHandler along with
    // both lazies and the method list.
    return Proxy.newProxyInstance(
        annotationClass.classLoader, arrayOf(annotationClass),
        AnnotationHandler(annotationClass, values, lazyText, lazyHash, methods)
    )
}

fun createTypeCheckerState(
    equalErrorTypes: Boolean,
    equalStubTypes: Boolean,
    typeSystemContext: TypeSystemContext?,
    kotlinTypePreparator: TypePreparator?,
    kotlinTypeRefiner: TypeRefiner?,
    defaults: Int,
): TypeCheckerState {
    // Bits 2, 4, 8 and 0x10 of `defaults` substitute the shared default for each argument.
    // `equalErrorTypes` has no default.
    val resolvedStubTypes = if ((defaults and 2) != 0) true else equalStubTypes
    val resolvedContext = if ((defaults and 4) != 0) TypeSystemContext.instance else typeSystemContext
    val resolvedPreparator = if ((defaults and 8) != 0) TypePreparator.instance else kotlinTypePreparator
    val resolvedRefiner = if ((defaults and 0x10) != 0) TypeRefiner.instance else kotlinTypeRefiner
    // equalErrorTypes is passed through unchanged, while the 2 bit makes equalStubTypes true
    // whatever the caller passed.
    return TypeCheckerState(equalErrorTypes, resolvedStubTypes, resolvedContext, resolvedPreparator, resolvedRefiner)
}

fun decodeParameters(parameters: Parameters): ParameterValues {
    val builder = Builders.newBuilder()
    // Names are visited in the order names() returns them, and each one is appended once with all
    // its decoded values.
    for (name in parameters.names() as Set<String>) {
        // A name with no values is still added, with an empty list. Names and values are decoded
        // with different flags.
        val values = parameters.getAll(name) ?: emptyList<String>()
        val decodedName = UrlCodec.decodeQueryComponent(name, 0, 0, false, 15)
        // Values are decoded one at a time and keep their original order.
        val decodedValues = (values as Iterable<String>).map { UrlCodec.decodeQueryComponent(it, 0, 0, true, 11) }
        builder.appendAll(decodedName, decodedValues)
    }
    val entries = builder.entries as Map<*, *>
    return ParameterValuesImpl(entries)
}

/**
 * Returns a wrapper for the first annotation whose class name equals `fqName`, or null if none
 * matches.
 */
fun Array<Annotation>.findAnnotation(fqName: FqName): JavaAnnotation? {
    // The array is scanned in order, so when several annotations share a class name, the earliest
    // one is wrapped.
    for (annotation in this) {
        if (ClassIds.classIdOf(C_2.P(C_2.M(annotation))).toFqName() == fqName) {
            return JavaAnnotation(annotation)
        }
    }
    return null
}

/**
 * Runs `action` on each state in order, suspending between calls. SubMachineState entries are
 * skipped.
 */
suspend fun forEachActiveState(states: Iterable<*>, action: suspend (CompositeState) -> Any?) {
    for (element in states) {
        // Every element must be a CompositeState. A SubMachineState passes this cast and is then
        // skipped.
        val state = element as CompositeState
        if (state !is SubMachineState) {
            // The action's result is ignored. An exception from it ends the loop and propagates to
            // the caller.
            action(state)
        }
    }
}

/**
 * Wraps every annotation in array order. The list is sized to the array up front, and an empty
 * array gives an empty list.
 */
fun Array<Annotation>.toJavaAnnotations(): ArrayList<JavaAnnotation> {
    val list = ArrayList<JavaAnnotation>(this.size)
    for (annotation in this) {
        list.add(JavaAnnotation(annotation))
    }
    return list
}

/**
 * The dispatcher is created on first use and then reused from `backingFields` under the
 * "QueryDispatcher" key.
 */
fun getQueryDispatcher(database: Database): Dispatcher {
    val backingFields = database.backingFields
    var dispatcher = backingFields.get("QueryDispatcher")
    if (dispatcher == null) {
        // The new dispatcher is built on database.internalQueryExecutor and stored before it is
        // returned, so the next call finds it.
        dispatcher = ExecutorDispatcher(database.internalQueryExecutor)
        backingFields.put("QueryDispatcher", dispatcher)
    }
    // Whatever is stored under this key must be a Dispatcher, or this cast throws.
    return dispatcher as Dispatcher
}

fun toHexString(bytes: ByteArray): String {
    val hexDigits = HexDigits.digits
    // The output has two characters per byte, so an empty array gives an empty string.
    val chars = CharArray(bytes.size * 2)
    var position = 0
    for (byte in bytes) {
        // next is taken before position advances by two. For example, byte 0x3A writes digits[3]
        // and then digits[10].
        val next = position + 1
        // Masking with 0xff before shifting keeps a negative byte from sign-extending. Byte -1
        // yields digits[15] twice, not an out-of-range index. Output is two characters per byte,
        // high nibble first.
        chars[position] = hexDigits[(byte.toInt() and 0xff) shr 4]
        position += 2
        chars[next] = hexDigits[byte.toInt() and 0xf]
    }
    return String(chars)
}
