package app.compose.util3

import actions.PanelButtonRestart
import actions.PanelToggleAction
import actions.TermsLinkAction
import activity.ActivityResults
import android.content.Context
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.Z_2
import androidx.work.C_2
import animation.AnimationConstants
import animation.AnimationSpecs
import animation.AnnotationTextLambda
import badge.BadgeText
import badge.HeaderRestart
import border.Stroke
import boxcontent.BoxRestart
import builders.Builders
import callbadge.CallBadgeRestart
import chatinput.LengthLimitedChange
import chatinput.PanelIcons
import app.chat.input.PanelState
import com.airbnb.lottie.compose.LottieAnimationSizeElement
import coroutines.Dispatcher
import coroutines.ExecutorDispatcher
import database.Database
import dialog.DialogButtons
import dialog.DialogRestart
import dialogbody.DialogBody
import draw.ComposeFunctions
import fieldbox.FieldDecoration
import flow.FlowLayouts
import fonts.FontWeight
import gestures.Orientation
import graphics.ByteStrings
import graphics.ColorOps
import graphics.Colors
import gridrestart.ImageGridRestart
import hex.HexDigits
import http.StatusLine
import image.AsyncImages
import imagegrid.GridSingletons
import imagegrid.ImageClickAction
import imagegrid.InputFieldRestart
import imagegrid.RemoveImageButton
import java.lang.reflect.Proxy
import java.net.ProtocolException
import java.security.cert.X509Certificate
import javaannotations.ClassIds
import javaannotations.JavaAnnotation
import keyhash.KeyHashes
import lambdas.ComposableBlock
import lambdas.ComposableBlocks
import G.k_2
import G.p_2
import layout.FixedPadding
import androidx.compose.foundation.layout.PaddingValues
import layout.RowPolicies
import layout.RowScopeImpl
import lottie.Composition
import lottie.LottieDrawable
import lottiedraw.LottieDrawBlock
import lottiedraw.LottieRestart
import machines.SubMachineState
import T.B_2
import material.IconButtons
import material.ShapeLocals
import material.Shapes
import T.k1_2
import measure.ContentScale
import measure.ContentScales
import measure.Layouts
import migration.InitializerApi
import migration.MigrationUpdate
import kotlin.reflect.jvm.internal.impl.name.FqName
import nestedscroll.ScrollConnection
import node.UiNodes
import overflow.FlowOverflow
import overlay.Overlay
import pager.PageSize
import pager.PagerNestedScroll
import pager.PagerRestart
import pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import pager.SnapLayoutInfo
import picker.PickerSheetContent
import picker.TermsRestart
import pickresult.PickResultHandler
import platform.KeyboardController
import platform.PlatformLocals
import protocol.HttpProtocol
import reflectcalls.AnnotationHandler
import resolve.EmptyScope
import resolve.MemberScope
import richtext.AnnotatedBuilder
import richtext.AnnotatedText
import richtext.SpanStyle
import richtext.TextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import runtime.MutableIntState
import androidx.compose.runtime.MutableState
import runtime.ObservedState
import runtime.RuntimeFunctions
import runtime.RuntimeValue
import runtime.SkippableUpdater
import scopes.ScopeList
import selection.SelectionState
import shapes.CornerShape
import N.f_2
import sizes.SizeUtils
import slots.BoxSlot
import slots.RowSlot
import snapping.SnapDefaults
import snapping.SnapFlingBehavior
import snapping.SnapPosition
import states.CompositeState
import ru.nsk.kstatemachine.state.IState
import surface.Surfaces
import text.ClickableTexts
import text.TextFields
import timefmt.Durations
import titledrow.TitledRowRestart
import tooltip.TooltipCompat26
import tooltip.TooltipHandler
import transitions.Decays
import transitions.Transitions
import typecheck.TypeCheckerState
import typecheck.ValuesHashLambda
import typesystem.TypePreparator
import typesystem.TypeRefiner
import typesystem.TypeSystemContext
import androidx.compose.ui.Alignment
import ui.Materializer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment.Vertical
import unit.Constraints
import unit.Density
import unit.LayoutDirection
import Wc.g_2
import urlparams.ParameterValues
import urlparams.ParameterValuesImpl
import urlparams.Parameters
import urlparams.UrlCodec
import kotlin.jvm.annotationClass
import kotlin.jvm.java

// Cached reflection results
@JvmField
var traceTagApp: Long = 0L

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
            return android.os.Trace.isEnabled()
        }
    } catch (e: NoSuchMethodError) {
    } catch (e: NoClassDefFoundError) {
    }

    try {
        if (isTagEnabledMethod == null) {
            val traceTagField = android.os.Trace::class.java.getField("TRACE_TAG_APP")
            traceTagApp = traceTagField.getLong(null)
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
        android.util.Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
    }
    return traceEnabled
}

/**
 * Depth-first search for `this` below `state`. SubMachineState children can match directly but are
 * never descended into.
 */
fun CompositeState.isNestedIn(state: IState): Boolean {
    for (child in (state as CompositeState).children.states as LinkedHashSet<*>) {
        val childState = child as IState
        if (childState === this) {
            return true
        }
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
    var protocol = HttpProtocol.HTTP_1_0
    val codeStart: Int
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
        codeStart = 4
    }
    val codeEnd = codeStart + 3
    if (statusLine.length < codeEnd) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    val code: Int
    try {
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
        val pending = TooltipHandler.pendingHandler
        if (pending != null && pending.anchor === view) {
            TooltipHandler.setPendingHandler(null)
        }

        if (TextUtils.isEmpty(tooltipText)) {
            val active = TooltipHandler.activeHandler
            if (active != null && active.anchor === view) {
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
    val width = (this shr 32).toInt()
    val height: Int = (this and 0xFFFFFFFF).toInt()
    return SizeUtils.pack(width, height)
}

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
    val resolvedModifier = if ((defaults and 1) != 0) androidx.compose.ui.Modifier.Companion else modifier
    val resolvedShape: CornerShape?
    if ((defaults and 2) != 0) {
        val shapesLocal = ShapeLocals.localShapes
        resolvedShape = ((composer as androidx.compose.runtime.Composer).consume(shapesLocal) as Shapes).defaultShape
    } else {
        resolvedShape = shape
    }
    val colorSchemeLocal = T.B_2.a
    // The surface colour always comes from the colour scheme. Its content colour is derived from
    // that same value.
    val surfaceColor = ((composer as androidx.compose.runtime.Composer).consume(colorSchemeLocal) as androidx.compose.material.Colors).surfaceColor()
    Surfaces.surface(
        resolvedModifier, resolvedShape, surfaceColor, B_2.contentColorFor(surfaceColor, composer),
        if ((defaults and 0x10) != 0) null else border, if ((defaults and 0x20) != 0) 1f else elevation, content,
        composer, changed and 0x3ffffe, 0
    )
}

fun BoxWithContent(
    modifier: Modifier,
    contentModifier: Modifier?,
    alignment: Overlay?,
    containerColor: Long,
    overlayContent: BoxSlot,
    content: ComposableBlock,
    composer: Composer,
    changed: Int,
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(178270553)
    // `or 0x1b6` sets the groups for the first three parameters to 0b011. Those arguments are
    // never compared for change.
    var dirty = changed or 0x1b6
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (c.changed(containerColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (c.changedInstance(overlayContent)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (c.changedInstance(content)) 131072 else 65536)
    }
    val resolvedModifier: Modifier
    val resolvedContentModifier: Modifier?
    val resolvedAlignment: Overlay?
    if ((0x12493 and dirty) == 74898 && c.skipping) {
        c.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedContentModifier = contentModifier
        resolvedAlignment = alignment
    } else {
        c.startDefaults()
        if ((changed and 1) != 0 && !c.defaultsInvalid) {
            c.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedContentModifier = contentModifier
            resolvedAlignment = alignment
        } else {
            resolvedModifier = androidx.compose.ui.Modifier.Companion
            resolvedAlignment = null
            resolvedContentModifier = resolvedModifier
        }
        c.endDefaults()
        val boxModifier = androidx.compose.foundation.a_2.b(
            resolvedModifier.then(androidx.compose.foundation.layout.c_2.c), containerColor, Colors.rectangleShape
        )
        val measurePolicy = G.p_2.e(androidx.compose.ui.Alignment.Companion.TopStart, false)
        val keyHash = c.compoundKeyHash
        val localMap = c.currentCompositionLocalMap
        val materialized = Materializer.materialize(c, boxModifier)
        val factory = UiNodes.nodeFactory
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        RuntimeFunctions.set(c, measurePolicy, UiNodes.setMeasurePolicy)
        RuntimeFunctions.set(c, localMap, UiNodes.setLocals)
        val setKeyHash = UiNodes.setKeyHash
        // The compound key hash is written only on insertion or when it differs from the
        // remembered one, which avoids rewriting the node on every pass.
        if (c.inserting || c.rememberedValue() != keyHash) {
            KeyHashes.update(keyHash, c, keyHash, setKeyHash)
        }
        RuntimeFunctions.set(c, materialized, UiNodes.setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // Moves the alignment group and the `overlayContent` group into the callee's second and
        // third slots. The leading 6 marks the box scope argument as static.
        overlayContent.render(boxScope, resolvedAlignment, c, ((dirty shr 3) and 0x70) or 6 or ((dirty shr 6) and 0x380))
        content.invoke(boxScope, c, ((dirty shr 12) and 0x70) or 6)
        c.endNode()
    }
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = BoxRestart(
            resolvedModifier, resolvedContentModifier, resolvedAlignment, containerColor, overlayContent, content, changed
        )
    }
}

fun TitledContent(
    title: String,
    content: RowSlot?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-1240071882)
    var dirty = if ((changed and 6) == 0) (if (c.changed(title)) 4 else 2) or changed else changed
    val contentDefault = defaults and 2
    var resolvedContent = content
    if (contentDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (c.changedInstance(content)) 32 else 16)
    }
    // Defaults bit 1 swaps in an empty trailing slot. It also marks that group static so it is
    // never compared.
    if ((dirty and 0x13) == 18 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        if (contentDefault != 0) {
            resolvedContent = GridSingletons.emptyTrailing
        }
        val emptyModifier = androidx.compose.ui.Modifier.Companion
        val rowModifier = androidx.compose.foundation.layout.a_2.m(emptyModifier, 0f, 16f, 1)
        val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
        val measurePolicy = RowPolicies.rowMeasurePolicy(G.k_2.g(8f), verticalAlignment, c, 54)
        val keyHash = c.compoundKeyHash
        val localMap = c.currentCompositionLocalMap
        val materialized = Materializer.materialize(c, rowModifier)
        val factory = UiNodes.nodeFactory
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        RuntimeFunctions.set(c, measurePolicy, UiNodes.setMeasurePolicy)
        RuntimeFunctions.set(c, localMap, UiNodes.setLocals)
        val setKeyHash = UiNodes.setKeyHash
        if (c.inserting || c.rememberedValue() != keyHash) {
            KeyHashes.update(keyHash, c, keyHash, setKeyHash)
        }
        RuntimeFunctions.set(c, materialized, UiNodes.setModifier)
        val rowScope = RowScopeImpl.instance
        // A weight of 1 with fill makes the title take the remaining width, which pushes the
        // trailing content to the row's end.
        val titleModifier = rowScope.weight(emptyModifier, 1f, true)
        val fontSize = Wc.g_2.Q(18)
        val lineHeight = Wc.g_2.Q(18)
        T.k1_2.b(title, titleModifier, (c.consume(T.B_2.a) as androidx.compose.material.Colors).contentColor(), fontSize, null, FontWeight.emphasis, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, c, (dirty and 0xe) or 0x30c00, 6, 130000)
        resolvedContent!!.invoke(rowScope, c, (dirty and 0x70) or 6)
        c.endNode()
    }
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = TitledRowRestart(title, resolvedContent, changed, defaults)
    }
}

fun ImageGrid(selectedImages: MutableState, composer: Composer, changed: Int) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(1266531186)
    val dirty = if ((changed and 6) == 0) (if (c.changed(selectedImages)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        val context = c.consume(AndroidCompositionLocals_androidKt.b) as Context?
        c.startReplaceGroup(-1946820919)
        var selectedIndexSlot = c.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        if (selectedIndexSlot === empty) {
            selectedIndexSlot = RuntimeFunctions.mutableIntStateOf(0)
            c.updateRememberedValue(selectedIndexSlot)
        }
        val selectedIndex = selectedIndexSlot as MutableIntState
        var selectionSlot = com.google.android.gms.internal.ads.c_2.n(c, false, -1946819130)
        if (selectionSlot === empty) {
            selectionSlot = SelectionState(3)
            c.updateRememberedValue(selectionSlot)
        }
        val selection = selectionSlot as SelectionState
        c.endReplaceGroup()
        val sheet = SizeUtils.rememberSheet(
            selection, null,
            ComposableBlocks.remember(698340554, PickerSheetContent(8, selectedIndex, selectedImages), c), c, 390, 2
        )
        val overflow = FlowOverflow(3)
        val spacing = 12f
        val arrangement = G.k_2.g(spacing)
        c.startReplaceableGroup(-278392569)
        val emptyModifier = androidx.compose.ui.Modifier.Companion
        val verticalArrangement = G.k_2.b
        val policyFactory = FlowLayouts.rowPolicyFactory(overflow, arrangement, c)
        c.startReplaceableGroup(-640399265)
        val overflowChanged = c.changed(overflow)
        var flagSlot = c.rememberedValue()
        if (overflowChanged || flagSlot === empty) {
            flagSlot = true
            c.updateRememberedValue(flagSlot)
        }
        val flag = flagSlot as Boolean
        c.endReplaceGroup()
        val measurePolicy = FlowLayouts.measurePolicy(policyFactory, flag, arrangement, verticalArrangement, c, 384)
        c.startReplaceableGroup(-1323940314)
        val keyHash = c.compoundKeyHash
        val localMap = c.currentCompositionLocalMap
        val factory = UiNodes.nodeFactory
        val materializer = Layouts.materializerOf(emptyModifier)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        RuntimeFunctions.set(c, measurePolicy, UiNodes.setMeasurePolicy)
        RuntimeFunctions.set(c, localMap, UiNodes.setLocals)
        val setKeyHash = UiNodes.setKeyHash
        if (c.inserting || c.rememberedValue() != keyHash) {
            KeyHashes.update(keyHash, c, keyHash, setKeyHash)
        }
        materializer.invoke(SkippableUpdater(c), c, 0)
        c.startReplaceableGroup(2058660585)
        c.startReplaceGroup(474791198)
        // At most three image slots are built, whatever the list size. Each slot opens its own box
        // node, and that node is closed by the `end(true)` at the bottom of the loop body.
        for (index in 0 until 3) {
            val uri = (selectedImages.value as List<*>).getOrNull(index) as Uri?

            // One slot past the loaded images stays visible for adding a new one
            if (index <= (selectedImages.value as List<*>).size || uri != null && uri != Uri.EMPTY) {
                val contract = Z_2(1)
                c.startReplaceGroup(-1870721323)
                // `(dirty and 0xe) == 4` means `selectedImages` itself was reported changed. The
                // result handler is then rebuilt so it writes to the current state.
                val handlerChanged = ((dirty and 0xe) == 4) or c.changed(index)
                var handlerSlot = c.rememberedValue()
                if (handlerChanged || handlerSlot === empty) {
                    handlerSlot = PickResultHandler(index, 1, selectedImages)
                    c.updateRememberedValue(handlerSlot)
                }
                val onResult = handlerSlot as Function1<*, *>
                c.endReplaceGroup()
                val launcher = ActivityResults.rememberLauncher(contract, onResult, c, 0)
                val boxPolicy = G.p_2.e(androidx.compose.ui.Alignment.Companion.TopStart, false)
                val boxKeyHash = c.compoundKeyHash
                val boxLocalMap = c.currentCompositionLocalMap
                val boxMaterialized = Materializer.materialize(c, emptyModifier)
                val boxFactory = UiNodes.nodeFactory
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(boxFactory)
                } else {
                    c.useNode()
                }
                RuntimeFunctions.set(c, boxPolicy, UiNodes.setMeasurePolicy)
                RuntimeFunctions.set(c, boxLocalMap, UiNodes.setLocals)
                val boxSetKeyHash = UiNodes.setKeyHash
                if (c.inserting || c.rememberedValue() != boxKeyHash) {
                    KeyHashes.update(boxKeyHash, c, boxKeyHash, boxSetKeyHash)
                }
                RuntimeFunctions.set(c, boxMaterialized, UiNodes.setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val imageModifier = androidx.compose.foundation.a_2.b(
                    ComposeFunctions.clip(
                        androidx.compose.foundation.layout.a_2.c(
                            androidx.compose.foundation.layout.c_2.c(emptyModifier, 1f), 1f
                        ),
                        N.f_2.b(spacing)
                    ),
                    ColorOps.copyAlpha((c.consume(T.B_2.a) as androidx.compose.material.Colors).contentColor(), 0.05f),
                    Colors.rectangleShape
                )
                c.startReplaceGroup(-1427946189)
                val clickChanged = c.changedInstance(uri) or c.changedInstance(launcher) or c.changed(index) or
                    c.changedInstance(sheet)
                var clickSlot = c.rememberedValue()
                if (clickChanged || clickSlot === empty) {
                    clickSlot = ImageClickAction(uri, launcher, selectedIndex, index, sheet)
                    c.updateRememberedValue(clickSlot)
                }
                val onClick = clickSlot as Function0<*>
                c.endReplaceGroup()
                AsyncImages.asyncImage(
                    uri, androidx.compose.foundation.a_2.d(imageModifier, false, null, onClick, 7),
                    GridSingletons.imagePlaceholder, c
                )

                // Delete button in top-right corner
                val buttonModifier = androidx.compose.foundation.layout.a_2.h(
                    boxScope.a(emptyModifier, androidx.compose.ui.Alignment.Companion.TopEnd), 18f, -18f
                )
                val enter = Transitions.fadeIn(null, 0f, 7).plus(Transitions.scaleIn(null, 3))
                val exit = Transitions.fadeOut(0f, 7).plus(Transitions.scaleOut(null, 3))
                // The remove button is shown only for a slot that holds a real URI. The extra
                // "add" slot gets the click area and placeholder but no delete button.
                androidx.compose.animation.a_2.d(
                    uri != null && uri != Uri.EMPTY, buttonModifier, enter, exit, null,
                    ComposableBlocks.remember(-165748207, RemoveImageButton(selectedImages, index), c), c, 200064, 16
                )
                c.endNode()
            }
        }
        // The five ends below close, innermost first, the groups opened above: 474791198,
        // 2058660585, the reusable layout node (`end(true)`), -1323940314 and -278392569. Keep
        // this order in step with the openings when editing.
        c.endReplaceGroup()
        c.endReplaceGroup()
        c.endNode()
        c.endReplaceGroup()
        c.endReplaceGroup()
    }
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = ImageGridRestart(changed, 10, selectedImages)
    }
}

fun MediaDialog(
    inputState: MutableState,
    mediaState: MutableState,
    optionState: MutableState,
    confirmState: ObservedState,
    onDismiss: Function0<*>,
    composer: Composer,
    changed: Int,
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-1262357430)
    var dirty = if ((changed and 6) == 0) (if (c.changed(inputState)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (c.changed(mediaState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (c.changed(optionState)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (c.changed(confirmState)) 2048 else 1024)
    }
    val fullDirty = if ((changed and 0x6000) == 0) dirty or (if (c.changedInstance(onDismiss)) 16384 else 8192) else dirty
    // Skips only when all five parameter groups report "same".
    if ((fullDirty and 0x2493) == 9362 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        g_2.alertDialog(
            0L, false, false, null, GridSingletons.dialogTitle,
            ComposableBlocks.remember(1805877201, DialogButtons(9, onDismiss, confirmState), c),
            ComposableBlocks.remember(1359356301, DialogBody(inputState, 9, optionState, mediaState), c),
            c, 1794048, 15
        )
    }
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = DialogRestart(inputState, mediaState, optionState, confirmState, onDismiss, changed, 6)
    }
}

fun LimitedTextField(
    value: String,
    lineCount: Int,
    limit: Int?,
    onValueChange: Function1<*, *>,
    hint: String?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-25654684)
    var lines = lineCount
    var dirty = if ((changed and 6) == 0) (if (c.changed(value)) 4 else 2) or changed else changed
    val linesDefault = defaults and 2
    if (linesDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (c.changed(lineCount)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (c.changed(limit)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (c.changedInstance(onValueChange)) 2048 else 1024)
    }
    val fullDirty = if ((changed and 0x6000) == 0) dirty or (if (c.changed(hint)) 16384 else 8192) else dirty
    if ((fullDirty and 0x2493) == 9362 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        if (linesDefault != 0) {
            // Defaults bit 1 gives five lines.
            lines = 5
        }
        val colorSchemeLocal = T.B_2.a
        val textColor = ColorOps.copyAlpha((c.consume(colorSchemeLocal) as androidx.compose.material.Colors).contentColor(), 0.8f)
        c.startReplaceGroup(504353284)
        var styleSlot = c.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        if (styleSlot === empty) {
            val baseStyle = TextStyle.defaultStyle
            val fontSize = Wc.g_2.Q(14)
            val lineHeight = Wc.g_2.Q(18)
            styleSlot = TextStyle.copy(
                baseStyle, textColor, fontSize, null, null, Wc.g_2.Q(1), null, null, lineHeight, null, null, 16646012
            )
            c.updateRememberedValue(styleSlot)
        }
        val textStyle = styleSlot as TextStyle
        c.endReplaceGroup()
        val fieldModifier = androidx.compose.foundation.layout.a_2.k(
            androidx.compose.foundation.a_2.b(
                ComposeFunctions.clip(
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.ui.Modifier.Companion, 1f), N.f_2.b(12f)
                ),
                ColorOps.copyAlpha((c.consume(colorSchemeLocal) as androidx.compose.material.Colors).contentColor(), 0.05f),
                Colors.rectangleShape
            ),
            16f
        )
        c.startReplaceGroup(504370138)
        // The length-limiting wrapper is rebuilt when `limit` (bits 7–9 == 256) or `onValueChange`
        // (bits 10–12 == 2048) is reported changed.
        val changeChanged = ((fullDirty and 0x380) == 256) or ((fullDirty and 0x1c00) == 2048)
        var changeSlot = c.rememberedValue()
        if (changeChanged || changeSlot === empty) {
            changeSlot = LengthLimitedChange(limit, onValueChange, 2)
            c.updateRememberedValue(changeSlot)
        }
        val limitedChange = changeSlot as Function1<*, *>
        c.endReplaceGroup()
        TextFields.basicTextField(
            value, limitedChange, fieldModifier, false, false, textStyle, null, null, false, 0, lines, null, null,
            null, null, ComposableBlocks.remember(1856443079, FieldDecoration(limit, value, hint, textStyle, 1), c), c,
            (fullDirty and 0xe) or 0x30000, ((fullDirty shr 3) and 0xe) or 0x30000, 31704
        )
    }
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = InputFieldRestart(value, lines, limit, onValueChange, hint, changed, defaults)
    }
}

fun LoadingIndicator(
    animationState: PagerState,
    transitionSpec: Modifier?,
    contentScale: PaddingValues?,
    composition: PageSize?,
    iterations: Int,
    speed: Float,
    alignment: Vertical?,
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
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(1870896258)
    var dirty = if ((changed and 6) == 0) (if (c.changed(animationState)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    var resolvedModifier = transitionSpec
    if (modifierDefault != 0) {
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
        dirty = dirty or (if (c.changed(iterations)) 16384 else 8192)
    }
    var dirtyWide = dirty or 0x1b0000
    if ((changed and 0xc00000) == 0) {
        dirtyWide = dirty or 0x5b0000
    }
    val scrollDefault = 0x100 and defaults
    if (scrollDefault != 0) {
        dirtyWide = dirtyWide or 0x6000000
    } else if ((0x6000000 and changed) == 0) {
        dirtyWide = dirtyWide or (if (c.changed(playing)) 67108864 else 33554432)
    }
    val dirtyFull = dirtyWide or 0x30000000
    val keyDefault = defaults and 0x400
    val dirtyKey = if (keyDefault != 0) {
        changed1 or 6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (c.changedInstance(key)) 4 else 2)
    } else {
        changed1
    }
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
    var resolvedAlignment: Vertical?
    var resolvedSpacing = speed
    var resolvedScroll = playing
    var resolvedReverse = clipToCompositionConfigs
    // `0x12492493 == 306783378` checks that every group in the first word has its "same" bit and
    // no "changed" bit, and that bit 0 is clear. `0x493 == 1170` checks the same for `changed1`.
    // Only then, and only when the composer allows it, is the body skipped.
    if ((dirtyFull and 0x12492493) == 306783378 && (dirty1 and 0x493) == 1170 && c.skipping) {
        c.skipToGroupEnd()
        resolvedFling = clipSpec
        resolvedKey = key
        resolvedConnection = contentDescription
        resolvedSnap = safeMode
        resolvedAlignment = alignment
    } else {
        c.startDefaults()
        val passDirty: Int
        val passDirty1: Int
        // Bit 0 of `changed` together with valid defaults means the values chosen on an earlier
        // pass are reused. Defaults are recomputed only on the first pass or after invalidation.
        if ((changed and 1) != 0 && !c.defaultsInvalid) {
            c.skipToGroupEnd()
            passDirty = dirtyFull and 0x1c00000.inv()
            passDirty1 = dirty1 and 0x70.inv()
            resolvedAlignment = alignment
            resolvedFling = clipSpec
            resolvedKey = key
            resolvedConnection = contentDescription
            resolvedSnap = safeMode
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = androidx.compose.ui.Modifier.Companion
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
            resolvedAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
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
            var flingSlot = c.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Companion.Empty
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
            resolvedKey = if (keyDefault != 0) null else key
            val connectionDirty = (dirtyFull and 0xe) or 0x1b0
            // The nested scroll connection depends only on `animationState`. It is recreated just
            // when that state is reported changed.
            val connectionChanged = (((connectionDirty and 0xe) xor 6) > 4 && c.changed(animationState)) ||
                (connectionDirty and 6) == 4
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
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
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
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(382909894)
    val center = androidx.compose.ui.Alignment.Companion.Center
    val fit = ContentScales.fit
    c.startReplaceableGroup(185152185)
    var drawableSlot = c.rememberedValue()
    val empty = androidx.compose.runtime.Composer.Companion.Empty
    if (drawableSlot === empty) {
        drawableSlot = LottieDrawable()
        c.updateRememberedValue(drawableSlot)
    }
    val drawable = drawableSlot as LottieDrawable
    c.endReplaceGroup()
    c.startReplaceableGroup(185152232)
    var matrixSlot = c.rememberedValue()
    if (matrixSlot === empty) {
        matrixSlot = Matrix()
        c.updateRememberedValue(matrixSlot)
    }
    val matrix = matrixSlot as Matrix
    c.endReplaceGroup()
    c.startReplaceableGroup(185152312)
    val compositionChanged = c.changed(composition)
    var stateSlot = c.rememberedValue()
    // The draw state is reset whenever the composition changes. The drawable and matrix above are
    // created once and kept for the slot's lifetime.
    if (compositionChanged || stateSlot === empty) {
        stateSlot = RuntimeFunctions.mutableStateOf(null, RuntimeValue.statePolicy)
        c.updateRememberedValue(stateSlot)
    }
    val drawState = stateSlot as MutableState
    c.endReplaceGroup()
    c.startReplaceableGroup(185152364)
    // A null composition or one with zero duration draws an empty box with the caller's modifier.
    // Both branches close group 185152364 before ending the restart group.
    if (composition != null && composition.duration() != 0f) {
        c.endReplaceGroup()
        val bounds = composition.bounds
        val context = c.consume(AndroidCompositionLocals_androidKt.b) as Context?
        val width = bounds.width()
        val height = bounds.height()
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
            recomposeScope.updateBlock = LottieRestart(
                composition, progress, modifier, false, false, true, false, 1, false, center, fit, true, false, null,
                1, false, changed, changed1, 1
            )
        }
        return
    }
    androidx.compose.foundation.layout.BoxKt.Box(modifier, c, (changed shr 6) and 0xe) (Java only: composable with composer; app/compose/util3/ComposeUiHelpersKt.kt:1093 needs a Java caller or a shim)
    c.endReplaceGroup()
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = LottieRestart(
            composition, progress, modifier, false, false, true, false, 1, false, center, fit, true, false, null,
            1, false, changed, changed1, 0
        )
    }
}

fun CallStatusBadge(modifier: Modifier?, duration: Long?, composer: Composer, changed: Int) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-2119373226)
    // `or 6` marks the modifier group as static, and the body always uses the empty modifier.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (c.changed(duration)) 32 else 16)
    }
    val resolvedModifier: Modifier?
    if ((dirty and 0x13) == 18 && c.skipping) {
        c.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        resolvedModifier = androidx.compose.ui.Modifier.Companion
        c.startReplaceGroup(-1576048236)
        // `(dirty and 0x70) == 32` means `duration` was reported changed. Only then is the label
        // reformatted. A null duration gives the fixed "Call ended" label.
        val durationChanged = (dirty and 0x70) == 32
        var labelSlot = c.rememberedValue()
        if (durationChanged || labelSlot === androidx.compose.runtime.Composer.Companion.Empty) {
            labelSlot = if (duration != null) Durations.format(duration) else "Call ended"
            c.updateRememberedValue(labelSlot)
        }
        val label = labelSlot as String
        c.endReplaceGroup()
        val badgeModifier = androidx.compose.foundation.layout.a_2.n(resolvedModifier, 56f, 4f, 0f, 0f, 12)
        val corner = 12f
        Surfaces.surface(
            badgeModifier, f_2.roundedCorners(corner, 0f, corner, corner),
            ColorOps.copyAlpha((c.consume(T.B_2.a) as androidx.compose.material.Colors).surfaceColor(), 0.7f),
            0L, null, 0f, ComposableBlocks.remember(-847077734, BadgeText(label, 1), c), c, 1572864, 56
        )
    }
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = CallBadgeRestart(resolvedModifier, duration, changed, 16)
    }
}

fun PanelToggleButton(
    botId: String,
    inputType: MutableState,
    panelType: MutableState,
    panelState: PanelState,
    composer: Composer,
    changed: Int,
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-965949175)
    var dirty = if ((changed and 6) == 0) (if (c.changed(botId)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (c.changed(inputType)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (c.changed(panelType)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (c.changed(panelState)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        val keyboard = c.consume(PlatformLocals.keyboardController) as KeyboardController?
        c.startReplaceGroup(108430835)
        // The click action is rebuilt when any of the four parameters or the keyboard controller
        // changes.
        val actionChanged = ((dirty and 0xe) == 4) or ((dirty and 0x1c00) == 2048) or ((dirty and 0x70) == 32) or
            ((dirty and 0x380) == 256) or c.changed(keyboard)
        var actionSlot = c.rememberedValue()
        if (actionChanged || actionSlot === androidx.compose.runtime.Composer.Companion.Empty) {
            val action = PanelToggleAction(botId, panelState, inputType, panelType, keyboard, 4)
            c.updateRememberedValue(action)
            actionSlot = action
        }
        val onClick = actionSlot as Function0<*>
        c.endReplaceGroup()
        IconButtons.iconButton(onClick, null, false, null, PanelIcons.toggleIcon, c, 24576, 14)
    }
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = PanelButtonRestart(botId, inputType, panelType, panelState, changed, 10)
    }
}

fun SubscriptionTerms(changed: Int, composer: Composer, modifier: Modifier, text: String) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-953602126)
    var dirty = if ((changed and 6) == 0) (if (c.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or 0x10
    }
    val resolvedText: String
    if ((dirty and 0x13) == 18 && c.skipping) {
        c.skipToGroupEnd()
        resolvedText = text
    } else {
        c.startDefaults()
        val passDirty: Int
        if ((changed and 1) != 0 && !c.defaultsInvalid) {
            c.skipToGroupEnd()
            passDirty = dirty and 0x70.inv()
            resolvedText = text
        } else {
            // On a fresh defaults pass, the passed `text` is replaced by the built-in terms text.
            // The caller's text is used only when defaults are reused.
            passDirty = dirty and 0x70.inv()
            resolvedText = "As a Premium member, you are automatically charged at the beginning of your billing cycle through Google Play;\nonce the payment is successful, your membership will be extended. Your subscription will continue automatically unless you unsubscribe at least 24 hours before the end of the current billing session.\nManage your subscriptions: You can @view, change, or cancel your subscriptions@."
        }
        c.endDefaults()
        val context = c.consume(AndroidCompositionLocals_androidKt.b) as Context?
        c.startReplaceGroup(916609407)
        var termsSlot = c.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        // The annotated text is remembered without keys. It is built once per slot and not rebuilt
        // on recomposition.
        if (termsSlot === empty) {
            // Text between @ markers becomes a link to the subscription page
            val matches = Regex("@([^<]+?)@").findAll(resolvedText).toList()
            val textColor = Colors.color(4285887602L)
            val builder = AnnotatedBuilder()
            var position = 0
            for (result in matches) {
                val linkText = result.groupValues.getOrNull(1)
                if (linkText != null) {
                    // Text is split into plain, link and plain runs. For example, "You can
                    // @view@." gives "You can ", then the link "view", then ".". Setting
                    // `position` to `range.last + 1` drops the closing @.
                    val before = resolvedText.substring(position, result.range.first)
                    val plainIndex = builder.pushStyle(
                        SpanStyle(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                    )
                    // Every push is popped in `finally`, so a failing append cannot leave the
                    // builder's style or link stack unbalanced for the following runs.
                    try {
                        builder.append(before)
                    } finally {
                        builder.pop(plainIndex)
                    }
                    val linkIndex = builder.pushStyle(
                        SpanStyle(
                            Colors.color(4278216447L), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65534
                        )
                    )
                    try {
                        val urlIndex = builder.pushLink("https://play.google.com/store/account/subscriptions")
                        try {
                            builder.append(linkText)
                        } finally {
                            builder.pop(urlIndex)
                        }
                    } finally {
                        builder.pop(linkIndex)
                    }
                    position = result.range.last + 1
                }
            }
            val tailIndex = builder.pushStyle(
                SpanStyle(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
            )
            try {
                builder.append(resolvedText.substring(position))
            } finally {
                builder.pop(tailIndex)
            }
            termsSlot = builder.build()
            c.updateRememberedValue(termsSlot)
        }
        val terms = termsSlot as AnnotatedText
        c.endReplaceGroup()
        val style = TextStyle(0L, Wc.g_2.Q(12), null, null, 0L, null, 0, Wc.g_2.Q(18), 16646141)
        c.startReplaceGroup(916651404)
        // The click handler is keyed on the context alone. It is rebuilt when the context instance
        // changes, not when `terms` does.
        val contextChanged = c.changedInstance(context)
        var clickSlot = c.rememberedValue()
        if (contextChanged || clickSlot === empty) {
            clickSlot = TermsLinkAction(terms, context, 1)
            c.updateRememberedValue(clickSlot)
        }
        val onClick = clickSlot as Function1<*, *>
        c.endReplaceGroup()
        ClickableTexts.clickableText(
            terms, modifier, style, false, 0, 0, null, onClick, c, ((passDirty shl 3) and 0x70) or 0x186
        )
    }
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = TermsRestart(modifier, resolvedText, changed, 0)
    }
}

fun HeaderRow(modifier: Modifier?, content: String, onAction: Function0<*>?, composer: Composer, changed: Int) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-1539502184)
    val base = changed or 6
    val dirty = (if ((changed and 0x30) == 0) base or (if (c.changed(content)) 32 else 16) else base) or 0x180
    val resolvedModifier: Modifier?
    val resolvedAction: Function0<*>?
    if ((dirty and 0x93) == 146 && c.skipping) {
        c.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedAction = onAction
    } else {
        val emptyModifier = androidx.compose.ui.Modifier.Companion
        val rowModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.c_2.e(emptyModifier, 48f, Float.NaN), 16f, 4f, 8f, 0f, 8
        )
        val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
        val measurePolicy = RowPolicies.rowMeasurePolicy(G.k_2.a, verticalAlignment, c, 48)
        val keyHash = c.compoundKeyHash
        val localMap = c.currentCompositionLocalMap
        val materialized = Materializer.materialize(c, rowModifier)
        val factory = UiNodes.nodeFactory
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        RuntimeFunctions.set(c, measurePolicy, UiNodes.setMeasurePolicy)
        RuntimeFunctions.set(c, localMap, UiNodes.setLocals)
        val setKeyHash = UiNodes.setKeyHash
        if (c.inserting || c.rememberedValue() != keyHash) {
            KeyHashes.update(keyHash, c, keyHash, setKeyHash)
        }
        RuntimeFunctions.set(c, materialized, UiNodes.setModifier)
        val textModifier = RowScopeImpl.instance.weight(emptyModifier, 1f, true)
        val fontSize = Wc.g_2.Q(16)
        val lineHeight = Wc.g_2.Q(16)
        val weight = FontWeight.emphasis
        val color = ColorOps.textColor
        resolvedModifier = emptyModifier
        T.k1_2.b(content, textModifier, color, fontSize, null, weight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, c, ((dirty shr 3) and 0xe) or 0x30d80, 6, 130000)
        // The empty replace group keeps this position in the slot table so that group keys stay
        // aligned across passes.
        c.startReplaceGroup(-1875076740)
        c.endReplaceGroup()
        c.endNode()
        // `onAction` is never invoked here. The restart block receives null.
        resolvedAction = null
    }
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = HeaderRestart(resolvedModifier, content, resolvedAction, changed, 2)
    }
}

/**
 * Runs the update first, which fills `cleanUps`. Then every clean-up runs even if earlier ones
 * fail. The first failure is rethrown with later ones attached as suppressed, and an empty list
 * completes without error.
 */
suspend fun runMigrations(migrations: List<*>, api: InitializerApi) {
    val cleanUps = ArrayList<Any?>()
    api.updateData(MigrationUpdate(migrations, cleanUps, null))
    var cleanUpFailure: Throwable? = null
    for (item in cleanUps) {
        val cleanUp = item as suspend () -> Any?
        try {
            cleanUp()
        } catch (exception: Throwable) {
            val failure = cleanUpFailure
            if (failure == null) {
                cleanUpFailure = exception
            } else {
                failure.addSuppressed(exception)
            }
        }
    }
    val failure = cleanUpFailure
    if (failure != null) {
        throw failure
    }
}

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
    return TypeCheckerState(equalErrorTypes, resolvedStubTypes, resolvedContext, resolvedPreparator, resolvedRefiner)
}

fun decodeParameters(parameters: Parameters): ParameterValues {
    val builder = Builders.newBuilder()
    for (name in parameters.names() as Set<String>) {
        // A name with no values is still added, with an empty list. Names and values are decoded
        // with different flags.
        val values = parameters.getAll(name) ?: emptyList<String>()
        val decodedName = UrlCodec.decodeQueryComponent(name, 0, 0, false, 15)
        val decodedValues = (values as Iterable<String>).map { UrlCodec.decodeQueryComponent(it, 0, 0, true, 11) }
        builder.appendAll(decodedName, decodedValues)
    }
    val entries = builder.entries as Map<*, *>
    return ParameterValuesImpl(entries)
}

fun isCodeTwo(value: Int): Boolean {
    return 2 == value
}

/**
 * Null items append "null". Chars and other objects append their text. For example, ["a", 'b', 3]
 * with ", " gives "a, b, 3", and an empty list gives "".
 */
fun joinToSeparator(separator: String, list: List<*>): String {
    val result = StringBuilder()
    result.append("")
    var index = 0
    val totalSize = list.size
    for (i in 0 until totalSize) {
        val item = list[i]
        index++
        if (index > 1) { // First item doesn't need a separator
            result.append(separator)
        }

        val isText = if (item != null) item is CharSequence else true
        if (isText) {
            result.append(item as CharSequence?)
        } else if (item is Char) {
            result.append(item)
        } else {
            result.append(item.toString())
        }
    }
    result.append("")
    return result.toString()
}

/**
 * Returns a wrapper for the first annotation whose class name equals `fqName`, or null if none
 * matches.
 */
fun Array<Annotation>.findAnnotation(fqName: FqName): JavaAnnotation? {
    for (annotation in this) {
        if (ClassIds.classIdOf((annotation.annotationClass).java).toFqName() == fqName) {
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
        val state = element as CompositeState
        if (state !is SubMachineState) {
            action(state)
        }
    }
}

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
        dispatcher = ExecutorDispatcher(database.internalQueryExecutor)
        backingFields.put("QueryDispatcher", dispatcher)
    }
    return dispatcher as Dispatcher
}

fun toHexString(bytes: ByteArray): String {
    val hexDigits = HexDigits.digits
    val chars = CharArray(bytes.size * 2)
    var position = 0
    for (byte in bytes) {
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
