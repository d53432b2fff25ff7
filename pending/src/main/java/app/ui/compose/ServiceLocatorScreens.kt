/*
 * Builds five Compose screens by driving the Composer API directly: a bottom edit sheet with a
 * text field, an account header, a level-up overlay with a Lottie animation, a label that animates
 * between texts, and a refreshable status scaffold. Every function follows one protocol. It opens
 * a restart group, folds the caller's changed mask with its own comparisons into a dirty mask, and
 * skips the body when every slot reports unchanged and the composer allows skipping. Otherwise it
 * emits layout nodes and remembered lambdas, then registers a restart lambda that calls itself
 * again with changed or 1. The order of changed, rememberedValue and group calls must stay
 * identical on every pass, because the composer matches slots by position.
 */
package app.ui.compose

import D5.M_2
import app.compat.RowMeasurePolicyShim
import app.compat.RowScopeShim
import app.compat.ColumnMeasurePolicyShim
import androidx.compose.ui.platform.SoftwareKeyboardController
import O.f0_2
import app.compat.AnimatedContentClipShim
import app.compat.MaterialLocalColorsShim
import app.compat.MaterialTextShim
import androidx.compose.material.Colors
import app.chat.SlideChatViewModel as ChatViewModel
import T5.R4_2
import T5.UserState
import app.viewmodel.gacha.GachaRecommendViewModel
import kotlin.Any
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.Composer
import android.content.res.Configuration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import app.compat.DrawOutlineShim
import app.compat.ReflectionShim
import app.compat.GraphicsStaticsShim
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import s5.g_2
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.jvm.kotlin
import kotlin.text.isBlank
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.sp

/**
 * Composables of ServiceLocator that nothing in the tree calls (only their own restart lambdas):
 * moved here unchanged; they wait on lost lambda classes (s5.*, b5, o5, D5, L5, u5/v5, A6, T5.R4_2)
 * and the app.chat.UserState / SlideChatViewModel view models. ServiceLocator keeps SearchBar.
 */
object ServiceLocatorScreens {
    /**
     * Shows a bottom sheet inside a full-size, bottom-aligned box whose tap handler is built from
     * onDismiss. The sheet is a column holding a row (close button, centered "Edit " + title,
     * confirm button) and below it a focused BasicTextField. The typed text lives in a remembered
     * TextFieldValue state. That state is shared by the field's value-change handler, its
     * decoration lambda (together with hint) and the confirm handler (together with hint and
     * onConfirm). The sheet's vertical position is set by a custom layout fed with the animated
     * popup height and the screen height.
     */
    @JvmStatic
    fun EditDialog(
        modifier: Modifier?,
        title: String,
        hint: String,
        initialText: String?,
        onDismiss: () -> Unit,
        onConfirm: (String) -> Unit,
        composer: Composer?,
        changed: Int,
    ) {
        // The cast fails if composer is null, so callers must always pass the active composer.
        val c = composer as Composer
        // This key identifies the group. It is closed by endRestartGroup further down, and every
        // group and node opened in between must be closed before that.
        c.startRestartGroup(-246807922)
        // Each parameter owns three bits of the change mask, starting from the lowest slot. 4 in a
        // slot means the composer saw a different value and 2 the same one, so title uses 32/16
        // and hint 256/128. modifier and initialText are never compared: their slots are filled
        // outright by or-ing 6 and 0xc00.
        var dirty = changed or 6
        // A title slot of 0 means the caller did not report title's state, so it is compared here
        // by equals.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.changed(title)) 32 else 16)
        }
        var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (c.changed(hint)) 256 else 128) else dirty) or 0xc00
        // Both callbacks are compared by identity with changedInstance, so a new lambda instance
        // counts as changed even if it behaves the same.
        if ((changed and 0x6000) == 0) {
            dirty2 = dirty2 or (if (c.changedInstance(onDismiss)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty2 = dirty2 or (if (c.changedInstance(onConfirm)) 131072 else 65536)
        }
        val finalModifier: Modifier?
        val finalText: String?
        if ((0x12493 and dirty2) == 74898 && c.skipping) {
            c.skipToGroupEnd()
            // On a skipped pass the caller's own modifier and initialText are handed on to the
            // restart lambda.
            finalModifier = modifier
            finalText = initialText
        } else {
            val companion = androidx.compose.ui.Modifier.Companion
            // The FocusRequester is created on the first composition only and never rebuilt,
            // because nothing keys this group.
            c.startReplaceGroup(1495010761)
            var focusObj = c.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Companion.Empty
            if (focusObj === empty) {
                focusObj = androidx.compose.ui.focus.FocusRequester()
                c.updateRememberedValue(focusObj)
            }
            val focusRequester = focusObj as androidx.compose.ui.focus.FocusRequester
            c.endReplaceGroup()
            val density = c.consume(LocalDensity) as androidx.compose.ui.unit.Density
            // Reading imeHeight.value below subscribes this scope, so a change in the popup height
            // recomposes the dialog and retargets the animation.
            val imeHeight = c.consume(app.pager.PopupComposables.LocalPopupHeight) as State<Int>
            c.startReplaceGroup(1495015450)
            var textStateObj = c.rememberedValue()
            if (textStateObj === empty) {
                val length = "".length
                // The text state starts empty and is created only when nothing is stored yet, so
                // it survives recomposition.
                textStateObj = mutableStateOf(androidx.compose.ui.text.input.TextFieldValue("", androidx.compose.ui.text.TextRange(length, length)), structuralEqualityPolicy())
                c.updateRememberedValue(textStateObj)
            }
            val textState = textStateObj as MutableState<androidx.compose.ui.text.input.TextFieldValue>
            c.endReplaceGroup()
            // The popup height in pixels is the animation target, and the returned animated State
            // is later captured by the layout block, not read here.
            val animatedOffset = app.compat.AnimateFloatAsStateShim.animateFloatAsState((imeHeight.value as Number).toFloat(), null, 0.0f, "", c, 3072, 22)
            val configuration = c.consume(androidx.compose.ui.platform.LocalConfiguration) as Configuration
            c.startReplaceGroup(1495024123)
            // changed(configuration) is called before rememberedValue on every pass, even when the
            // slot is empty, so the slot order stays stable.
            val configChanged = c.changed(configuration)
            var heightObj = c.rememberedValue()
            // The screen height is read again only when the Configuration object changes, for
            // example after rotation.
            if (configChanged || heightObj === empty) {
                // ScreenUtils.getScreenHeight returns the height in pixels, and it is cached as a
                // boxed Int.
                heightObj = com.blankj.utilcode.util.ScreenUtils.getScreenHeight()
                c.updateRememberedValue(heightObj)
            }
            val screenHeight = (heightObj as Number).toInt()
            c.endReplaceGroup()
            c.startReplaceGroup(1495027726)
            val heightChanged = c.changed(screenHeight)
            var paddingObj = c.rememberedValue()
            if (heightChanged || paddingObj === empty) {
                // The bottom padding is half the screen height passed through density.z,
                // recomputed only when that height changes. Example: 1600 gives z(800).
                val halfHeight = density.run { (screenHeight / 2).toDp() }.value
                paddingObj = Dp(halfHeight)
                c.updateRememberedValue(paddingObj)
            }
            // Only the raw float of the remembered Dp is kept, and it becomes the bottom padding
            // of the sheet column.
            val bottomPadding = (paddingObj as Dp).value
            c.endReplaceGroup()
            val unit = Unit
            c.startReplaceGroup(1495031673)
            var focusEffectObj = c.rememberedValue()
            if (focusEffectObj === empty) {
                // The value from s5.f_2 is launched by launchedEffect keyed on Unit. It therefore
                // starts once when the dialog enters composition and is not restarted by
                // recomposition.
                focusEffectObj = s5.f_2(focusRequester, null)
                c.updateRememberedValue(focusEffectObj)
            }
            val focusEffect = focusEffectObj as Function2<Any?, Any?, Any?>
            c.endReplaceGroup()
            app.compat.RuntimeShim.launchedEffect(c, unit, focusEffect)
            val fillMaxSize = app.compat.SizeModifierShim.fillMaxSize
            c.startReplaceGroup(1495036241)
            // 16384 is onDismiss's slot marked as changed. Only then is the outside-tap handler
            // rebuilt; otherwise the remembered one is reused.
            val dismissBits = 0xe000 and dirty2
            val dismissFlag = if (dismissBits == 16384) 1 else 0
            var tapObj = c.rememberedValue()
            if (dismissFlag != 0 || tapObj === empty) {
                tapObj = g_2(onDismiss, null)
                c.updateRememberedValue(tapObj)
            }
            val tapHandler = tapObj as Function2<Any?, Any?, Any?>
            c.endReplaceGroup()
            // Both pointerInput calls use Unit as their key.
            val boxModifier = fillMaxSize.pointerInput(unit, tapHandler as suspend PointerInputScope.() -> Unit)
            // BottomCenter alignment places the sheet column at the bottom edge of the full-size
            // box.
            val boxPolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.BottomCenter, false)
            val boxHash = c.compoundKeyHash
            val boxLocals = c.currentCompositionLocalMap
            val boxMaterialized = app.compat.ComposedModifierShim.materializeModifier(c, boxModifier)
            // One node constructor serves every layout node in this function.
            val constructor = app.compat.ComposeUiNodeShim.constructor
            // Every layout node below follows the same order: start, create or reuse, then set the
            // measure policy, locals, hash and modifier. The hash setter runs only for a new node
            // or when the stored value differs.
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            val setMeasurePolicy = app.compat.ComposeUiNodeShim.setMeasurePolicy
            app.compat.RuntimeShim.setNode(c, boxPolicy, setMeasurePolicy)
            val setLocals = app.compat.ComposeUiNodeShim.setResolvedCompositionLocals
            app.compat.RuntimeShim.setNode(c, boxLocals, setLocals)
            val setHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
            if (c.inserting || c.rememberedValue() != boxHash) {
                DrawOutlineShim.setCompoundKeyHash(boxHash, c, boxHash, setHash)
            }
            val setModifier = app.compat.ComposeUiNodeShim.setModifier
            app.compat.RuntimeShim.setNode(c, boxMaterialized, setModifier)
            c.startReplaceGroup(467748725)
            // The measure block is rebuilt when either the animated offset or the screen height
            // changes.
            val offsetChanged = c.changed(animatedOffset) or c.changed(screenHeight)
            var measureObj = c.rememberedValue()
            if (offsetChanged || measureObj === empty) {
                measureObj = s5.e_2(animatedOffset, screenHeight)
                c.updateRememberedValue(measureObj)
            }
            val measure = measureObj as androidx.compose.ui.layout.MeasureScope.(androidx.compose.ui.layout.Measurable, androidx.compose.ui.unit.Constraints) -> androidx.compose.ui.layout.MeasureResult
            c.endReplaceGroup()
            // Modifiers apply from the outside in, so the custom layout wraps the width,
            // background, padding and pointer input that follow. Moving it later in the chain
            // would leave the background unshifted.
            val sheetModifier = app.compat.SizeModifierShim.fillMaxWidth(companion.layout(measure), 1.0f)
            val colorScheme = MaterialLocalColorsShim.localColors
            // Surface color from the current Material Colors is drawn behind the whole sheet with
            // a rectangle shape.
            val surfaceColor = (c.consume(colorScheme) as Colors).surface.value.toLong()
            val rectangle = GraphicsStaticsShim.rectangleShape
            val columnModifier = app.compat.PaddingModifierShim.paddingSides(app.compat.BackgroundClickableShim.background(sheetModifier, surfaceColor, rectangle),
                0.0f, 0.0f, 0.0f, bottomPadding, 7).pointerInput(unit, s5.i_2(2, null) as suspend PointerInputScope.() -> Unit)
            val columnPolicy = ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.top, androidx.compose.ui.Alignment.Companion.Start, c, 0)
            val columnHash = c.compoundKeyHash
            val columnLocals = c.currentCompositionLocalMap
            val columnMaterialized = app.compat.ComposedModifierShim.materializeModifier(c, columnModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            app.compat.RuntimeShim.setNode(c, columnPolicy, setMeasurePolicy)
            app.compat.RuntimeShim.setNode(c, columnLocals, setLocals)
            if (c.inserting || c.rememberedValue() != columnHash) {
                DrawOutlineShim.setCompoundKeyHash(columnHash, c, columnHash, setHash)
            }
            app.compat.RuntimeShim.setNode(c, columnMaterialized, setModifier)
            // The row fills the width and has 8 dp of vertical padding only (horizontal 0).
            val rowBase = app.compat.SizeModifierShim.fillMaxWidth(companion, 1.0f)
            val spacing = 8f
            val rowModifier = app.compat.PaddingModifierShim.paddingSymmetric(rowBase, 0.0f, spacing, 1)
            val centerVertically = androidx.compose.ui.Alignment.Companion.CenterVertically
            val rowPolicy = RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.start, centerVertically, c, 48)
            val rowHash = c.compoundKeyHash
            val rowLocals = c.currentCompositionLocalMap
            val rowMaterialized = app.compat.ComposedModifierShim.materializeModifier(c, rowModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            app.compat.RuntimeShim.setNode(c, rowPolicy, setMeasurePolicy)
            app.compat.RuntimeShim.setNode(c, rowLocals, setLocals)
            if (c.inserting || c.rememberedValue() != rowHash) {
                DrawOutlineShim.setCompoundKeyHash(rowHash, c, rowHash, setHash)
            }
            app.compat.RuntimeShim.setNode(c, rowMaterialized, setModifier)
            // The row scope instance is needed to apply weight to the title.
            val rowScope = RowScopeShim.INSTANCE
            c.startReplaceGroup(-1688743080)
            // The same onDismiss bit decides whether the close handler is rebuilt.
            val closeFlag = if (dismissBits == 16384) 1 else 0
            var closeObj = c.rememberedValue()
            if (closeFlag != 0 || closeObj === empty) {
                closeObj = b5.p_2(onDismiss, 15)
                c.updateRememberedValue(closeObj)
            }
            val onClose = closeObj as () -> Unit
            c.endReplaceGroup()
            // The close button gets the remembered onClose and icon content s5.b_2.a.
            app.compat.MaterialIconButtonShim.iconButton(onClose, null, false, null, s5.b_2.a, c, 24576, 14)
            // Weight 1 with fill true makes the title take all width left between the two buttons,
            // so centered text sits midway between them.
            val titleModifier = rowScope.weightModifier(companion, 1.0f, true)
            // The title uses onBackground at 80% alpha and TextAlign.Center.
            MaterialTextShim.text("Edit " + title, titleModifier, Color((c.consume(colorScheme) as Colors).onBackground.value.toLong().toULong()).copy(alpha = 0.8f).value.toLong(), 0L, null, null, null, 0L, null,
                androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, null, c, 0, 0, 130552)
            c.startReplaceGroup(-1688724187)
            // Rebuilt when onConfirm (131072) or hint (256) was seen as changed. textState is
            // created once, so it isn't a key here.
            val confirmFlag = (if ((dirty2 and 0x70000) == 131072) 1 else 0) or (if ((dirty2 and 0x380) == 256) 1 else 0)
            var confirmObj = c.rememberedValue()
            if (confirmFlag != 0 || confirmObj === empty) {
                confirmObj = o5.k_2(hint, onConfirm, textState)
                c.updateRememberedValue(confirmObj)
            }
            val onConfirmClick = confirmObj as () -> Unit
            c.endReplaceGroup()
            app.compat.MaterialIconButtonShim.iconButton(onConfirmClick, null, false, null, s5.b_2.b, c, 24576, 14)
            // This endNode closes the row; the text field that follows is a sibling in the column.
            c.endNode()
            // The field chain is: horizontal 12 dp padding, 16 dp bottom padding, full width, clip
            // to an 8 dp rounded shape (spacing is reused), onBackground at 10% alpha, then 16 dp
            // padding on all sides inside the tinted area. The clip comes before the background,
            // so the rectangle background appears rounded.
            val fieldBase = app.compat.PaddingModifierShim.paddingSymmetric(androidx.compose.ui.focus.a_2.a(focusRequester), 12f, 0.0f, 2)
            val fieldSpacing = 16f
            val fieldModifier = app.compat.PaddingModifierShim.paddingAll(
                app.compat.BackgroundClickableShim.background(
                    AnimatedContentClipShim.clip(app.compat.SizeModifierShim.fillMaxWidth(app.compat.PaddingModifierShim.paddingSides(fieldBase,
                        0.0f, 0.0f, 0.0f, fieldSpacing, 7), 1.0f), app.compat.RoundedCornerShapeShim.roundedCornerShape(spacing)),
                    Color((c.consume(colorScheme) as Colors).onBackground.value.toLong().toULong()).copy(alpha = 0.1f).value.toLong(), rectangle),
                fieldSpacing)
            // Reading textState.value here subscribes the dialog to every edit, so the field is
            // recomposed with the new TextFieldValue.
            val value = textState.value

            // The cursor is drawn with the theme's primary color.
            val cursorBrush = SolidColor(Color((c.consume(colorScheme) as Colors).primary.value.toLong().toULong()))
            val baseStyle = androidx.compose.ui.text.TextStyle.Default
            val fontSize = app.compat.MergedWidgetShim.sp(16)
            val lineHeight = app.compat.MergedWidgetShim.sp(16)
            // The field text uses onBackground, 16 sp size, 0.5 sp letter spacing and a 16 sp line
            // height.
            val textStyle = baseStyle.copy(color = Color((c.consume(colorScheme) as Colors).onBackground.value.toLong().toULong()), fontSize = 16.sp, letterSpacing = 0.5.sp, lineHeight = 16.sp)
            c.startReplaceGroup(788803777)
            var changeObj = c.rememberedValue()
            // The value-change handler is created once with no keys, because textState itself is
            // the same object for the life of the dialog.
            if (changeObj === empty) {
                changeObj = o_2(textState, 12)
                c.updateRememberedValue(changeObj)
            }
            val onValueChange = changeObj as (Any?) -> Unit
            c.endReplaceGroup()
            // The decoration lambda is a remembered composable lambda built with M_2(11, hint,
            // textState). Changes to hint or to the text reach it through its captured values.
            app.compat.BasicTextFieldShim.a(value, onValueChange, fieldModifier, false, false, textStyle, null, null, false, 0, 0, null, null, null, cursorBrush,
                app.compat.ComposableLambdaShim.rememberComposableLambda(1944085127, M_2(11, hint, textState), c), c, 48, 196608)
            // Nodes close innermost first: the first endNode closes the column, the second the
            // full-size box.
            c.endNode()
            c.endNode()
            // After a composed pass, the restart lambda receives Modifier.Companion and an empty
            // string in place of the caller's modifier and initialText.
            finalModifier = companion
            finalText = ""
        }
        // endRestartGroup returns a scope only when the body read state that can invalidate it;
        // otherwise there is nothing to restart.
        val scope = c.endRestartGroup()
        if (scope != null) {
            // Or-ing 1 sets the forced-recomposition bit, so the restarted call never takes the
            // skip branch on bit 0 alone.
            scope.updateScope { c2, _ -> EditDialog(finalModifier, title, hint, finalText, onDismiss, onConfirm, c2, app.compat.RuntimeShim.updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * Shows an account header: a full-width box of intrinsic height holding an image aligned
     * CenterEnd and, aligned CenterStart, a column with "My Account" and the user's coins text.
     * The coins text comes from collecting the view model's userViewModel flow as State, and it
     * animates when the string changes. When defaults are evaluated, the view model is resolved
     * from the current Koin scope and remembered.
     */
    @JvmStatic
    fun MyAccountSection(
        modifier: Modifier?,
        viewModel: ChatViewModel?,
        composer: Composer?,
        changed: Int,
    ) {
        val c = composer as Composer
        c.startRestartGroup(1504383456)
        val finalModifier: Modifier?
        val finalViewModel: ChatViewModel?
        if (((if ((changed and 0x30) == 0) changed or 0x16 else changed or 6) and 0x13) == 18 && c.skipping) {
            c.skipToGroupEnd()
            finalModifier = modifier
            finalViewModel = viewModel
        } else {
            // startDefaults and endDefaults bracket the default-value block so a restarted call
            // can skip it and reuse the values already resolved.
            c.startDefaults()
            val companion = androidx.compose.ui.Modifier.Companion
            // On a restart (bit 0 set) with valid defaults, the values passed in by the restart
            // lambda, which are the ones resolved on the previous pass, are kept.
            if ((changed and 1) != 0 && !c.defaultsInvalid) {
                c.skipToGroupEnd()
                finalModifier = modifier
                finalViewModel = viewModel
            } else {
                // Outside that case the modifier is always replaced by Modifier.Companion and the
                // view model is always taken from Koin, whatever the caller passed.
                c.startReplaceableGroup(414512006)
                val koinScope = app.compat.KoinComposeShim.currentKoinScope(c)
                // The parameters factory is always null here, so its State value is null.
                val parametersState = app.compat.RuntimeShim.rememberUpdatedState(null, c)
                c.startReplaceableGroup(855641119)
                // changed(null) is called so this group's slot layout is the same as for a call
                // with a parameters factory.
                val scopeChanged = c.changed(null) or c.changed(koinScope)
                var viewModelObj = c.rememberedValue()
                // The ChatViewModel is remembered and fetched from Koin again only when the Koin
                // scope changes. With no parameters factory, org.koin.core.parameter.emptyParametersHolder() supplies the parameters.
                if (scopeChanged || viewModelObj === androidx.compose.runtime.Composer.Companion.Empty) {
                    val kClass = ChatViewModel::class
                    val parametersFactory = parametersState.value as Function0<*>?
                    val parameters = parametersFactory?.invoke() as org.koin.core.parameter.ParametersHolder? ?: org.koin.core.parameter.emptyParametersHolder()
                    viewModelObj = koinScope.get<ChatViewModel>(kClass, null) { parameters }
                    c.updateRememberedValue(viewModelObj)
                }
                // The two nested replaceable groups opened above are both closed here, innermost
                // first.
                c.endReplaceGroup()
                c.endReplaceGroup()
                finalViewModel = viewModelObj as ChatViewModel
                finalModifier = companion
            }
            c.endDefaults()
            // If a null viewModel was kept from the caller, this !! throws NullPointerException.
            val accountState = app.compat.RuntimeShim.collectAsState(finalViewModel!!.userViewModel, c)
            // The box fills the full width, and its height is set by the intrinsic measurement of
            // its children.
            val boxModifier = app.compat.PaddingModifierShim.intrinsicHeight(app.compat.SizeModifierShim.fillMaxWidth(finalModifier!!, 1.0f), 2)
            val boxPolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val boxHash = c.compoundKeyHash
            val boxLocals = c.currentCompositionLocalMap
            val boxMaterialized = app.compat.ComposedModifierShim.materializeModifier(c, boxModifier)
            val constructor = app.compat.ComposeUiNodeShim.constructor
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            val setMeasurePolicy = app.compat.ComposeUiNodeShim.setMeasurePolicy
            app.compat.RuntimeShim.setNode(c, boxPolicy, setMeasurePolicy)
            val setLocals = app.compat.ComposeUiNodeShim.setResolvedCompositionLocals
            app.compat.RuntimeShim.setNode(c, boxLocals, setLocals)
            val setHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
            if (c.inserting || c.rememberedValue() != boxHash) {
                DrawOutlineShim.setCompoundKeyHash(boxHash, c, boxHash, setHash)
            }
            val setModifier = app.compat.ComposeUiNodeShim.setModifier
            app.compat.RuntimeShim.setNode(c, boxMaterialized, setModifier)
            val boxScope = app.compat.BoxScopeShim.INSTANCE
            // The image sits at CenterEnd, takes 70% of the width and is 128 dp tall, with a
            // graphicsLayer built from H5.n_2(21).
            val imageModifier = app.compat.SizeModifierShim.height(app.compat.SizeModifierShim.fillMaxWidth(boxScope.alignModifier(companion,
                androidx.compose.ui.Alignment.Companion.CenterEnd), 0.7f), 128f).graphicsLayer(H5.n_2(21))
            // FillHeight scales the image to the 128 dp height, and the width follows the aspect
            // ratio.
            val crop = androidx.compose.ui.layout.ContentScale.Companion.FillHeight
            app.compat.MergedWidgetShim.image(app.compat.PainterViewModelShim.painterResource(c, 2131231089), null, imageModifier, null, crop, 0.0f, null, c, 24624, 104)
            val columnBase = boxScope.alignModifier(companion, androidx.compose.ui.Alignment.Companion.CenterStart)
            val spacing = 16f
            val columnModifier = app.compat.PaddingModifierShim.paddingSymmetric(columnBase, spacing, 0.0f, 2)
            // The column is aligned CenterStart with 16 dp of horizontal padding and 16 dp between
            // children.
            val columnPolicy = ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedBy(spacing), androidx.compose.ui.Alignment.Companion.Start, c, 6)
            val columnHash = c.compoundKeyHash
            val columnLocals = c.currentCompositionLocalMap
            val columnMaterialized = app.compat.ComposedModifierShim.materializeModifier(c, columnModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            app.compat.RuntimeShim.setNode(c, columnPolicy, setMeasurePolicy)
            app.compat.RuntimeShim.setNode(c, columnLocals, setLocals)
            if (c.inserting || c.rememberedValue() != columnHash) {
                DrawOutlineShim.setCompoundKeyHash(columnHash, c, columnHash, setHash)
            }
            app.compat.RuntimeShim.setNode(c, columnMaterialized, setModifier)
            val white = Color.White.value.toLong()
            val fontSize = app.compat.MergedWidgetShim.sp(18)
            val lineHeight = app.compat.MergedWidgetShim.sp(18)
            // The heading is white, 18 sp, normal weight, with an 18 sp line height.
            MaterialTextShim.text("My Account", null, white, fontSize, null, androidx.compose.ui.text.font.FontWeight.Normal, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, c,
                200070, 6, 130002)
            // The collected value must be an app.chat.UserState, or the cast throws
            // ClassCastException. animatedContent runs its transition whenever coinsText() returns
            // a different string.
            AnimatedContentClipShim.animatedContent((accountState.value as app.chat.UserState).coinsText(), companion, H5.n_2(22), null, "", null, L5.i_2.e, c, 1597872, 40)
            // The first endNode closes the column, the second the outer box.
            c.endNode()
            c.endNode()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c2, _ -> MyAccountSection(finalModifier, finalViewModel, c2, app.compat.RuntimeShim.updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * Shows a full-screen overlay for a new level: a vertical gradient background, a square Lottie
     * animation at the bottom center, and a bottom column. The column holds the "LV." level text
     * drawn twice on top of each other, a caption, and a gradient pill-shaped "OK" button whose
     * click handler is built from onDismiss. The animation progress object drives both the layer
     * transform and the progress provider, so both lambdas are rebuilt together when it changes.
     */
    @JvmStatic
    fun IntimacyLevelDialog(
        level: Int,
        onDismiss: (() -> Unit)?,
        composer: Composer?,
        changed: Int,
    ) {
        val c = composer as Composer
        c.startRestartGroup(630730190)
        // level is compared by value with 4/2 in the first slot; onDismiss uses 32/16 in the next
        // slot.
        val dirty = if ((changed and 6) == 0) (if (c.changed(level)) 4 else 2) or changed else changed
        val dirty2 = if ((changed and 0x30) == 0) dirty or (if (c.changedInstance(onDismiss)) 32 else 16) else dirty
        // The body is skipped only when both slots hold "same" (2 and 16) and bit 0 is clear.
        // Example: a new level puts 4 in the first slot, the masked value is no longer 18, and the
        // body runs.
        if ((dirty2 and 0x13) == 18 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.Modifier.Companion
            val fillMaxSize = app.compat.SizeModifierShim.fillMaxSize
            // The background gradient goes from Transparent at the top to the color at the bottom.
            val black = Color.Transparent.value.toLong()
            val startColor = Color(black.toULong())
            val endColor = GraphicsStaticsShim.color(3435790551L)
            val background = app.compat.BackgroundClickableShim.backgroundBrush(fillMaxSize, androidx.compose.ui.graphics.Brush.verticalGradient(listOf(startColor, Color(endColor.toULong()))),
                null, 0.0f, 6)
            val boxPolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val boxHash = c.compoundKeyHash
            val boxLocals = c.currentCompositionLocalMap
            val boxMaterialized = app.compat.ComposedModifierShim.materializeModifier(c, background)
            val constructor = app.compat.ComposeUiNodeShim.constructor
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            val setMeasurePolicy = app.compat.ComposeUiNodeShim.setMeasurePolicy
            app.compat.RuntimeShim.setNode(c, boxPolicy, setMeasurePolicy)
            val setLocals = app.compat.ComposeUiNodeShim.setResolvedCompositionLocals
            app.compat.RuntimeShim.setNode(c, boxLocals, setLocals)
            val setHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
            if (c.inserting || c.rememberedValue() != boxHash) {
                DrawOutlineShim.setCompoundKeyHash(boxHash, c, boxHash, setHash)
            }
            val setModifier = app.compat.ComposeUiNodeShim.setModifier
            app.compat.RuntimeShim.setNode(c, boxMaterialized, setModifier)
            val boxScope = app.compat.BoxScopeShim.INSTANCE
            // The Lottie composition State is read twice below and cast to z4.a_2 each time. It is
            // used by both the progress calculation and the drawing call.
            val composition = app.compat.MergedWidgetShim.rememberLottieComposition(D4.p_2(2131755014), c)
            // progress is the object that both remembered lambdas below take as their key.
            val progress = AnimatedContentClipShim.lottieAnimation(composition.value as z4.a_2, 0.5f, c, 926)
            c.startReplaceGroup(250914510)
            val progressChanged = c.changed(progress)
            var layerObj = c.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Companion.Empty
            // Both the layer lambda and the progress lambda are rebuilt when the progress object
            // changes.
            if (progressChanged || layerObj === empty) {
                layerObj = D5.h_2(progress, 1)
                c.updateRememberedValue(layerObj)
            }
            val layerBlock = layerObj as (Any?) -> Unit
            c.endReplaceGroup()
            val layerModifier = companion.graphicsLayer(layerBlock)
            val center = androidx.compose.ui.Alignment.Companion.BottomCenter
            // The animation fills the width as a square (aspect ratio 1), is aligned BottomCenter,
            // and the layer transform is applied before alignment.
            val animationModifier = J3.f_2.h(app.compat.PaddingModifierShim.aspectRatio(app.compat.SizeModifierShim.fillMaxWidth(boxScope.alignModifier(layerModifier,
                center), 1.0f), 1.0f), 0.5f)
            val compositionValue = composition.value as z4.a_2
            c.startReplaceGroup(250928026)
            val progressChangedAgain = c.changed(progress)
            var progressObj = c.rememberedValue()
            if (progressChangedAgain || progressObj === empty) {
                progressObj = D5.i_2(progress, 2)
                c.updateRememberedValue(progressObj)
            }
            val progressProvider = progressObj as () -> Float
            c.endReplaceGroup()
            // This call receives the composition, the remembered progress provider and the square
            // modifier.
            P4.a_2.i(compositionValue, progressProvider, animationModifier, false, false, false, false, 0, false, null, null, false, false, null, 0,
                false, c, 0, 0)
            val columnBase = boxScope.alignModifier(companion, center)
            val bottomSpacing = 36f
            val columnModifier = app.compat.PaddingModifierShim.paddingSides(columnBase, 0.0f, 0.0f, 0.0f, bottomSpacing, 7)
            val centerHorizontally = androidx.compose.ui.Alignment.Companion.CenterHorizontally
            // The column is centered horizontally, spaces its children 32 dp apart and keeps 36 dp
            // from the bottom.
            val columnPolicy = ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedBy(32f), centerHorizontally, c, 54)
            val columnHash = c.compoundKeyHash
            val columnLocals = c.currentCompositionLocalMap
            val columnMaterialized = app.compat.ComposedModifierShim.materializeModifier(c, columnModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            app.compat.RuntimeShim.setNode(c, columnPolicy, setMeasurePolicy)
            app.compat.RuntimeShim.setNode(c, columnLocals, setLocals)
            if (c.inserting || c.rememberedValue() != columnHash) {
                DrawOutlineShim.setCompoundKeyHash(columnHash, c, columnHash, setHash)
            }
            app.compat.RuntimeShim.setNode(c, columnMaterialized, setModifier)
            // The level texts go into an inner centered Box, so both copies occupy the same
            // bounds.
            val levelPolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
            val levelHash = c.compoundKeyHash
            val levelLocals = c.currentCompositionLocalMap
            val levelMaterialized = app.compat.ComposedModifierShim.materializeModifier(c, companion)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            app.compat.RuntimeShim.setNode(c, levelPolicy, setMeasurePolicy)
            app.compat.RuntimeShim.setNode(c, levelLocals, setLocals)
            if (c.inserting || c.rememberedValue() != levelHash) {
                DrawOutlineShim.setCompoundKeyHash(levelHash, c, levelHash, setHash)
            }
            app.compat.RuntimeShim.setNode(c, levelMaterialized, setModifier)
            // Example: level 5 gives "LV.5", drawn at 78 sp SemiBold with a horizontal gradient
            // brush from the style.
            val levelText = "LV." + level
            val levelSize = app.compat.MergedWidgetShim.sp(78)
            val bold = androidx.compose.ui.text.font.FontWeight.SemiBold
            val baseStyle = androidx.compose.ui.text.TextStyle.Default
            val gradientStart = GraphicsStaticsShim.color(4285739499L)
            val gradientStartColor = Color(gradientStart.toULong())
            val gradientEnd = GraphicsStaticsShim.color(4287973357L)
            val gradientStyle = baseStyle.copy(brush = androidx.compose.ui.graphics.Brush.horizontalGradient(listOf(gradientStartColor, Color(gradientEnd.toULong()))))
            // The level is drawn twice in the same Box, the gradient copy first and the white copy
            // second. The white one is therefore painted over the gradient one.
            MaterialTextShim.text(levelText, null, 0L, levelSize, W0.j_2(1), bold, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, gradientStyle, c,
                199680, 0, 64966)
            val outlineText = DrawOutlineShim.concat(level, "LV.")
            val white = Color.White.value.toLong()
            MaterialTextShim.text(outlineText, null, white, app.compat.MergedWidgetShim.sp(78), W0.j_2(1), bold, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0,
                null, null, c, 200064, 0, 130498)
            // This endNode closes the inner level Box; the caption and button are siblings in the
            // column.
            c.endNode()
            MaterialTextShim.text("Your intimacy reached the new level.", null, white, app.compat.MergedWidgetShim.sp(16), null, bold, null, 0L, null,
                androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, null, c, 200070, 0, 130514)
            // The button modifier starts with navigation-bar insets, then 36 dp and 16 dp side
            // padding, then a circle clip. The background, click handling and inner 36 dp
            // horizontal by 16 dp vertical padding are added below.
            val buttonBase = app.compat.SpacerAndInsetsShim.navigationBarsPadding(companion)
            val verticalPadding = 16f
            val buttonShape = AnimatedContentClipShim.clip(app.compat.PaddingModifierShim.paddingSides(buttonBase, 0.0f, bottomSpacing, 0.0f, verticalPadding, 5), app.compat.RoundedCornerShapeShim.circleShape())
            val buttonStart = GraphicsStaticsShim.color(4285739499L)
            val buttonStartColor = Color(buttonStart.toULong())
            val buttonEnd = GraphicsStaticsShim.color(4287973357L)
            // The button gradient uses the same two colors as the level text.
            val buttonBackground = app.compat.OutlinedBackgroundAndFactoryShim.horizontalGradientBackground(arrayOf(buttonStartColor, Color(buttonEnd.toULong())), buttonShape, null, 0.0f, 6)
            c.startReplaceGroup(-331713412)
            // 32 means onDismiss was seen as changed. Only then is the OK click handler rebuilt.
            val dismissFlag = if ((dirty2 and 0x70) == 32) 1 else 0
            var clickObj = c.rememberedValue()
            if (dismissFlag != 0 || clickObj === empty) {
                clickObj = b5.p_2(onDismiss, 0)
                c.updateRememberedValue(clickObj)
            }
            val onClick = clickObj as () -> Unit
            c.endReplaceGroup()
            val buttonModifier = app.compat.PaddingModifierShim.paddingSymmetric(app.compat.BackgroundClickableShim.clickable(buttonBackground, false, null,
                onClick, 7), bottomSpacing, verticalPadding)
            val okSize = app.compat.MergedWidgetShim.sp(18)
            val okLineHeight = app.compat.MergedWidgetShim.sp(18)
            // "OK" is white, 18 sp SemiBold, with 1 sp letter spacing and centered text; the whole
            // padded pill area takes the click.
            MaterialTextShim.text("OK", buttonModifier, white, okSize, null, bold, null, app.compat.MergedWidgetShim.sp(1), null, androidx.compose.ui.text.style.TextAlign.Center, okLineHeight, 2, false, 1, 0, null, null,
                c, 12782982, 3126, 119120)
            // The first endNode closes the column, the second the full-screen box.
            c.endNode()
            c.endNode()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c2, _ -> IntimacyLevelDialog(level, onDismiss, c2, app.compat.RuntimeShim.updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * Calls text during composition and shows the returned string through animatedContent, aligned
     * CenterStart, with the caller's modifier applied.
     */
    @JvmStatic
    fun ClickableTextLabel(
        modifier: Modifier?,
        text: () -> String,
        composer: Composer?,
        changed: Int,
    ) {
        val c = composer as Composer
        c.startRestartGroup(421321456)
        // modifier is compared by equals in the first slot (4/2) and text by identity in the
        // second (32/16).
        var dirty = if ((changed and 6) == 0) (if (c.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.changedInstance(text)) 32 else 16)
        }
        // The body is skipped when both slots hold "same" and bit 0 is clear. Example: a new text
        // lambda sets 32, the masked value becomes 0x22, and the body runs.
        if ((dirty and 0x13) == 18 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            // text is invoked here, during composition, so state read inside it is tied to this
            // function's scope.
            val value = text.invoke()
            val centerStart = androidx.compose.ui.Alignment.Companion.CenterStart
            // (dirty shl 3) and 0x70 moves modifier's change bits into the callee's slot for its
            // second argument, which is where modifier is passed.
            AnimatedContentClipShim.animatedContent(value, modifier, H5.n_2(16), centerStart, "", null, J5.b_2.a, c, ((dirty shl 3) and 0x70) or 0x186d80, 32)
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c2, _ -> ClickableTextLabel(modifier, text, c2, app.compat.RuntimeShim.updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * Shows a screen scaffold whose content gets a pull-refresh state built from the view model.
     * refreshing comes from comparing viewModel.h() with R4_2.a, and the refresh callback is a
     * lambda remembered per viewModel instance. The scaffold content is a remembered composable
     * lambda that captures the refresh state and the view model.
     */
    @JvmStatic
    fun StatusPanel(
        viewModel: UserState?,
        composer: Composer?,
        changed: Int,
    ) {
        val c = composer as Composer
        c.startRestartGroup(-1579839468)
        // viewModel is compared by identity in the first slot. Example: changed 0 with the same
        // instance gives 2, masked with 3 gives 2, so the body is skipped if the composer is
        // skipping.
        if (((if ((changed and 6) == 0) (if (c.changedInstance(viewModel)) 4 else 2) or changed else changed) and 3) == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            // The defaults block has no defaults to evaluate; on a valid restart it just skips its
            // group.
            c.startDefaults()
            val empty = androidx.compose.runtime.Composer.Companion.Empty
            if ((changed and 1) != 0 && !c.defaultsInvalid) {
                c.skipToGroupEnd()
            }
            c.endDefaults()
            // refreshing is true only while h() equals R4_2.a. A null viewModel throws here.
            val refreshing = viewModel!!.h() == R4_2.a
            c.startReplaceGroup(1962322923)
            val viewModelChanged = c.changedInstance(viewModel)
            var refreshObj = c.rememberedValue()
            // The refresh lambda is rebuilt only when viewModel was seen as changed.
            if (viewModelChanged || refreshObj === empty) {
                refreshObj = L5.k_2(viewModel, 0)
                c.updateRememberedValue(refreshObj)
            }
            val onRefresh = refreshObj as () -> Unit
            c.endReplaceGroup()
            // A6.b_2.b0 receives the refreshing flag and the remembered callback and returns the
            // state handed to the content lambda.
            val refreshState = A6.b_2.b0(refreshing, onRefresh, c)
            // L5.i_2.a, b and c fill three composable slots of the scaffold, and the content
            // lambda keyed -1107729833 is remembered so it is not rebuilt on every pass.
            app.ui.common.ScreenScaffold.screenScaffold(0L, true, false, L5.i_2.a, L5.i_2.b, L5.i_2.c, app.compat.ComposableLambdaShim.rememberComposableLambda(-1107729833, M_2(5, refreshState, viewModel), c), c,
                1797168, 5)
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            // The restart lambda passes the same viewModel back with the forced bit set.
            scope.updateScope { c2, _ -> StatusPanel(viewModel, c2, app.compat.RuntimeShim.updateChangedFlags(changed or 1)) }
        }
    }
}
