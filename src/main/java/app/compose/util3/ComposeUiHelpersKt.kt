/*
 * Builds several Compose UI pieces by calling the runtime directly: layout containers, a
 * three-slot image picker grid, form inputs, a call badge, a toggle button and terms text with an
 * inline link, plus two small non-UI helpers. Every composable here follows the same protocol. It
 * opens a restart group and merges the caller's changed bits with its own comparisons into a dirty
 * mask. If every parameter reports unchanged and the composer allows skipping, it skips the body;
 * otherwise it emits layout nodes and remembered values. It then closes the group and registers a
 * lambda that calls itself again with the force bit set. Callbacks and derived values are cached
 * in remembered slots, which are rebuilt when the dirty bits of the values they capture report a
 * difference. Every start call for a group or node must be matched by its end call in reverse
 * order, or the slot table gets out of step.
 */
package app.compose.util3

import app.runtime.asComposable
import actions.TermsLinkAction
import activity.LauncherComposables
import android.content.Context
import android.net.Uri
import app.compat.ActivityResultContractShim
import badge.BadgeText
import app.chat.input.MaxLengthTextHandler
import chatinput.PanelIcons
import app.chat.input.PanelState
import app.chat.ui.ChatInputActionCallback
import app.ui.chat.ReportContentLambda
import app.lifecycle.LoadingState
import app.ui.PagerLambda
import app.ui.common.formatDuration
import app.ui.main.FeedbackFormLambda
import app.ui2.AnimatedVisibilityContent
import app.ui2.FeedbackItemLambda
import app.ui2.PickImageClick
import fieldbox.FieldDecoration
import flow.FlowLayouts
import image.AsyncImages
import app.ui2.FeedbackLambda
import app.compat.ArrangementShim
import app.compat.BoxMeasurePolicyShim
import app.compat.MaterialLocalColorsShim
import app.compat.MaterialTextShim
import picker.PickerSheetContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.unit.sp
import app.compat.RoundedCornerShapeShim
import sizes.SizeUtils
import surface.Surfaces
import text.ClickableTexts
import text.TextFields
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.common.ScreenScaffold
/**
 * Emits one Box node at maximum size, filled with containerColor in a rectangle shape, and runs
 * overlayContent and then content inside the same box scope. The content therefore comes later in
 * the box than the overlay. The first three parameters are always treated as static, because 0x1b6
 * sets the pattern 6 in each of their three-bit slots. As a result, only containerColor and the
 * two lambdas can make this recompose.
 */
fun BoxWithContent(
    modifier: Modifier,
    contentModifier: Modifier?,
    alignment: androidx.compose.ui.Alignment?,
    containerColor: Long,
    overlayContent: kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>,
    content: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>,
    composer: Composer,
    changed: Int,
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(178270553)
    var dirty = changed or 0x1b6
    // Each parameter has three bits after the force bit: 2 means same, 4 means different and 6
    // means static. A slot that the caller left at 0 is resolved here by comparing against the
    // stored value. For example, a new containerColor sets 2048 in bits 10–12, and an equal one
    // sets 1024.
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
    val resolvedAlignment: androidx.compose.ui.Alignment?
    if ((0x12493 and dirty) == 74898 && c.skipping) {
        c.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedContentModifier = contentModifier
        resolvedAlignment = alignment
    } else {
        // Defaults block: on a forced restart with valid defaults, the values passed in are kept.
        // Otherwise the modifier falls back to the empty Modifier and the alignment falls back to
        // null.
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
        // fillMaxSize is appended to the resolved modifier before the background, so the colour
        // covers the full area the box takes.
        val boxModifier = app.compat.BackgroundClickableShim.background(
            resolvedModifier.then(app.compat.SizeModifierShim.fillMaxSize), containerColor, app.compat.GraphicsStaticsShim.rectangleShape
        )
        // TopStart alignment with propagateMinConstraints false is the plain Box policy. Children
        // are placed at the top-left unless they align themselves.
        val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
        // The runtime fixes the order of node setup: read the key hash and locals first, then
        // start the node, create or reuse it, and then set the measure policy, locals, key hash
        // and modifier.
        val keyHash = c.compoundKeyHash
        val localMap = c.currentCompositionLocalMap
        val materialized = app.compat.ComposedModifierShim.materializeModifier(c, boxModifier)
        val factory = app.compat.ComposeUiNodeShim.constructor
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        app.compat.RuntimeShim.setNode(c, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
        app.compat.RuntimeShim.setNode(c, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
        val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
        // The key hash is written only when the node is new or the stored hash differs, so reused
        // nodes are not updated without need.
        if (c.inserting || c.rememberedValue() != keyHash) {
            app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, c, keyHash, setKeyHash)
        }
        app.compat.RuntimeShim.setNode(c, materialized, app.compat.ComposeUiNodeShim.setModifier)
        val boxScope = app.compat.BoxScopeShim.INSTANCE
        // The box scope is passed as static (6). The alignment's flags move from slot 2 (bits 7–9)
        // down to slot 1, and the overlay's own flags move from bits 13–15 into bits 7–9.
        overlayContent.invoke(boxScope, resolvedAlignment, c, ((dirty shr 3) and 0x70) or 6 or ((dirty shr 6) and 0x380))
        // content's flags sit in slot 5 (bits 16–18). Shifting right by 12 and masking with 0x70
        // moves them to slot 1 of the lambda's changed word.
        content.invoke(boxScope, c, ((dirty shr 12) and 0x70) or 6)
        // endNode comes after both lambdas, so any nodes they emit become children of this box.
        c.endNode()
    }
    // endRestartGroup returns null when nothing in this group can invalidate it. Otherwise the
    // stored lambda runs this function again with the resolved values and changed or 1, which
    // forces it to run instead of skipping.
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope { rc: androidx.compose.runtime.Composer, _: Int -> 
            BoxWithContent(resolvedModifier, resolvedContentModifier, resolvedAlignment, containerColor, overlayContent, content, rc, app.compat.RuntimeShim.updateChangedFlags(changed or 1))
        }
    }
}

/**
 * Lays out a Row with 16 vertical padding, 8 spacing between children and vertical centring. The
 * title takes all remaining width through weight 1, and the content lambda follows at its own
 * size. Bit 2 of defaults means content was omitted. In that case its slot is marked static (0x30)
 * and FeedbackItemLambda.emptyItem is used in its place.
 */
fun TitledContent(
    title: String,
    content: Function3<Any?, Composer, Int, Any?>?,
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
    // 0x13 keeps the force bit and the low bits of both slots. The value 18 (2 + 16) requires both
    // slots to be same and the force bit to be clear. If the title changes, slot 0 becomes 4, the
    // check fails and the row is emitted again.
    if ((dirty and 0x13) == 18 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        if (contentDefault != 0) {
            resolvedContent = FeedbackItemLambda.emptyItem as Function3<Any?, Composer, Int, Any?>
        }
        val emptyModifier = androidx.compose.ui.Modifier.Companion
        val rowModifier = app.compat.PaddingModifierShim.paddingSymmetric(emptyModifier, 0f, 16f, 1)
        val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
        val measurePolicy = app.compat.RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.spacedBy(8f), verticalAlignment, c, 54)
        val keyHash = c.compoundKeyHash
        val localMap = c.currentCompositionLocalMap
        val materialized = app.compat.ComposedModifierShim.materializeModifier(c, rowModifier)
        val factory = app.compat.ComposeUiNodeShim.constructor
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        app.compat.RuntimeShim.setNode(c, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
        app.compat.RuntimeShim.setNode(c, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
        val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
        if (c.inserting || c.rememberedValue() != keyHash) {
            app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, c, keyHash, setKeyHash)
        }
        app.compat.RuntimeShim.setNode(c, materialized, app.compat.ComposeUiNodeShim.setModifier)
        val rowScope = app.compat.RowScopeShim.INSTANCE
        val titleModifier = rowScope.weightModifier(emptyModifier, 1f, true)
        val fontSize = app.compat.MergedWidgetShim.sp(18)
        val lineHeight = app.compat.MergedWidgetShim.sp(18)
        // The title is SemiBold, 18 sp, with an 18 sp line height, in the theme's onBackground
        // colour. Its own changed bits (dirty and 0xe) pass through, so the text can skip when
        // only the content changed.
        app.compat.MaterialTextShim.text(title, titleModifier, (c.consume(app.compat.MaterialLocalColorsShim.localColors) as androidx.compose.material.Colors).onBackground.value.toLong(), fontSize, null, androidx.compose.ui.text.font.FontWeight.SemiBold, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, c, (dirty and 0xe) or 0x30c00, 6, 130000)
        // The !! throws if a caller passes null content while leaving bit 2 of defaults clear.
        resolvedContent!!.invoke(rowScope, c, (dirty and 0x70) or 6)
        c.endNode()
    }
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope { rc: androidx.compose.runtime.Composer, _: Int -> TitledContent(title, resolvedContent, rc, app.compat.RuntimeShim.updateChangedFlags(changed or 1), defaults) }
    }
}

/**
 * Shows up to three square image slots in a flow row spaced 12 apart, each slot with its own
 * content launcher, plus one shared picker sheet. selectedImages must hold a List whose items are
 * Uri values or null. The list decides which slots appear and whether each slot shows its delete
 * button.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
fun ImageGrid(selectedImages: MutableState<*>, composer: Composer, changed: Int) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(1266531186)
    val dirty = if ((changed and 6) == 0) (if (c.changed(selectedImages)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        val context = c.consume(androidx.compose.ui.platform.LocalContext) as Context?
        c.startReplaceGroup(-1946820919)
        // selectedIndex starts at 0 and survives recomposition. The picker sheet content and every
        // slot's click handler all get this same state object.
        var selectedIndexSlot = c.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        if (selectedIndexSlot === empty) {
            selectedIndexSlot = androidx.compose.runtime.mutableIntStateOf(0)
            c.updateRememberedValue(selectedIndexSlot)
        }
        val selectedIndex = selectedIndexSlot as MutableIntState
        // DialogProperties is created once with default values and kept in the next slot of the
        // same replace group. rememberSheet then receives it as its settings.
        var selectionSlot = app.compat.OutlinedKoinAndGroupShim.nextReplaceGroupRememberedValue(c, false, -1946819130)
        if (selectionSlot === empty) {
            selectionSlot = DialogProperties()
            c.updateRememberedValue(selectionSlot)
        }
        val selection = selectionSlot as DialogProperties
        c.endReplaceGroup()
        // The sheet content lambda is remembered by key and captures selectedIndex and
        // selectedImages. It sees the live state, not a copy taken when the lambda was built.
        val sheet = SizeUtils.rememberSheet(
            selection, null,
            app.compat.ComposableLambdaShim.rememberComposableLambda(698340554, PickerSheetContent(8, selectedIndex, selectedImages), c), c, 390, 2
        )
        val overflow = FlowRowOverflow.Clip
        val spacing = 12f
        val arrangement = app.compat.ArrangementShim.spacedBy(spacing)
        c.startReplaceableGroup(-278392569)
        val emptyModifier = androidx.compose.ui.Modifier.Companion
        val verticalArrangement = app.compat.ArrangementShim.top
        c.startReplaceableGroup(-640399265)
        val overflowChanged = c.changed(overflow)
        var flagSlot = c.rememberedValue()
        if (overflowChanged || flagSlot === empty) {
            flagSlot = true
            c.updateRememberedValue(flagSlot)
        }
        val flag = flagSlot as Boolean
        c.endReplaceGroup()
        // Int.MAX_VALUE as the limit on items per row means rows wrap only when they run out of
        // width.
        val measurePolicy = FlowLayouts.measurePolicy(arrangement, verticalArrangement, Int.MAX_VALUE, c, 384)
        c.startReplaceableGroup(-1323940314)
        val keyHash = c.compoundKeyHash
        val localMap = c.currentCompositionLocalMap
        val factory = app.compat.ComposeUiNodeShim.constructor
        val materialized = app.compat.ComposedModifierShim.materializeModifier(c, emptyModifier)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        app.compat.RuntimeShim.setNode(c, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
        app.compat.RuntimeShim.setNode(c, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
        val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
        if (c.inserting || c.rememberedValue() != keyHash) {
            app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, c, keyHash, setKeyHash)
        }
        app.compat.RuntimeShim.setNode(c, materialized, app.compat.ComposeUiNodeShim.setModifier)
        // These two groups wrap the whole loop. They are closed after the loop, in reverse order,
        // together with the flow node and the outer groups.
        c.startReplaceableGroup(2058660585)
        c.startReplaceGroup(474791198)
        for (index in 0 until 3) {
            // getOrNull stops indexes past the end of the list from throwing; those slots see a
            // null uri. For example, with one image, index 0 shows it and index 1 passes because 1
            // <= size 1. Index 2 fails 2 <= 1 and has a null uri, so it is not drawn.
            val uri = (selectedImages.value as List<*>).getOrNull(index) as Uri?

            // One slot past the loaded images stays visible for adding a new one
            if (index <= (selectedImages.value as List<*>).size || uri != null && uri != Uri.EMPTY) {
                val contract = ActivityResultContractShim(1)
                c.startReplaceGroup(-1870721323)
                // The result handler is rebuilt when selectedImages reports different (its slot
                // bits equal 4) or when index changes. This way it always captures the current
                // state and the position of this slot.
                val handlerChanged = ((dirty and 0xe) == 4) or c.changed(index)
                var handlerSlot = c.rememberedValue()
                if (handlerChanged || handlerSlot === empty) {
                    handlerSlot = PagerLambda(index, 1, selectedImages)
                    c.updateRememberedValue(handlerSlot)
                }
                val onResult = handlerSlot as Function1<*, *>
                c.endReplaceGroup()
                // A launcher is registered for each visible slot, so the result of each pick is
                // routed to the handler of that slot.
                val launcher = LauncherComposables.rememberLauncher(contract, onResult, c, 0)
                val boxPolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                val boxKeyHash = c.compoundKeyHash
                val boxLocalMap = c.currentCompositionLocalMap
                val boxMaterialized = app.compat.ComposedModifierShim.materializeModifier(c, emptyModifier)
                val boxFactory = app.compat.ComposeUiNodeShim.constructor
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(boxFactory)
                } else {
                    c.useNode()
                }
                app.compat.RuntimeShim.setNode(c, boxPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                app.compat.RuntimeShim.setNode(c, boxLocalMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                val boxSetKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                if (c.inserting || c.rememberedValue() != boxKeyHash) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(boxKeyHash, c, boxKeyHash, boxSetKeyHash)
                }
                app.compat.RuntimeShim.setNode(c, boxMaterialized, app.compat.ComposeUiNodeShim.setModifier)
                val boxScope = app.compat.BoxScopeShim.INSTANCE
                // fillMaxWidth with aspect ratio 1 makes each slot square. The clip to 12-radius
                // rounded corners comes before the 5% onBackground background, so the tint follows
                // the rounded shape.
                val imageModifier = app.compat.BackgroundClickableShim.background(
                    app.compat.AnimatedContentClipShim.clip(
                        app.compat.PaddingModifierShim.aspectRatio(
                            app.compat.SizeModifierShim.fillMaxWidth(emptyModifier, 1f), 1f
                        ),
                        app.compat.RoundedCornerShapeShim.roundedCornerShape(spacing)
                    ),
                    androidx.compose.ui.graphics.Color((c.consume(app.compat.MaterialLocalColorsShim.localColors) as androidx.compose.material.Colors).onBackground.value.toLong().toULong()).copy(alpha = 0.05f).value.toLong(),
                    app.compat.GraphicsStaticsShim.rectangleShape
                )
                c.startReplaceGroup(-1427946189)
                // The click handler captures uri, launcher, index, sheet and the shared
                // selectedIndex. It is rebuilt when any of the first four is reported changed.
                val clickChanged = c.changedInstance(uri) or c.changedInstance(launcher) or c.changed(index) or
                    c.changedInstance(sheet)
                var clickSlot = c.rememberedValue()
                if (clickChanged || clickSlot === empty) {
                    clickSlot = PickImageClick(uri, launcher as androidx.activity.result.ActivityResultLauncher<String>, selectedIndex, index, sheet)
                    c.updateRememberedValue(clickSlot)
                }
                val onClick = clickSlot as () -> Unit
                c.endReplaceGroup()
                // clickable is applied to the image's own modifier, so taps anywhere on the square
                // reach the handler, whether the slot is empty or filled.
                AsyncImages.asyncImage(
                    uri, app.compat.BackgroundClickableShim.clickable(imageModifier, false, null, onClick, 7),
                    FeedbackItemLambda.addPictureItem, c
                )

                // Delete button in top-right corner
                val buttonModifier = app.compat.PaddingModifierShim.offset(
                    boxScope.alignModifier(emptyModifier, androidx.compose.ui.Alignment.Companion.TopEnd), 18f, -18f
                )
                // The button fades and scales in when the slot gets a real uri, and does the
                // reverse when the uri is cleared or becomes Uri.EMPTY.
                val enter = fadeIn().plus(scaleIn())
                val exit = fadeOut().plus(scaleOut())
                // AnimatedVisibilityContent receives the list state and this slot's index. The
                // button content is remembered by key, like the other composable lambdas here.
                app.compat.AnimatedVisibilityShim.animatedVisibility(
                    uri != null && uri != Uri.EMPTY, buttonModifier, enter, exit, null,
                    app.compat.ComposableLambdaShim.rememberComposableLambda(-165748207, AnimatedVisibilityContent(selectedImages as MutableState<List<Any?>>, index), c).asComposable<Function3<AnimatedVisibilityScope, Composer, Int, Unit>>(), c, 200064, 16
                )
                // endNode closes this slot's box, which is opened and closed within each iteration
                // that passes the visibility check.
                c.endNode()
            }
        }
        // Groups are closed in exact reverse of their opening: the loop group, the 2058660585
        // group, the flow node, and then the two outer replaceable groups. Changing this order
        // corrupts the slot table.
        c.endReplaceGroup()
        c.endReplaceGroup()
        c.endNode()
        c.endReplaceGroup()
        c.endReplaceGroup()
    }
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope { rc: androidx.compose.runtime.Composer, _: Int -> ImageGrid(selectedImages, rc, app.compat.RuntimeShim.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Hosts a screen scaffold with FeedbackLambda.topBar. onDismiss and confirmState are captured by
 * one composable lambda, and the three mutable states by another. Both lambdas are remembered by
 * key, so they stay the same objects across recompositions.
 */
fun MediaDialog(
    inputState: MutableState<*>,
    mediaState: MutableState<*>,
    optionState: MutableState<*>,
    confirmState: State<*>,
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
    // 0x2493 covers the force bit and the low bit of five slots. 9362 (0x2492) means all five are
    // same or static, so the scaffold call is skipped.
    if ((fullDirty and 0x2493) == 9362 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        ScreenScaffold.screenScaffold(
            0L, false, false, null, FeedbackLambda.topBar,
            app.compat.ComposableLambdaShim.rememberComposableLambda(1805877201, ReportContentLambda(9, onDismiss, confirmState), c),
            app.compat.ComposableLambdaShim.rememberComposableLambda(1359356301, FeedbackFormLambda(inputState, 9, optionState, mediaState), c),
            c, 1794048, 15
        )
    }
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope { rc: androidx.compose.runtime.Composer, _: Int -> MediaDialog(inputState, mediaState, optionState, confirmState, onDismiss, rc, app.compat.RuntimeShim.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws a full-width rounded text field. Each edit goes through MaxLengthTextHandler, built with
 * limit, before reaching onValueChange. The decoration is built from limit, value, hint and the
 * text style through FieldDecoration. Bit 2 of defaults means lineCount was omitted, and the field
 * then shows 5 lines.
 */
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
            lines = 5
        }
        val colorSchemeLocal = app.compat.MaterialLocalColorsShim.localColors
        // The text colour is the theme's onBackground at 80% alpha. The background further down
        // uses the same base colour at 5%.
        val textColor = androidx.compose.ui.graphics.Color((c.consume(colorSchemeLocal) as androidx.compose.material.Colors).onBackground.value.toLong().toULong()).copy(alpha = 0.8f).value.toLong()
        c.startReplaceGroup(504353284)
        var styleSlot = c.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        // The style is built only when the slot is empty: 14 sp text, 18 sp line height, 1 sp
        // letter spacing and the 80% colour read at that moment.
        if (styleSlot === empty) {
            val baseStyle = TextStyle.Default
            val fontSize = 14.sp
            val lineHeight = 18.sp
            styleSlot = baseStyle.copy(
                color = androidx.compose.ui.graphics.Color(textColor.toULong()), fontSize = fontSize, letterSpacing = 1.sp, lineHeight = lineHeight
            )
            c.updateRememberedValue(styleSlot)
        }
        val textStyle = styleSlot as TextStyle
        c.endReplaceGroup()
        // Order matters: fill width, clip to 12-radius corners, paint the 5% background and then
        // pad 16 inside. The padding therefore sits inside the tinted area.
        val fieldModifier = app.compat.PaddingModifierShim.paddingAll(
            app.compat.BackgroundClickableShim.background(
                app.compat.AnimatedContentClipShim.clip(
                    app.compat.SizeModifierShim.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f), app.compat.RoundedCornerShapeShim.roundedCornerShape(12f)
                ),
                androidx.compose.ui.graphics.Color((c.consume(colorSchemeLocal) as androidx.compose.material.Colors).onBackground.value.toLong().toULong()).copy(alpha = 0.05f).value.toLong(),
                app.compat.GraphicsStaticsShim.rectangleShape
            ),
            16f
        )
        c.startReplaceGroup(504370138)
        // (fullDirty and 0x380) == 256 means limit reported different, and (fullDirty and 0x1c00)
        // == 2048 means onValueChange did. Either one rebuilds the handler. For example, a limit
        // changing from 200 to 100 sets 256 in bits 7–9, and the new handler wraps 100.
        val changeChanged = ((fullDirty and 0x380) == 256) or ((fullDirty and 0x1c00) == 2048)
        var changeSlot = c.rememberedValue()
        if (changeChanged || changeSlot === empty) {
            changeSlot = MaxLengthTextHandler(limit, onValueChange as (String) -> Unit, 2)
            c.updateRememberedValue(changeSlot)
        }
        val limitedChange = changeSlot as Function1<*, *>
        c.endReplaceGroup()
        // The first changed word passes value's bits through. The second word moves lines' bits
        // from slot 1 (bits 4–6) down to slot 0 (bits 1–3) with shr 3 and 0xe.
        TextFields.basicTextField(
            value, limitedChange, fieldModifier, false, false, textStyle, null, null, false, 0, lines, null, null,
            null, null, app.compat.ComposableLambdaShim.rememberComposableLambda(1856443079, FieldDecoration(limit, value, hint, textStyle, 1), c), c,
            (fullDirty and 0xe) or 0x30000, ((fullDirty shr 3) and 0xe) or 0x30000, 31704
        )
    }
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
        // The restart passes the resolved lines. After a defaulted first call, later restarts
        // still carry the defaults mask alongside the value 5.
        recomposeScope.updateScope { rc: androidx.compose.runtime.Composer, _: Int -> LimitedTextField(value, lines, limit, onValueChange, hint, rc, app.compat.RuntimeShim.updateChangedFlags(changed or 1), defaults) }
    }
}

/**
 * Shows a small surface badge labelled with the formatted call duration, or with "Call ended" when
 * duration is null. The modifier slot is always marked static (changed or 6), so only duration can
 * make the badge recompose.
 */
fun CallStatusBadge(modifier: Modifier?, duration: Long?, composer: Composer, changed: Int) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-2119373226)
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
        // The label is recomputed on first composition or when duration reports different (bits
        // 4–6 equal 32). For example, a change from null to a value replaces "Call ended" with
        // formatDuration of that value.
        val durationChanged = (dirty and 0x70) == 32
        var labelSlot = c.rememberedValue()
        if (durationChanged || labelSlot === androidx.compose.runtime.Composer.Companion.Empty) {
            labelSlot = if (duration != null) duration.formatDuration else "Call ended"
            c.updateRememberedValue(labelSlot)
        }
        val label = labelSlot as String
        c.endReplaceGroup()
        // The badge is inset by 56 and 4 on two of its sides and by 0 on the others.
        val badgeModifier = app.compat.PaddingModifierShim.paddingSides(resolvedModifier, 56f, 4f, 0f, 0f, 12)
        val corner = 12f
        // The shape rounds three corners by 12 and leaves one square. The fill is the theme's
        // surface colour at 70% alpha.
        Surfaces.surface(
            badgeModifier, RoundedCornerShapeShim.roundedCornerShape(corner, 0f, corner, corner, 0),
            androidx.compose.ui.graphics.Color((c.consume(app.compat.MaterialLocalColorsShim.localColors) as androidx.compose.material.Colors).surface.value.toLong().toULong()).copy(alpha = 0.7f).value.toLong(),
            0L, null, 0f, app.compat.ComposableLambdaShim.rememberComposableLambda(-847077734, BadgeText(label, 1), c), c, 1572864, 56
        )
    }
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope { rc: androidx.compose.runtime.Composer, _: Int -> CallStatusBadge(resolvedModifier, duration, rc, app.compat.RuntimeShim.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Renders an icon button with PanelIcons.toggleIcon. Its click runs a ChatInputActionCallback
 * built from botId, panelState, both mutable type states and the current soft keyboard controller.
 */
internal fun PanelToggleButton(
    botId: String,
    inputType: MutableState<*>,
    panelType: MutableState<*>,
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
    // 0x493 covers the force bit and the low bit of the four parameter slots. 1170 (0x492) means
    // all four are same or static.
    if ((dirty and 0x493) == 1170 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        // The keyboard controller comes from a composition local and can be null when none is
        // provided. It is captured as read here, and null is allowed.
        val keyboard = c.consume(LocalSoftwareKeyboardController) as SoftwareKeyboardController?
        c.startReplaceGroup(108430835)
        // The callback is rebuilt when any parameter slot reports different (slot values 4, 32,
        // 256 or 2048) or when the keyboard controller changes. A rebuilt callback never holds an
        // older controller.
        val actionChanged = ((dirty and 0xe) == 4) or ((dirty and 0x1c00) == 2048) or ((dirty and 0x70) == 32) or
            ((dirty and 0x380) == 256) or c.changed(keyboard)
        var actionSlot = c.rememberedValue()
        if (actionChanged || actionSlot === androidx.compose.runtime.Composer.Companion.Empty) {
            val action = ChatInputActionCallback(botId, panelState, inputType, panelType, keyboard, 4)
            c.updateRememberedValue(action)
            actionSlot = action
        }
        val onClick = actionSlot as () -> Unit
        c.endReplaceGroup()
        app.compat.MaterialIconButtonShim.iconButton(onClick, null, false, null, PanelIcons.toggleIcon, c, 24576, 14)
    }
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope { rc: androidx.compose.runtime.Composer, _: Int -> PanelToggleButton(botId, inputType, panelType, panelState, rc, app.compat.RuntimeShim.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Renders the terms as clickable annotated text. Segments wrapped in @ markers become coloured
 * links with a "URL" annotation, and TermsLinkAction built with the current Context handles taps.
 * The parameter order is changed, composer, modifier, text. The text slot is always marked same
 * (0x10), so only the modifier can drive recomposition.
 */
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
        // On a forced restart with valid defaults, the text passed in is kept. On every other
        // path, the built-in terms string is used. In both cases the text bits are cleared from
        // the flags passed on.
        if ((changed and 1) != 0 && !c.defaultsInvalid) {
            c.skipToGroupEnd()
            passDirty = dirty and 0x70.inv()
            resolvedText = text
        } else {
            passDirty = dirty and 0x70.inv()
            resolvedText = "As a Premium member, you are automatically charged at the beginning of your billing cycle through Google Play;\nonce the payment is successful, your membership will be extended. Your subscription will continue automatically unless you unsubscribe at least 24 hours before the end of the current billing session.\nManage your subscriptions: You can @view, change, or cancel your subscriptions@."
        }
        c.endDefaults()
        val context = c.consume(androidx.compose.ui.platform.LocalContext) as Context?
        c.startReplaceGroup(916609407)
        // The annotated string is remembered with no key. It is built once per call site from the
        // text resolved at that moment and reused afterwards.
        var termsSlot = c.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        if (termsSlot === empty) {
            // Text between @ markers becomes a link to the subscription page
            val matches = Regex("@([^<]+?)@").findAll(resolvedText).toList()
            val textColor = app.compat.GraphicsStaticsShim.color(4285887602L)
            val builder = AnnotatedString.Builder()
            var position = 0
            for (result in matches) {
                val linkText = result.groupValues.getOrNull(1)
                if (linkText != null) {
                    // before is the plain run from the end of the previous link up to this match's
                    // opening @. The @ characters themselves are never appended.
                    val before = resolvedText.substring(position, result.range.first)
                    val plainIndex = builder.pushStyle(
                        SpanStyle(androidx.compose.ui.graphics.Color(textColor.toULong()))
                    )
                    // try/finally pops the pushed style even if append throws, which keeps the
                    // builder's style stack balanced for the pushes that follow.
                    try {
                        builder.append(before)
                    } finally {
                        builder.pop(plainIndex)
                    }
                    val linkIndex = builder.pushStyle(
                        SpanStyle(
                            androidx.compose.ui.graphics.Color(app.compat.GraphicsStaticsShim.color(4278216447L).toULong())
                        )
                    )
                    try {
                        // The URL annotation spans exactly the link text, so a lookup at any
                        // offset inside the link finds it, and offsets outside it find nothing.
                        val urlIndex = builder.pushStringAnnotation("URL", "https://play.google.com/store/account/subscriptions")
                        try {
                            builder.append(linkText)
                        } finally {
                            builder.pop(urlIndex)
                        }
                    } finally {
                        builder.pop(linkIndex)
                    }
                    // range.last points at the closing @, so adding 1 resumes right after it. In
                    // the "a @b@ c" example, position becomes 5.
                    position = result.range.last + 1
                }
            }
            // The tail is everything after the last link. It is the whole text when there are no
            // matches, so text without markers is still shown, in the plain colour.
            val tailIndex = builder.pushStyle(
                SpanStyle(androidx.compose.ui.graphics.Color(textColor.toULong()))
            )
            try {
                builder.append(resolvedText.substring(position))
            } finally {
                builder.pop(tailIndex)
            }
            termsSlot = builder.toAnnotatedString()
            c.updateRememberedValue(termsSlot)
        }
        val terms = termsSlot as AnnotatedString
        c.endReplaceGroup()
        val style = TextStyle(fontSize = 12.sp, lineHeight = 18.sp)
        c.startReplaceGroup(916651404)
        // The tap handler is rebuilt only when the Context instance changes. It keeps the terms
        // object built above.
        val contextChanged = c.changedInstance(context)
        var clickSlot = c.rememberedValue()
        if (contextChanged || clickSlot === empty) {
            clickSlot = TermsLinkAction(terms, context, 1)
            c.updateRememberedValue(clickSlot)
        }
        val onClick = clickSlot as Function1<*, *>
        c.endReplaceGroup()
        // The modifier's flags move from slot 0 to slot 1 of clickableText's changed word. 0x186
        // marks the terms and style slots as static.
        ClickableTexts.clickableText(
            terms, modifier, style, false, 0, 0, null, onClick, c, ((passDirty shl 3) and 0x70) or 0x186
        )
    }
    val recomposeScope = c.endRestartGroup()
    if (recomposeScope != null) {
        // The restart passes resolvedText back in. A forced restart with valid defaults therefore
        // keeps the text resolved on this pass.
        recomposeScope.updateScope { rc: androidx.compose.runtime.Composer, _: Int -> SubscriptionTerms(app.compat.RuntimeShim.updateChangedFlags(changed or 1), rc, modifier, resolvedText) }
    }
}

/**
 * Returns true only when value is exactly 2.
 */
fun isCodeTwo(value: Int): Boolean {
    return 2 == value
}

/**
 * Joins the items with separator placed only between them. For example, ["a", 'b', 3] with ", "
 * gives "a, b, 3", and an empty list gives an empty string.
 */
fun joinToSeparator(separator: String, list: List<*>): String {
    val result = StringBuilder()
    result.append("")
    var index = 0
    val totalSize = list.size
    for (i in 0 until totalSize) {
        val item = list[i]
        // index counts the items appended so far. From the second item on, it exceeds 1, so the
        // separator is written before each of them.
        index++
        if (index > 1) { // First item doesn't need a separator
            result.append(separator)
        }

        // A null item counts as text, so StringBuilder.append with a null CharSequence writes the
        // four characters "null". A Char goes through append(Char), and any other item through
        // toString.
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
