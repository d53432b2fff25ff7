/*
 * Holds eleven composable bodies behind one Function3, and classId picks which one runs. The
 * bodies draw parts of a balance and feedback screen: an icon button, a gradient Buy Now button,
 * two balance rows, an error card, a pulsing overlay, feedback and email text fields, an
 * attachment counter and its header, and an image grid. Every branch reads the MutableState given
 * to the constructor and casts its value to the type that branch needs (UserState, String or
 * List), so an instance works only with a classId that matches what its state holds. Click and
 * change handlers are kept in the composer's remembered slots so they are built once. All branches
 * except 0 and 5 skip their body when the changed flags show nothing new and the composer allows
 * skipping; branch 8 nests branch 7 on the same state, and TabContentLambda builds branch 0.
 */
package app.feedback

import app.compat.FloatVectorConverterShim
import androidx.compose.foundation.layout.RowScope
import app.compat.MaterialTextShim
import app.compose.util3.ImageGrid
import app.compose.util3.LimitedTextField
import app.compose.util3.TitledContent
import app.balance.AnimatedVisibilityHolder
import app.buttons.StateSnapshot
import app.cards.ActionCard
import app.chat.UserState
import app.chat.ui2.PlayerScreenContent
import app.ui.action.StateSetterLambda
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.effects.ShadowModifiers
import app.runtime.StateSetter
import C5.StateToggleAction as NavigationAction
import app.character.PulseLayerBlock
import chat.ui.FlowCollectCoroutine
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

// Several composable bodies share this class; classId picks the one to run.
class FeedbackLambdas(
    @JvmField val state: androidx.compose.runtime.MutableState<*>,
    @JvmField val classId: Int,
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Each branch casts composerArg to Composer and, where it is used, the third argument to the
     * changed bitmask. Only branch 1 reads target, as a RowScope. The result is always Unit, and
     * any classId other than 0–9, negative ones included, runs the email field branch.
     */
    override operator fun invoke(target: Any?, composerArg: Any?, changed: Any?): Any {
        // The bare Modifier companion serves as the empty start of every modifier chain below.
        val fill = androidx.compose.ui.Modifier.Companion
        // The composer returns this sentinel for a slot that has never been written, and every
        // remember check below compares against it.
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        // Every branch reads or passes on this same state object, so its value type decides which
        // classId can run without a failed cast.
        val stateRef = state
        when (classId) {
            0 -> {
                // Branch 0 reads no changed flags, so unlike most branches it never skips and its
                // body runs on every invocation.
                val clickComposer = composerArg as androidx.compose.runtime.Composer
                // This replace group wraps only the remembered click handler. It must be closed by
                // endReplaceGroup before the button is emitted so the group structure stays
                // balanced.
                clickComposer.startReplaceGroup(1100991523)
                var onClick = clickComposer.rememberedValue()
                // NavigationAction(stateRef, 2) is built only on the first composition, while the
                // slot is still Empty. Later passes reuse the same object, so the handler keeps
                // its identity.
                if (onClick == empty) {
                    onClick = NavigationAction(stateRef, 2)
                    clickComposer.updateRememberedValue(onClick)
                }
                val proceedAction = onClick as () -> Unit
                clickComposer.endReplaceGroup()
                // Emits the icon button with the remembered handler. Its content is
                // PlayerScreenContent on the same state, wrapped by rememberComposableLambda under
                // a fixed key so the content lambda is reused across recompositions.
                app.compat.MaterialIconButtonShim.iconButton(
                    proceedAction,
                    null,
                    false,
                    null,
                    app.compat.ComposableLambdaShim.rememberComposableLambda(553779108, PlayerScreenContent(stateRef, 2), clickComposer) as Function2<androidx.compose.runtime.Composer, Int, Unit>,
                    clickComposer,
                    24582,
                    14
                )
                return Unit
            }

            1 -> {
                // This branch needs a RowScope receiver because the button takes a weight inside
                // that row.
                val it = target as RowScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (changed as Number).toInt()

                var dirty = flags
                // The composer is asked whether the RowScope changed only when the caller left
                // bits 1–2 of flags clear. It stores 4 when the scope changed and 2 when it did
                // not.
                if ((flags and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).changed(it)) 4 else 2) or flags
                }
                // Skipping needs bit 0 clear, bits 1 and 4 set, and a skipping composer. With
                // flags 16 and an unchanged scope, dirty is 18 and 18 and 19 = 18, so the body is
                // skipped; a changed scope gives 20, and 20 and 19 = 16, so it draws.
                if ((dirty and 19) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // The button gets weight 1 with fill in the row and a white shadow at half
                    // alpha. Colors are passed on in their packed Long form.
                    val balanceCard = ShadowModifiers.coloredShadow(
                        with(it) { fill.weight(1.0f, true) },
                        Color(Color.White.value.toLong().toULong()).copy(alpha = 0.5f).value.toLong(),
                        100,
                        0.0f,
                        10,
                        116
                    )
                    val startColor = app.compat.GraphicsStaticsShim.color(4287911664L)
                    val gradientStart = Color(startColor.toULong())
                    val midColor = app.compat.GraphicsStaticsShim.color(4293617638L)
                    val gradientMid = Color(midColor.toULong())
                    val endColor = app.compat.GraphicsStaticsShim.color(4294951062L)
                    val gradientList = listOf(
                        gradientStart,
                        gradientMid,
                        Color(endColor.toULong())
                    )
                    // A linear gradient through the three colors, in list order, becomes the
                    // button's background brush.
                    val gradientBrush = androidx.compose.ui.graphics.Brush.linearGradient(gradientList)
                    val theme = app.compat.MaterialLocalColorsShim.localColors
                    val buyComposer = composer as androidx.compose.runtime.Composer
                    // The label color is onBackground from the Material colors in the current
                    // composition, so the label follows the theme.
                    val primaryColor = (buyComposer.consume(theme) as androidx.compose.material.Colors).onBackground.value.toLong()
                    buyComposer.startReplaceGroup(-892144163)
                    var buyAction = buyComposer.rememberedValue()
                    // NavigationAction(stateRef, 6) is built once on first composition and reused
                    // afterwards, like the handler in branch 0.
                    if (buyAction == empty) {
                        buyAction = NavigationAction(stateRef, 6)
                        buyComposer.updateRememberedValue(buyAction)
                    }
                    val buyClick = buyAction as () -> Unit
                    buyComposer.endReplaceGroup()
                    // Draws the Buy Now button with the shadowed, weighted modifier, the gradient
                    // brush, the theme label color and the remembered click handler.
                    StateSnapshot.GradientButton(
                        balanceCard,
                        "Buy Now",
                        null,
                        null,
                        0L,
                        0L,
                        gradientBrush,
                        0L,
                        primaryColor,
                        buyClick,
                        buyComposer,
                        806879280,
                        188
                    )
                }
                return Unit
            }

            2 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (changed as Number).toInt()

                // The body is skipped when bit 0 of flags is clear, bit 4 is set and the composer
                // is skipping. For example, flags 16 skips, while 17 always draws.
                if ((flags and 17) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // state must hold a UserState here. Its coinsText() becomes the value of the
                    // My Balance row, and any other value type fails the cast.
                    AnimatedVisibilityHolder.InfoRow(
                        fill,
                        "My Balance",
                        (stateRef.value as UserState).coinsText(),
                        null,
                        composer,
                        54,
                        8
                    )
                }
                return Unit
            }

            3 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (changed as Number).toInt()

                if ((flags and 17) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // In this branch state holds the message text, so its value must be a String.
                    val errorMessage = stateRef.value as String
                    // Shows the message in a card whose action is StateSetterLambda(28).
                    ActionCard.MessageCard(
                        fill,
                        errorMessage,
                        StateSetterLambda(28),
                        composer,
                        390
                    )
                }
                return Unit
            }

            4 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (changed as Number).toInt()

                if ((flags and 17) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // This is the same balance row as branch 2, but wrapped in two chained
                    // symmetric paddings: 12 in the first call and 8 in the second.
                    val title = "My Balance"
                    val value = (stateRef.value as UserState).coinsText()
                    AnimatedVisibilityHolder.InfoRow(
                        app.compat.PaddingModifierShim.paddingSymmetric(
                            app.compat.PaddingModifierShim.paddingSymmetric(fill, 12f, 0.0f, 2),
                            0.0f,
                            8f,
                            1
                        ),
                        title,
                        value,
                        null,
                        composer,
                        54,
                        8
                    )
                }
                return Unit
            }

            5 -> {
                val pulseComposer = composerArg as androidx.compose.runtime.Composer

                // A full-size black scrim at 30 % alpha with a rectangle shape forms the overlay
                // behind the image.
                val dimmedBackground = app.compat.BackgroundClickableShim.background(
                    app.compat.SizeModifierShim.fillMaxSize,
                    Color(Color.Black.value.toLong().toULong()).copy(alpha = 0.3f).value.toLong(),
                    app.compat.GraphicsStaticsShim.rectangleShape
                )
                val stateKey = Unit
                pulseComposer.startReplaceGroup(-1603406768)
                var lastKey = pulseComposer.rememberedValue()
                // The pointer handler FlowCollectCoroutine(stateRef, null) is created once on
                // first composition and then reused from the slot.
                if (lastKey == empty) {
                    lastKey = FlowCollectCoroutine(stateRef, null)
                    pulseComposer.updateRememberedValue(lastKey)
                }
                val key = lastKey as Function2<Any?, Any?, Any?>
                pulseComposer.endReplaceGroup()
                // The pointerInput key is Unit, which never changes, so the input coroutine is not
                // restarted on recomposition.
                val pulseKeyed = dimmedBackground.pointerInput(stateKey, key as suspend PointerInputScope.() -> Unit)
                // The box policy centers its child.
                val layoutPolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)

                // Emit the overlay box node and apply its policy, locals and modifier.
                val compositionId = pulseComposer.compoundKeyHash
                val locals = pulseComposer.currentCompositionLocalMap
                // Materializes the scrim and pointer-input chain against this composer so any
                // composed modifiers resolve with the current locals.
                val pulseRowModifier = app.compat.ComposedModifierShim.materializeModifier(pulseComposer, pulseKeyed)
                val layoutSetter = app.compat.ComposeUiNodeShim.constructor
                pulseComposer.startReusableNode()
                // A new node is created only while inserting. On recomposition the existing node
                // is reused, and the setters below update it in place.
                if (pulseComposer.inserting) {
                    pulseComposer.createNode(layoutSetter)
                } else {
                    pulseComposer.useNode()
                }
                app.compat.RuntimeShim.setNode(pulseComposer, layoutPolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                app.compat.RuntimeShim.setNode(pulseComposer, locals, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                val reuseSetter = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                // The compound key hash is written only on insertion or when the slot value
                // differs from the current hash, so an unchanged node is not rewritten.
                if (pulseComposer.inserting || pulseComposer.rememberedValue() != compositionId) {
                    app.compat.DrawOutlineShim.setCompoundKeyHash(compositionId, pulseComposer, compositionId, reuseSetter)
                }
                app.compat.RuntimeShim.setNode(pulseComposer, pulseRowModifier, app.compat.ComposeUiNodeShim.setModifier)

                // The infinite transition animates a value from 100 to 0 with a 2000 ms tween that
                // repeats forever. The value goes into PulseLayerBlock below.
                val animatedValue = app.compat.AnimationSpecShim.animateValue(
                    app.compat.AnimationSpecShim.rememberInfiniteTransition("", pulseComposer, 0),
                    100.0f,
                    0.0f,
                    FloatVectorConverterShim.floatVectorConverter,
                    app.compat.AnimationSpecShim.infiniteRepeatable(app.compat.AnimationSpecShim.tween(2000, 0, null, 6), 2, 4),
                    "",
                    pulseComposer,
                    229816,
                    0
                )
                // The image takes half of the available width.
                val halfWidth = app.compat.SizeModifierShim.fillMaxWidth(fill, 0.5f)
                pulseComposer.startReplaceGroup(798680017)
                val changedPulseValue = pulseComposer.changed(animatedValue)
                var pulseLayer = pulseComposer.rememberedValue()
                // PulseLayerBlock(animatedValue, 3) is rebuilt whenever the composer reports
                // animatedValue as changed; otherwise the remembered block is reused.
                if (changedPulseValue || pulseLayer == empty) {
                    pulseLayer = PulseLayerBlock(animatedValue, 3)
                    pulseComposer.updateRememberedValue(pulseLayer)
                }
                val pulseFunction = pulseLayer as (Any?) -> Unit
                pulseComposer.endReplaceGroup()
                // The block is applied as a graphicsLayer on the half-width modifier, so the pulse
                // acts on the image's layer.
                val pulsedIconModifier = halfWidth.graphicsLayer(pulseFunction as androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)
                // Draws the drawable resource, with no content description, inside the pulsing
                // half-width modifier.
                app.compat.MergedWidgetShim.image(
                    app.compat.PainterViewModelShim.painterResource(pulseComposer, 2131231100),
                    null,
                    pulsedIconModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    pulseComposer,
                    48,
                    120
                )
                // Closes the box node opened by startReusableNode. The image above is its only
                // child, so this call must come after it.
                pulseComposer.endNode()
                return Unit
            }

            6 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (changed as Number).toInt()

                if ((flags and 17) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // The current text comes from state, which must hold a String, and up to 1000
                    // characters are allowed.
                    val textFieldLabel = stateRef.value as String
                    val maxLength: Int? = 1000
                    val feedbackComposer = composer as androidx.compose.runtime.Composer
                    feedbackComposer.startReplaceGroup(1107607580)
                    val mode = feedbackComposer.changed(stateRef)
                    var messageUpdater = feedbackComposer.rememberedValue()
                    // changed(stateRef) ties the updater to the state object. A different
                    // MutableState forces a new StateSetter(stateRef, 13), while the same object
                    // reuses the remembered setter.
                    if (mode || messageUpdater == empty) {
                        messageUpdater = StateSetter(stateRef, 13)
                        feedbackComposer.updateRememberedValue(messageUpdater)
                    }
                    val updateMessage = messageUpdater as (Any?) -> Unit
                    feedbackComposer.endReplaceGroup()
                    // Text field with the current value, the remembered updater and the
                    // placeholder. Its second argument is 0 here and 1 in the email branch.
                    LimitedTextField(
                        textFieldLabel,
                        0,
                        maxLength,
                        updateMessage,
                        "Enter your feedback here…",
                        feedbackComposer,
                        24960,
                        2
                    )
                }
                return Unit
            }

            7 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (changed as Number).toInt()

                if ((flags and 17) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // state must hold a List here, and its size over 3 forms the counter. For
                    // example, two picked items show 2/3.
                    val counter = (stateRef.value as List<*>).size.toString() + "/3"

                    val fontSize = app.compat.MergedWidgetShim.sp(12)
                    val lineHeight = app.compat.MergedWidgetShim.sp(12)
                    val theme = app.compat.MaterialLocalColorsShim.localColors
                    // The counter color is the theme's onBackground at 70 % alpha, with 12 sp for
                    // both font size and line height.
                    val textColor = ((composer as androidx.compose.runtime.Composer).consume(theme) as androidx.compose.material.Colors).onBackground.value.toLong()
                    MaterialTextShim.text(
                        counter,
                        null,
                        Color(textColor.toULong()).copy(alpha = 0.7f).value.toLong(),
                        fontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        lineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3072,
                        6,
                        130034
                    )
                }
                return Unit
            }

            8 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (changed as Number).toInt()

                if ((flags and 17) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val attachLabel = "Attachment"
                    // Header for the attachment section. Its trailing content is branch 7 on the
                    // same state, so that state must hold a List.
                    val counterText = app.compat.ComposableLambdaShim.rememberComposableLambda(171069313, FeedbackLambdas(stateRef, 7), composer)
                    TitledContent(attachLabel, counterText, composer, 54, 0)
                }
                return Unit
            }

            9 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (changed as Number).toInt()

                if ((flags and 17) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // ImageGrid receives the MutableState itself rather than its value.
                    ImageGrid(stateRef, composer, 0)
                }
                return Unit
            }

            else -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (changed as Number).toInt()

                if ((flags and 17) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // This branch reads state as a String, limited to 50 characters, and every
                    // classId without its own case lands here.
                    val emailValue = stateRef.value as String
                    val maxLength: Int? = 50
                    val composerEmailActual = composer as androidx.compose.runtime.Composer
                    composerEmailActual.startReplaceGroup(1107638015)
                    val emailField = composerEmailActual.changed(stateRef)
                    var emailUpdater = composerEmailActual.rememberedValue()
                    // Same remember rule as the feedback field: StateSetter(stateRef, 14) is
                    // rebuilt only when the state object changes.
                    if (emailField || emailUpdater == empty) {
                        emailUpdater = StateSetter(stateRef, 14)
                        composerEmailActual.updateRememberedValue(emailUpdater)
                    }
                    val updateEmail = emailUpdater as (Any?) -> Unit
                    composerEmailActual.endReplaceGroup()
                    LimitedTextField(
                        emailValue,
                        1,
                        maxLength,
                        updateEmail,
                        "Enter your contact email address",
                        composerEmailActual,
                        25008,
                        0
                    )
                }
                return Unit
            }
        }
    }

    companion object {
        /** The close mark inside the round remove button of a picked feedback image. */
        @JvmField
        val removeContent: @Composable () -> Unit = { Icon(Icons.Filled.Close, "Remove") }

        /** Room below the last row of the character grid. */
        @JvmField
        val footerItem: @Composable LazyGridItemScope.() -> Unit = { Spacer(androidx.compose.ui.Modifier.height(80.dp)) }
    }
}
