/*
 * Draws the create screen's start button by calling the Composer directly. A box node sits above
 * the navigation bar and holds one text, and that text is the button. The gradient, the label, the
 * draw action and the click action are each kept in a replace group's slot and rebuilt only when
 * their inputs change. The three constructor values are held untyped and cast at use: extra is the
 * MutableState holding a ChatStatus, dependency is the ChatStarter the click uses, and context is
 * the Android Context. The status picks the label and whether the gradient is dimmed through an
 * animated alpha.
 */
package app.chat.ui2

import android.content.Context
import app.chat.CreateSuccess as ChatReady
import app.chat.CharacterCreateViewModel as ChatStarter
import app.chat.UiState as ChatStatus
import app.chat.LoadSuccess as FormPending
import app.chat.ui.ClickAction
import decor.Decorations
import drawing.DrawAction
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import app.compat.MaterialTextShim
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/**
 * Kind 8 of ChatScreenLambda (the create screen's start button), moved out of ChatScreenLambdaKinds
 * unchanged with its constructor, so that app/subscription/ContentLambda does not wait on the
 * lost classes of kinds 1-7.
 */
class StartChatButtonLambda(
    @JvmField val dependency: Any?,
    @JvmField val context: Any?,
    @JvmField val extra: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the values in the order extra, starter, context and reorders them into the primary
     * constructor's order, so each lands in the field that invoke casts it from.
     */
    constructor(extra: MutableState<*>, dependency: ChatStarter, context: Context) : this(dependency as Any?, context as Any?, extra as Any?) {
        // invoke casts extra to a state, dependency to a starter and context to a Context.
    }

    /**
     * Compose calls this with the Composer as p1 and the changed bits as p2, and it returns Unit
     * whether the body ran or was skipped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = androidx.compose.ui.Modifier.Companion
        val empty = Composer.Empty
        run {
            run {
                val composer = p1 as Composer
                // Skips the body only when the low two bits of p2 equal 2 and the composer is
                // skipping. For example, p2 = 6 gives 6 and 3 = 2, so the composer jumps to the
                // group's end and the node keeps what it already has.
                if ((p2 as Number).toInt() and 3 == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Applies the navigation bar inset first, then fills the width, then adds 16
                    // of padding on every side, so the padding lies inside the inset-adjusted
                    // area.
                    val buttonBoxModifier: Modifier = app.compat.PaddingModifierShim.paddingAll(
                        app.compat.SizeModifierShim.fillMaxWidth(app.compat.SpacerAndInsetsShim.navigationBarsPadding(modifier), 1.0f),
                        16f,
                    )
                    // A box policy that centres its single child, the button text, inside the
                    // padded box.
                    val boxPolicy: MeasurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
                    val impl = composer as androidx.compose.runtime.Composer
                    // The key hash and the composition locals are read before the node starts, so
                    // they describe this position and are then written into the node below.
                    val keyHash = impl.compoundKeyHash
                    val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
                    val boxModifier: Modifier = app.compat.ComposedModifierShim.materializeModifier(composer, buttonBoxModifier)
                    val constructor = app.compat.ComposeUiNodeShim.constructor
                    // Box node
                    impl.startReusableNode()
                    // On first composition a new UI node is built from the node constructor. On
                    // later passes the node already at this position is reused, and the setters
                    // below update it.
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    // Hands the measure policy, the locals and, further down, the modifier to the
                    // node through its setters on every pass through this branch.
                    app.compat.RuntimeShim.setNode(composer, boxPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                    app.compat.RuntimeShim.setNode(composer, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                    val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    // The key hash is written only while inserting or when the remembered value
                    // differs from the current hash.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    app.compat.RuntimeShim.setNode(composer, boxModifier, app.compat.ComposeUiNodeShim.setModifier)
                    // Each replace group holds one cached value in its own slot. The distinct keys
                    // and balanced start/end pairs keep one group from reading another group's
                    // value.
                    impl.startReplaceGroup(28758718)
                    var remembered = impl.rememberedValue()
                    // Composer.Empty marks a slot that was never written; any other value found
                    // here is the cached brush.
                    if (remembered === empty) {
                        // The two colour values are packed ARGB longs, read through the colour
                        // helper; the brush they form is built once.
                        val startValue = Color(app.compat.GraphicsStaticsShim.color(4285739499L).toULong()).value
                        val startColor = Color(startValue)
                        val endValue = Color(app.compat.GraphicsStaticsShim.color(4287973357L).toULong()).value
                        remembered = Brush.horizontalGradient(listOf(startColor, Color(endValue)))
                        impl.updateRememberedValue(remembered)
                    }
                    val gradient = remembered as Brush
                    impl.endReplaceGroup()
                    // Reading value during composition subscribes this composition to the state,
                    // so a status change recomposes the button.
                    val formState: State<*> = extra as MutableState<*>
                    val status = formState.value as ChatStatus
                    // Dims the button while the chat is neither ready to submit nor to start.
                    val dimAlpha: State<*> = app.compat.AnimateFloatAsStateShim.animateFloatAsState(
                        if (status !is FormPending && status !is ChatReady) 0.5f else 0.0f,
                        null,
                        0.0f,
                        "",
                        composer,
                        3072,
                        22,
                    )
                    // The status is read again after the animation call; the label below is keyed
                    // on this value so it is recomputed whenever the status changes.
                    val currentStatus = formState.value as ChatStatus
                    impl.startReplaceGroup(28776302)
                    // changed stores currentStatus in a slot and reports whether it differs from
                    // the value stored on the previous pass.
                    val statusChanged = impl.changed(currentStatus)
                    var label = impl.rememberedValue()
                    if (statusChanged || label === empty) {
                        // Reads the state again inside the block, so the label follows the status
                        // at the moment it is rebuilt.
                        val latestStatus = formState.value as ChatStatus
                        // Pending shows "Submit", ready shows "Start Chat", and any other status
                        // shows "Loading...".
                        label = if (latestStatus is FormPending) {
                            "Submit"
                        } else if (latestStatus is ChatReady) {
                            "Start Chat"
                        } else {
                            "Loading..."
                        }
                        impl.updateRememberedValue(label)
                    }
                    val buttonText = label as String
                    impl.endReplaceGroup()
                    // Clipping to the circle shape before drawBehind keeps the gradient inside the
                    // rounded outline. The clickable added later sits on the same clipped shape.
                    val shapedModifier: Modifier =
                        app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f).clip(app.compat.RoundedCornerShapeShim.circleShape())
                    impl.startReplaceGroup(28792400)
                    // The draw lambda captures the animated state object, so it is rebuilt only
                    // when that object changes, not on each animation frame.
                    val alphaChanged = impl.changed(dimAlpha)
                    var draw = impl.rememberedValue()
                    if (alphaChanged || draw === empty) {
                        // Receives the remembered brush and the alpha state object, not a float,
                        // so the value can change without a new draw action.
                        draw = DrawAction(gradient, dimAlpha, 1)
                        impl.updateRememberedValue(draw)
                    }
                    val onDraw = draw as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit
                    impl.endReplaceGroup()
                    val drawnModifier: Modifier = shapedModifier.drawBehind(onDraw)
                    impl.startReplaceGroup(28800096)
                    // The form state is compared with changed, while the starter and the context
                    // are compared by reference with changedInstance.
                    val stateChanged = impl.changed(formState)
                    val starter = dependency as ChatStarter
                    // All three inputs are checked with a non-short-circuiting or so every changed
                    // call records its value; the click action is rebuilt if any of them changes.
                    val starterChanged = stateChanged or impl.changedInstance(starter)
                    val androidContext = context as Context
                    val anyChanged = starterChanged or impl.changedInstance(androidContext)
                    var click = impl.rememberedValue()
                    if (anyChanged || click === empty) {
                        // The click action receives the form state itself rather than its current
                        // value, so it can read the status at the time of the click.
                        click = ClickAction(starter, 10, formState, androidContext)
                        impl.updateRememberedValue(click)
                    }
                    val onClick = click as () -> Unit
                    impl.endReplaceGroup()
                    // The click is attached after the clip and the drawing, so the whole rounded
                    // gradient area takes the tap.
                    val clickableModifier: Modifier =
                        app.compat.BackgroundClickableShim.clickable(drawnModifier, false, null, onClick, 7)
                    // The raw packed value of white. It colours the text and, with alpha 0.5, the
                    // tinted background below.
                    val white = Color.White.value.toLong()
                    // The text carries the whole button. Its modifier chain runs clip, gradient,
                    // click, tinted background and then 14 of vertical padding, and it shows the
                    // label centred, bold and at 16 sp.
                    MaterialTextShim.text(
                        buttonText,
                        app.compat.PaddingModifierShim.paddingSymmetric(
                            Decorations.tintedBackground(
                                clickableModifier, Color(white.toULong()).copy(alpha = 0.5f), 50f, 0.0f, 5f, 116,
                            ),
                            0.0f,
                            14f,
                            1,
                        ),
                        white,
                        app.compat.MergedWidgetShim.sp(16),
                        null,
                        androidx.compose.ui.text.font.FontWeight.Bold,
                        null,
                        0L,
                        null,
                        androidx.compose.ui.text.style.TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        200064,
                        0,
                        130512,
                    )
                    // Closes the box node that holds the button.
                    impl.endNode()
                }
                return Unit
            }
        }
        return Unit
    }
}
