/*
 * Draws a full-screen dialog layout or wires up two remembered handlers, chosen by kind, as a
 * composable lambda that takes a Composer and change flags. For kind 0 it builds Compose layout
 * nodes by hand. An outer full-size box holds an inner full-size box that runs the content lambda,
 * an optional bottom-center card, and a top row with a cached gradient, an image, a title and a
 * button. Every node follows the same sequence: start, create or reuse, set policy, locals, key
 * and modifier, then end, so each startReusableNode needs a matching endNode in order. For other
 * kinds it caches two handler objects in replace groups and passes them to MiscCallsShim.n.
 */
package app.ui.screens

import app.compat.ArrangementShim
import app.compat.RowMeasurePolicyShim
import app.compat.BoxMeasurePolicyShim
import app.compat.RowScopeShim
import app.compat.ComposeUiNodeShim
import app.compat.RoundedCornerShapeShim
import app.compat.AnimatedContentClipShim
import app.compat.MaterialTextShim
import T.w_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.Composer
import app.chat.ui.ClickAction
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.compat.MiscCallsShim
import d6.J_2
import app.lifecycle.DialogWrapper
import app.ui.layout.s_2
import app.ui.composable.CharacterIntroProvider
import app.ui.composable.LazyContentFunction
import app.compat.DrawOutlineShim
import app.subscription.ComposeButtonContent
import androidx.compose.ui.graphics.Color
import kotlin.collections.listOf

/**
 * The properties change meaning with kind. With kind 0, content is a ComposableLambda run inside
 * the inner box, extra is an optional Function0 whose presence adds the bottom card, payload and
 * callback are the Function0 pair behind the top button, and state must be a MutableIntState. With
 * any other kind, content and callback are Function1 values, extra is a MutableState and payload
 * is a DialogWrapper. A value of the wrong type throws ClassCastException at its cast.
 */
class DialogContentLambda(
    @JvmField val content: kotlin.Function<*>,
    @JvmField val extra: Any?,
    @JvmField val payload: Any?,
    @JvmField val callback: kotlin.Function<*>,
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * p1 must be the Composer and p2 the change flags as a Number; the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // When the low two bits of the flags equal 2 and the composer can skip, no input
                // changed, so the whole group is skipped and the previous output stays. For
                // example, flags 6 give 6 and 3 = 2 and may skip, while flags 7 give 3 and always
                // compose.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = androidx.compose.ui.Modifier.Companion
                    val fillMaxSize = app.compat.SizeModifierShim.fillMaxSize
                    val topStart = androidx.compose.ui.Alignment.Companion.TopStart
                    // The same top-start policy arguments are used for every box in this branch.
                    val outerPolicy = BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(topStart, false)
                    val composerImpl = composer as Composer
                    // The key hash and locals are read before the node starts, so they describe
                    // this node's position and environment in the composition.
                    val outerKey = composerImpl.compoundKeyHash
                    val outerLocals = composerImpl.currentCompositionLocalMap
                    val outerModifier = app.compat.ComposedModifierShim.materializeModifier(composer, fillMaxSize)
                    val factory = ComposeUiNodeShim.constructor
                    // On first composition inserting is true and a new UI node comes from the
                    // factory; on recomposition the existing node at this slot is reused and only
                    // the setters below update it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeShim.setMeasurePolicy
                    app.compat.RuntimeShim.setNode(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeShim.setResolvedCompositionLocals
                    app.compat.RuntimeShim.setNode(composer, outerLocals, setLocals)
                    val setCompoundKey = ComposeUiNodeShim.setCompositeKeyHash
                    // The compound key is written only when the node is new or the value stored in
                    // the slot no longer equals the current hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != outerKey) {
                        DrawOutlineShim.setCompoundKeyHash(outerKey, composerImpl, outerKey, setCompoundKey)
                    }
                    val setModifier = ComposeUiNodeShim.setModifier
                    app.compat.RuntimeShim.setNode(composer, outerModifier, setModifier)
                    val boxScope = app.compat.BoxScopeShim.INSTANCE

                    // Inner box that hosts the dialog content.
                    val innerPolicy = BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(topStart, false)
                    val innerKey = composerImpl.compoundKeyHash
                    val innerLocals = composerImpl.currentCompositionLocalMap
                    val innerModifier = app.compat.ComposedModifierShim.materializeModifier(composer, fillMaxSize)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, innerPolicy, setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, innerLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != innerKey) {
                        DrawOutlineShim.setCompoundKeyHash(innerKey, composerImpl, innerKey, setCompoundKey)
                    }
                    app.compat.RuntimeShim.setNode(composer, innerModifier, setModifier)
                    (content as androidx.compose.runtime.internal.ComposableLambda).invoke(boxScope, composer, 6)
                    // Closes the inner box right after the content runs, so the card and the top
                    // row below become siblings of the inner box inside the outer box rather than
                    // its children.
                    composerImpl.endNode()

                    // Optional icon button at the bottom center, shown only when a handler is given.
                    composerImpl.startReplaceGroup(87390232)
                    // The replace group around this conditional keeps the slot layout consistent
                    // whether or not the card is present; a null extra emits nothing inside the
                    // group.
                    val onClose = extra as Function0<*>?
                    if (onClose != null) {
                        // The card box is aligned to the bottom center of the outer box, lifted by
                        // the navigation bar inset and by 50 of padding on its bottom side.
                        val buttonModifier = boxScope.alignModifier(app.compat.SpacerAndInsetsShim.navigationBarsPadding(app.compat.PaddingModifierShim.paddingSides(base, 0.0f, 0.0f, 0.0f, 50f,
                                7)), androidx.compose.ui.Alignment.Companion.BottomCenter)
                        val buttonPolicy = BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(topStart, false)
                        val buttonKey = composerImpl.compoundKeyHash
                        val buttonLocals = composerImpl.currentCompositionLocalMap
                        val buttonMaterialized = app.compat.ComposedModifierShim.materializeModifier(composer, buttonModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        app.compat.RuntimeShim.setNode(composer, buttonPolicy, setMeasurePolicy)
                        app.compat.RuntimeShim.setNode(composer, buttonLocals, setLocals)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != buttonKey) {
                            DrawOutlineShim.setCompoundKeyHash(buttonKey, composerImpl, buttonKey, setCompoundKey)
                        }
                        app.compat.RuntimeShim.setNode(composer, buttonMaterialized, setModifier)
                        // Colors are passed as packed Long values; this one is black at 60 percent
                        // alpha and serves as the card background.
                        val buttonBackground = Color(Color.Black.value.toLong().toULong()).copy(alpha = 0.6f).value.toLong()
                        // onClose is the card's click handler, the shape is a circle, and
                        // DialogIconButtonContent is drawn inside.
                        app.compat.MaterialCardShim.card(onClose, null, false, RoundedCornerShapeShim.circleShape(), buttonBackground, 0L, J3.f_2.a(Color(Color.White.value.toLong().toULong()).copy(alpha = 0.8f).value.toLong(), 2f), 0.0f,
                                null, DialogIconButtonContent, composer, 806903808, 422)
                        // Closes the card box opened above, before the top row starts.
                        composerImpl.endNode()
                    }

                    // Top bar with a remembered gradient background.
                    var gradient = app.compat.OutlinedKoinAndGroupShim.nextReplaceGroupRememberedValue(composerImpl, false, 87438608)
                    if (gradient === empty) {
                        val shade = Color(Color.Black.value.toLong().toULong()).copy(alpha = 0.5f).value.toLong()
                        val shadeColor = Color(shade.toULong())
                        val transparent = Color.Transparent.value.toLong()
                        gradient = J_2.W(listOf(*arrayOf(shadeColor, Color(transparent.toULong()))), 0.0f, 0.0f, 14)
                        composerImpl.updateRememberedValue(gradient)
                    }
                    val brush = gradient as androidx.compose.ui.graphics.Brush
                    composerImpl.endReplaceGroup()
                    val gradientModifier = app.compat.BackgroundClickableShim.backgroundBrush(app.compat.SizeModifierShim.fillMaxWidth(base,
                            1.0f), brush, null, 0.0f, 6)
                    val barSize = 50f
                    // The top padding of 50 equals barSize, and 20 of horizontal padding follows
                    // it. Because both paddings come after the gradient background in the chain,
                    // the gradient also covers the padded area.
                    val rowModifier = app.compat.PaddingModifierShim.paddingSymmetric(app.compat.PaddingModifierShim.paddingSides(gradientModifier,
                            0.0f, barSize, 0.0f, 0.0f, 13), 20f, 0.0f, 2)
                    val centerVertically = androidx.compose.ui.Alignment.Companion.CenterVertically
                    // Row children are spaced 16 apart and centered vertically.
                    val rowPolicy = RowMeasurePolicyShim.rowMeasurePolicy(ArrangementShim.spacedBy(16f), centerVertically, composer, 54)
                    val rowKey = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = app.compat.ComposedModifierShim.materializeModifier(composer, rowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composer, rowPolicy, setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, rowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                        DrawOutlineShim.setCompoundKeyHash(rowKey, composerImpl, rowKey, setCompoundKey)
                    }
                    app.compat.RuntimeShim.setNode(composer, rowMaterialized, setModifier)
                    val rowScope = RowScopeShim.INSTANCE
                    // The image slot is barSize square with corners rounded by 8. Its content is
                    // the kind-1 SkipOrImageLambda, which expects a SubcomposeAsyncImageScope.
                    val imageModifier = AnimatedContentClipShim.clip(app.compat.SizeModifierShim.size(base, barSize), RoundedCornerShapeShim.roundedCornerShape(8f))
                    s_2.e(2131623936, imageModifier, app.compat.ComposableLambdaShim.rememberComposableLambda(-409319236, SkipOrImageLambda(1), composer), composer)
                    // Weight 1 with fill true gives the title all the row width left over after
                    // the image and the button.
                    val titleModifier = rowScope.weightModifier(base, 1.0f, true)
                    val localConfiguration = AndroidCompositionLocals_androidKt.a
                    composerImpl.consume(localConfiguration)
                    // The title string is read from the Context's resources each time this branch
                    // composes.
                    val title = (composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context).resources
                            .getString(2131820574)
                    val fontFamily = androidx.compose.ui.text.font.FontFamily.Default
                    val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                    val fontSize = app.compat.MergedWidgetShim.sp(18)
                    val contentColor = Color.White.value.toLong()
                    MaterialTextShim.text(title, titleModifier, contentColor, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                            200064, 3120, 120720)
                    w_2.a
                    // Built from the same black at 60 percent alpha as the card and from the white
                    // used for the title.
                    val buttonColors = w_2.a(Color(Color.Black.value.toLong().toULong()).copy(alpha = 0.6f).value.toLong(), contentColor, composer, 4)
                    val buttonShape = RoundedCornerShapeShim.circleShape()

                    // Remembered click handler, rebuilt when either callback changes.
                    composerImpl.startReplaceGroup(-214938404)
                    // The non-short-circuit or runs both changed calls on every pass, and each
                    // records a value in the slot table. The handler is created on first
                    // composition and rebuilt whenever either handler instance differs from the
                    // previous pass.
                    val onAction = payload as Function0<*>
                    val actionChanged = composerImpl.changed(onAction)
                    val afterAction = callback as Function0<*>
                    val handlersChanged = actionChanged or composerImpl.changed(afterAction)
                    var onClick = composerImpl.rememberedValue()
                    if (handlersChanged || onClick === empty) {
                        onClick = CharacterIntroProvider(onAction, afterAction, 1)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val clickHandler = onClick as Function0<*>
                    composerImpl.endReplaceGroup()
                    // The button content receives the same state, cast to MutableIntState,
                    // together with onAction; the cast throws if state holds any other kind of
                    // state.
                    AnimatedContentClipShim.m(clickHandler, null, buttonShape, buttonColors, app.compat.ComposableLambdaShim.rememberComposableLambda(-1998844200, ComposeButtonContent(state as MutableIntState, onAction), composer), composer,
                            350)
                    // These two endNode calls close the row and then the outer box, matching the
                    // two startReusableNode calls still open.
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds other than 0 create no layout nodes here; they only build and remember
                    // the two handlers.
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(1543525041)
                    // The change handler is rebuilt when onChange or extraState changes. state is
                    // captured but is not a key, so a new state instance alone keeps the
                    // previously remembered handler.
                    val onChange = content as Function1<*, *>
                    val changeHandlerChanged = composerImpl.changed(onChange)
                    val extraState = extra as MutableState<*>
                    val changeInputsChanged = changeHandlerChanged or composerImpl.changed(extraState)
                    var rememberedChange = composerImpl.rememberedValue()
                    if (changeInputsChanged || rememberedChange === empty) {
                        rememberedChange = LazyContentFunction(onChange, 7, extraState, state)
                        composerImpl.updateRememberedValue(rememberedChange)
                    }
                    val changeHandler = rememberedChange as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(1543533290)
                    val dialog = payload as DialogWrapper
                    // The dialog is compared with changedInstance, which checks identity, while
                    // onResult is compared with changed.
                    val dialogChanged = composerImpl.changedInstance(dialog)
                    val onResult = callback as Function1<*, *>
                    val resultInputsChanged = dialogChanged or composerImpl.changed(onResult)
                    var rememberedAction = composerImpl.rememberedValue()
                    if (resultInputsChanged || rememberedAction === empty) {
                        // The rebuilt action captures state, the dialog and onResult.
                        rememberedAction = ClickAction(state, 8, dialog, onResult)
                        composerImpl.updateRememberedValue(rememberedAction)
                    }
                    val actionHandler = rememberedAction as Function0<*>
                    composerImpl.endReplaceGroup()
                    // Both remembered handlers go to MiscCallsShim.n with a null first argument and no
                    // change flags.
                    MiscCallsShim.n(null, changeHandler, actionHandler, composerImpl, 0)
                }
            }
        }
        return Unit
    }
}
