/*
 * Draws one of two Compose bodies, chosen by kind. Kind 1 emits a centered box holding one line of
 * bold, centered text, with its graphics layer, padding and colour taken from the captured inputs.
 * Kind 6 emits a full-width row with a back button, a fixed image, a weighted title, an optional
 * gift image and a bordered pill holding a tappable count and a Send label. Every node follows the
 * same Composer steps: start a reusable node, create or reuse it, set the measure policy, locals,
 * key hash and modifier, emit the children, then end the node. Callbacks are cached in replace
 * groups through rememberedValue and updateRememberedValue.
 */
package app.chat.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Colors as ThemeColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment.Companion as Alignment
import androidx.compose.ui.Modifier as EmptyModifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ColorValue
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight.Companion as TextWeight
import androidx.compose.ui.text.style.TextAlign
import app.character.StateAccessor
import app.chat.UserState
import app.chat.ui.BackButtonContent as BackIcon
import app.chat.ui.InnerContentLambda
import app.chat.ui2.StyleLambda as StateLayerBlock
import app.compat.BackDispatcherOwnerShim as BackDispatcherLocals
import app.compat.BackHandlerFlowShim as CountPicker
import app.compat.BorderColorShim as Borders
import app.compat.BoxMeasurePolicyShim as BoxLayout
import app.compat.ComposableLambdaShim as ComposableLambdas
import app.compat.ComposeUiNodeShim as ComposeNodeSetters
import app.compat.ComposedModifierShim as ModifierMaterializer
import app.compat.DrawOutlineShim as ComposeSupport
import app.compat.MaterialIconButtonShim as IconButtons
import app.compat.MaterialLocalColorsShim as ThemeLocals
import app.compat.MaterialTextShim as TextHelper
import app.compat.MergedWidgetShim as UiFunctions
import app.compat.PainterViewModelShim as CharacterPanel
import app.compat.PopupShim as Popups
import app.compat.RowMeasurePolicyShim as RowLayout
import app.compat.RowScopeShim as RowScope
import app.navigation.BackPressAction
import app.send.SendAction
import app.ui.common.SectionHeaderCalls as ImageRequests
import chat.ui.TransformAction as ImageRequestConfig
import com.example.ai.model.dto.chats.GiftModel

/**
 * Compose content lambda, one class for several call sites; [kind] selects the body.
 */
class ChatContentLambda : Function2<Any?, Any?, Unit> {
    /**
     * Selects the branch of invoke. The State/PaddingValues constructor fixes it at 1; the general
     * one gives 6, the gift panel's header. The other kinds wait in ChatContentLambdaKinds.
     */
    val kind: Int
    /**
     * The captured inputs, cast back per kind. For kind 1, arg1 is the State passed to the layer
     * block, arg2 the text padding, arg3 a State holding a Color and arg4 the text. For kind 6,
     * arg1 holds the chosen GiftModel or null, arg2 is the send callback, arg3 the MutableIntState
     * count and arg4 a State holding a UserState.
     */
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?

    constructor(arg1: State<*>, arg2: PaddingValues, arg3: State<*>, arg4: String) {
        // Kind 1 is the only kind this constructor can build, and its declared parameter types
        // match the casts made in invoke's first branch.
        kind = 1
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    /**
     * p1 is the Composer and p2 the changed flags as a Number. Any kind other than 1 or 6 matches
     * no branch, so invoke emits nothing and returns.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            1 -> {
                val result = p1 as Composer
                // The body runs unless the low two bits of p2 equal 2 and the composer reports
                // skipping. For example, p2 = 2 gives 2 and 3 = 2, so a skipping composer jumps to
                // the group end. p2 = 0 gives 0, which is not 2, so the body always runs.
                if ((((p2 as Number).toInt()) and 0x3) != 2 || !((result as androidx.compose.runtime.Composer).skipping)) {
                    val modifier = EmptyModifier.Companion
                    val boxModifier = app.compat.SizeModifierShim.wrapContentSize(modifier, null, 3)
                    // The Center alignment in this box policy is what centers the single text
                    // child inside the wrapped box.
                    val measurePolicy = BoxLayout.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val impl = result as androidx.compose.runtime.Composer
                    // The key hash and local map are read at this position before the node starts,
                    // and are written onto the node below.
                    val hash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materializeModifier(result, boxModifier)
                    val factory = ComposeNodeSetters.constructor
                    // Each startReusableNode here must be paired with the endNode further down;
                    // without that pairing, the later groups land in the wrong node.
                    impl.startReusableNode()
                    // On first insertion a fresh layout node comes from the factory; on
                    // recomposition the node already in the slot table is reused.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(result, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(result, locals, ComposeNodeSetters.setResolvedCompositionLocals)
                    val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    // The key hash is written on insertion, or when the value read from the slot
                    // table no longer equals the current hash, which avoids rewriting it on every
                    // pass.
                    if (impl.inserting || impl.rememberedValue() != hash) {
                        ComposeSupport.setCompoundKeyHash(hash, impl, hash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(result, materialized, ComposeNodeSetters.setModifier)
                    // Wrapping the remember in a fixed replace group gives the cached layer block
                    // a stable slot.
                    impl.startReplaceGroup(1126925098)
                    val layerState = arg1 as State<*>
                    val changed = impl.changed(layerState)
                    var block = impl.rememberedValue()
                    // The block is rebuilt when changed() reports a different layerState, or when
                    // the slot is still Empty on first composition; otherwise the same instance is
                    // kept.
                    if (changed || block === androidx.compose.runtime.Composer.Companion.Empty) {
                        block = StateLayerBlock(layerState, 4)
                        impl.updateRememberedValue(block)
                    }
                    val layerBlock = block as (Any?) -> Unit
                    impl.endReplaceGroup()
                    val textModifier = app.compat.PaddingModifierShim.padding(
                        modifier.graphicsLayer(layerBlock), arg2 as PaddingValues
                    )
                    // The State's value is cast to Color, and its packed value is passed to the
                    // text call as a Long.
                    val color = ((arg3 as State<*>).value as ColorValue).value.toLong()
                    val fontSize = UiFunctions.sp(20)
                    val lineHeight = UiFunctions.sp(25)
                    val bold = TextWeight.Bold
                    val centered = TextAlign.Center
                    // Renders arg4 at 20 sp with a 25 sp line height, bold and centered, inside
                    // the graphics-layer and padding modifier built above.
                    TextHelper.text(
                        arg4 as String, textModifier, color, fontSize, null, bold, null, 0L, null, centered, lineHeight,
                        0, false, 0, 0, null, null,
                        result, 199680, 6, 129488
                    )
                    // Closes the box opened above. The text is its only child.
                    impl.endNode()
                } else (result as androidx.compose.runtime.Composer).skipToGroupEnd()
            }
            6 -> {
                val result = p1 as Composer
                // This uses the same skip test as kind 1, so an unchanged, skipping call composes
                // nothing.
                if ((((p2 as Number).toInt()) and 0x3) != 2 || !((result as androidx.compose.runtime.Composer).skipping)) {
                    val modifier = EmptyModifier.Companion
                    val fillWidth = app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f)
                    val smallGap = 8f
                    // The row fills the width and gets 8 of vertical padding; the next call adds
                    // 16 at the end only.
                    val verticalPadded = app.compat.PaddingModifierShim.paddingSymmetric(fillWidth, 0.0f, smallGap, 1)
                    val endPadding = 16f
                    // outerGap reuses the 16 end inset, so the count's start inset and the Send
                    // label's end inset match the row's end edge.
                    val outerGap = endPadding
                    val rowModifier = app.compat.PaddingModifierShim.paddingSides(verticalPadded, 0.0f, 0.0f, endPadding, 0.0f, 11)
                    val centerVertically = Alignment.CenterVertically
                    val start = Arrangement.Start
                    // The children are laid out from the start edge and centered vertically, for
                    // both this row and the pill row built later.
                    val rowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, result, 48)
                    val impl = result as androidx.compose.runtime.Composer
                    val rowHash = impl.compoundKeyHash
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materializeModifier(result, rowModifier)
                    val factory = ComposeNodeSetters.constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = ComposeNodeSetters.setMeasurePolicy
                    app.compat.RuntimeShim.setNode(result, rowPolicy, setPolicy)
                    val setLocals = ComposeNodeSetters.setResolvedCompositionLocals
                    app.compat.RuntimeShim.setNode(result, rowLocals, setLocals)
                    val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != rowHash) {
                        ComposeSupport.setCompoundKeyHash(rowHash, impl, rowHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeSetters.setModifier
                    app.compat.RuntimeShim.setNode(result, rowMaterialized, setModifier)
                    val rowScope = RowScope.INSTANCE
                    // The back dispatcher owner is read from the composition locals at this point.
                    val backOwner = BackDispatcherLocals.current(result)
                    impl.startReplaceGroup(-594421846)
                    // changedInstance compares by identity, so a different owner object rebuilds
                    // the BackPressAction. An unchanged owner keeps the remembered action, and the
                    // icon button gets the same lambda on each pass.
                    val ownerChanged = impl.changedInstance(backOwner)
                    var backAction = impl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Companion.Empty
                    if (ownerChanged || backAction === empty) {
                        backAction = BackPressAction(backOwner, 1)
                        impl.updateRememberedValue(backAction)
                    }
                    val onBack = backAction as () -> Unit
                    impl.endReplaceGroup()
                    // The back button runs onBack on click, and BackIcon is its content.
                    IconButtons.iconButton(onBack, null, false, null, BackIcon, result, 24576, 14)
                    val iconSize = 36f
                    val iconModifier = app.compat.SizeModifierShim.size(modifier, iconSize)
                    // Draws a fixed drawable resource at iconSize with no content description.
                    UiFunctions.image(
                        CharacterPanel.painterResource(result, 2131230828), null, iconModifier, null, null, 0.0f, null,
                        result, 432, 120
                    )
                    val horizontalGap = 12f
                    // A weight of 1 with fill true lets the title take all the width left between
                    // the image and the trailing items, with 12 padding on each side.
                    val titleModifier = rowScope.weightModifier(
                        app.compat.PaddingModifierShim.paddingSymmetric(modifier, horizontalGap, 0.0f, 2), 1.0f, true
                    )
                    val titleSize = UiFunctions.sp(18)
                    val titleLineHeight = UiFunctions.sp(18)
                    val semiBold = TextWeight.SemiBold
                    // The title comes from the UserState's coinsText(). Reading the State's value
                    // during composition ties this body to it, so a new UserState recomposes the
                    // title.
                    val title = ((arg4 as State<*>).value as UserState).coinsText()
                    val colorsLocal = ThemeLocals.localColors
                    val composerImpl = result as androidx.compose.runtime.Composer
                    TextHelper.text(
                        title, titleModifier, (composerImpl.consume(colorsLocal) as ThemeColors).onBackground.value.toLong(), titleSize,
                        null, semiBold, null, 0L, null, null, titleLineHeight, 0, false, 0, 0,
                        null, null, result, 199680, 6, 130000
                    )
                    // The group surrounds the conditional, so the slot table keeps the same shape
                    // whether or not the gift image is emitted.
                    impl.startReplaceGroup(-594390255)
                    val giftState: State<*> = arg1 as MutableState<*>
                    // The gift image appears only while the state holds a non-null value, and
                    // value?.giftImg still guards the cast result. The image is square at
                    // iconSize, with aspect ratio 1 and Fit scaling.
                    if (giftState.value != null) {
                        val value = giftState.value as GiftModel?
                        app.compat.AsyncImageShim.asyncImage(ImageRequests.rememberImageRequest(value?.giftImg, null, ImageRequestConfig(14) as (coil3.request.ImageRequest.Builder) -> coil3.request.ImageRequest.Builder, result, 2), null, app.compat.PaddingModifierShim.aspectRatio(app.compat.SizeModifierShim.size(modifier, iconSize), 1.0f), null, ContentScale.Fit, null, result, 432, 2040)
                    }
                    impl.endReplaceGroup()
                    // The pill is clipped to a circle shape and outlined with a 1-wide border in
                    // the theme's primary colour, using the same shape.
                    val borderModifier = Borders.border(
                        modifier.clip(app.compat.RoundedCornerShapeShim.circleShape()), 1f,
                        (composerImpl.consume(colorsLocal) as ThemeColors).primary.value.toLong(), app.compat.RoundedCornerShapeShim.circleShape()
                    )
                    // A second row is opened inside the outer row. It holds the count box and the
                    // Send label side by side.
                    val sendRowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, result, 48)
                    val sendRowHash = impl.compoundKeyHash
                    val sendRowLocals = impl.currentCompositionLocalMap
                    val sendRowMaterialized = ModifierMaterializer.materializeModifier(result, borderModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(result, sendRowPolicy, setPolicy)
                    app.compat.RuntimeShim.setNode(result, sendRowLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != sendRowHash) {
                        ComposeSupport.setCompoundKeyHash(sendRowHash, impl, sendRowHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(result, sendRowMaterialized, setModifier)
                    // An inner box with TopStart alignment holds the count text, and the popup
                    // when it is open.
                    val boxPolicy = BoxLayout.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxHash = impl.compoundKeyHash
                    val boxLocals = impl.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materializeModifier(result, modifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(result, boxPolicy, setPolicy)
                    app.compat.RuntimeShim.setNode(result, boxLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != boxHash) {
                        ComposeSupport.setCompoundKeyHash(boxHash, impl, boxHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(result, boxMaterialized, setModifier)
                    impl.startReplaceGroup(-2064251023)
                    // The expanded flag is remembered with no key, so it is created once as false
                    // and survives recompositions.
                    var pickerState = impl.rememberedValue()
                    if (pickerState === empty) {
                        pickerState = mutableStateOf(false, structuralEqualityPolicy())
                        impl.updateRememberedValue(pickerState)
                    }
                    val expanded = pickerState as MutableState<Any?>
                    impl.endReplaceGroup()
                    // The flag is read here, before the callbacks are built, and the same value
                    // goes to backHandler.
                    val isExpanded = expanded.value as Boolean
                    impl.startReplaceGroup(-2064247767)
                    var dismiss = impl.rememberedValue()
                    if (dismiss === empty) {
                        // Built once, because its only input, expanded, is itself remembered once.
                        // The same applies to the toggle and close callbacks below.
                        dismiss = StateAccessor(expanded, 21)
                        impl.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as () -> Unit
                    impl.endReplaceGroup()
                    // backHandler receives the expanded flag read above together with onDismiss.
                    CountPicker.backHandler(isExpanded, onDismiss, result, 48, 0)
                    impl.startReplaceGroup(-2064241004)
                    var toggle = impl.rememberedValue()
                    if (toggle === empty) {
                        toggle = StateAccessor(expanded, 22)
                        impl.updateRememberedValue(toggle)
                    }
                    val onToggle = toggle as () -> Unit
                    impl.endReplaceGroup()
                    // The count is clickable with onToggle and gets 8 of vertical padding, then 16
                    // on the start and 12 on the end.
                    val countModifier = app.compat.PaddingModifierShim.paddingSides(
                        app.compat.PaddingModifierShim.paddingSymmetric(
                            app.compat.BackgroundClickableShim.clickable(modifier, false, null, onToggle, 7), 0.0f, smallGap, 1
                        ), outerGap, 0.0f, horizontalGap, 0.0f, 10
                    )
                    val countState = arg3 as MutableIntState
                    // The count is shown after an "x", as in x3.
                    val countText = ComposeSupport.concat(countState.intValue, "x")
                    val countSize = UiFunctions.sp(14)
                    val countLineHeight = UiFunctions.sp(14)
                    val bold = TextWeight.Bold
                    val white = ColorValue.White.value.toLong()
                    TextHelper.text(
                        countText, countModifier, white, countSize, null, bold, null, 0L, null, TextAlign.Center, countLineHeight,
                        0, false, 0, 0, null, null,
                        result, 200064, 6, 129488
                    )
                    impl.startReplaceGroup(-2064223131)
                    // expanded.value is read again here, so the popup is emitted only while the
                    // flag is true at this point.
                    if (expanded.value as Boolean) {
                        val anchor = Alignment.TopCenter
                        impl.startReplaceGroup(-2064217803)
                        var close = impl.rememberedValue()
                        if (close === empty) {
                            close = StateAccessor(expanded, 23)
                            impl.updateRememberedValue(close)
                        }
                        val onClose = close as () -> Unit
                        impl.endReplaceGroup()
                        // The popup is anchored TopCenter and receives onClose. Its content is
                        // InnerContentLambda kind 5, which captures the count state and the
                        // expanded flag, remembered under a fixed key.
                        Popups.popup(
                            anchor, 0L, onClose, null,
                            ComposableLambdas.rememberComposableLambda(868074250, InnerContentLambda(5, countState, expanded), result),
                            result, 24966, 10
                        )
                    }
                    impl.endReplaceGroup()
                    // Closes the count box. The pill row stays open, so the Send label becomes its
                    // second child.
                    impl.endNode()
                    // The Send area is filled with the theme's primary colour in a rectangle
                    // shape.
                    val sendBackground = app.compat.BackgroundClickableShim.background(
                        modifier, (composerImpl.consume(colorsLocal) as ThemeColors).primary.value.toLong(), app.compat.GraphicsStaticsShim.rectangleShape
                    )
                    impl.startReplaceGroup(1583685913)
                    val onSend = arg2 as Function2<*, *, *>
                    // Only a change of onSend, as reported by changed(), or an empty slot rebuilds
                    // the send action. The action captures giftState and countState together with
                    // onSend.
                    val sendChanged = impl.changed(onSend)
                    var send = impl.rememberedValue()
                    if (sendChanged || send === empty) {
                        send = SendAction(giftState, 9, onSend, countState)
                        impl.updateRememberedValue(send)
                    }
                    val sendClick = send as () -> Unit
                    impl.endReplaceGroup()
                    // The padding mirrors the count's padding: 12 at the start and 16 at the end,
                    // so the pill's outer edges both get 16.
                    val sendModifier = app.compat.PaddingModifierShim.paddingSides(
                        app.compat.PaddingModifierShim.paddingSymmetric(
                            app.compat.BackgroundClickableShim.clickable(sendBackground, false, null, sendClick, 7), 0.0f, smallGap, 1
                        ), horizontalGap, 0.0f, outerGap, 0.0f, 10
                    )
                    val sendSize = UiFunctions.sp(18)
                    val sendLineHeight = UiFunctions.sp(18)
                    // The label is 18 sp, bold and white, centered in the clickable primary
                    // background.
                    TextHelper.text(
                        "Send", sendModifier, white, sendSize, null, bold, null, 0L, null, TextAlign.Center, sendLineHeight,
                        0, false, 0, 0, null, null,
                        result, 200070, 6, 129488
                    )
                    // The first endNode closes the pill row and the second closes the outer row,
                    // in reverse order of opening.
                    impl.endNode()
                    impl.endNode()
                } else (result as androidx.compose.runtime.Composer).skipToGroupEnd()
            }
        }
        return
    }

    /**
     * The parameters come in the order arg1, arg4, arg2, arg3, not field order, so callers must
     * pass them in that order. Nothing ties kind to the argument types, so a mismatch only shows
     * up as a ClassCastException in invoke.
     */
    constructor(arg1: Any?, arg4: Any?, arg2: Any?, arg3: Any?, kind: Int) {
        this.kind = kind
        this.arg1 = arg1
        this.arg4 = arg4
        this.arg2 = arg2
        this.arg3 = arg3
    }
}
