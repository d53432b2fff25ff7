/*
 * Draws one of two Compose UIs, chosen by a mode that the constructor fixes: the ImageRequest
 * constructor sets mode 0 and the IMessage constructor sets mode 1. Mode 0 fills the screen with a
 * themed box and an async image. Over them it lays a header image and a column of buttons: a
 * gradient "Premium Unlimited" button, then a row with an optional "AD Unlock" button and an
 * always-present paid unlock button, each of which can carry a "GET" count badge. Mode 1 builds
 * click handlers bound to the message and remembered across recompositions, and passes them with a
 * bubble-content lambda to ChatComposables.MessageRow. The fields are shared by both modes but
 * hold different types in each, so each branch of invoke casts them to what its own constructor
 * stored. Every startReusableNode must be closed by an endNode in nesting order, and every
 * startReplaceGroup by an endReplaceGroup, or the composer's slot table goes out of step.
 */
package app.ui.composable

import app.compat.RowMeasurePolicyShim
import androidx.compose.ui.layout.MeasurePolicy
import app.compat.RowScopeShim
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ClipboardManager
import app.compat.MaterialIconShim
import app.compat.MaterialTextShim
import kotlin.Any
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import com.example.ai.model.po.IMessage
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.draw.drawWithContent
import chat.ui.ChatComposables
import chat.ui.MessageCallback
import app.compat.GraphicsStaticsShim
import androidx.compose.ui.graphics.Color

/**
 * Composable content shared by two screens: mode 0 draws the unlock panel
 * (premium, ad and paid unlock buttons), mode 1 draws a chat message row.
 */
class UnlockPanelContent : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. The ImageRequest constructor writes 0 and the IMessage
     * constructor writes 1, and invoke sends any value other than 0 to the message branch.
     */
    @JvmField
    val mode: Int

    /**
     * Holds the coil3 ImageRequest drawn as the background in mode 0, or the IMessage rendered in
     * mode 1.
     */
    @JvmField
    val subject: Any?

    @JvmField
    val primaryAction: kotlin.Function<*>

    /**
     * In mode 0 this is paired with secondExtra to build the ad button's click handler. In mode 1
     * it is wrapped with the message in a MessageCallback tagged 0.
     */
    @JvmField
    val firstCallback: Function1<*, *>

    /**
     * In mode 0 this is paired with thirdExtra to build the paid button's click handler. In mode 1
     * it becomes the MessageCallback tagged 1 and is also handed to MessageBubbleContent, so one
     * callback serves two roles there.
     */
    @JvmField
    val secondCallback: Function1<*, *>

    /**
     * In mode 0 this is a Function0 whose result is the ad subtitle, where null hides the ad
     * button entirely. In mode 1 it is a Function1 forwarded to MessageBubbleContent as its
     * content callback.
     */
    @JvmField
    val firstExtra: kotlin.Function<*>

    /**
     * In mode 0 this is a Function0 returning the ad badge count. In mode 1 it is the
     * HapticFeedback forwarded to the bubble content. thirdExtra and fourthExtra split the same
     * way: a paid count and a paid label source in mode 0, and a ClipboardManager and a Function1
     * in mode 1.
     */
    @JvmField
    val secondExtra: Any?

    @JvmField
    val thirdExtra: Any?

    @JvmField
    val fourthExtra: kotlin.Function<*>

    /**
     * Message-mode constructor. handler lands in primaryAction, which invoke later casts back to
     * Function1 and binds to the message. The ClipboardManager and HapticFeedback are stored as
     * Any? and recovered by casts in the message branch.
     */
    constructor(
        message: IMessage,
        handler: Function1<*, *>,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        firstExtra: Function1<*, *>,
        secondExtra: androidx.compose.ui.hapticfeedback.HapticFeedback,
        thirdExtra: ClipboardManager,
        fourthExtra: Function1<*, *>,
    ) {
        // A value of 1 routes invoke to the else branch; the ImageRequest constructor is the only
        // place that writes 0.
        mode = 1
        subject = message
        primaryAction = handler
        this.firstCallback = firstCallback
        this.secondCallback = secondCallback
        this.firstExtra = firstExtra
        this.secondExtra = secondExtra
        this.thirdExtra = thirdExtra
        this.fourthExtra = fourthExtra
    }

    /**
     * Emits UI purely through side effects on the composer passed as composerArg; both branches
     * end by returning Unit. changedArg carries the composer's change bits and decides whether the
     * whole body can be skipped.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // This sentinel is what rememberedValue returns when a slot has never been written. Each
        // remember block compares against it by identity to detect first composition.
        val empty: Any = androidx.compose.runtime.Composer.Companion.Empty
        // Both branches open with the same skip check, so a recomposition with no new input keeps
        // the previous output untouched.
        when (mode) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // For example, with changedArg 2 and a composer that reports skipping, 2 and 3 is
                // 2, so skipToGroupEnd runs and nothing is emitted. With changedArg 1 the masked
                // value is 1, so the panel is composed in full.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // The empty Modifier companion starts every modifier chain below that does not
                    // need to fill the screen.
                    val modifier = androidx.compose.ui.Modifier.Companion
                    // A single fill-max-size modifier is shared by the outer box, the background
                    // image and the centered column, so all three cover the same area.
                    val fillMaxSize: androidx.compose.ui.Modifier = app.compat.SizeModifierShim.fillMaxSize
                    // This local is read through consume below, so the box background follows the
                    // current Material theme colors rather than a fixed value.
                    val colorSchemeLocal: ProvidableCompositionLocal<androidx.compose.material.Colors> = app.compat.MaterialLocalColorsShim.localColors
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // Chains a full-size fill with the theme background color in a rectangle
                    // shape. The Color's packed ULong is reinterpreted as a Long because that is
                    // the form the background helper takes.
                    val backgroundModifier = app.compat.BackgroundClickableShim.background(
                        fillMaxSize, (composerImpl.consume(colorSchemeLocal) as androidx.compose.material.Colors).background.value.toLong(), GraphicsStaticsShim.rectangleShape
                    )
                    val topStart = androidx.compose.ui.Alignment.Companion.TopStart
                    // The outer box's children are placed at TopStart unless a child aligns
                    // itself, as the centered column below does.
                    val outerBoxPolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(topStart, false)
                    // The key hash and the composition locals are captured before the node opens,
                    // so they describe the position where this box is inserted.
                    val outerBoxHash = composerImpl.compoundKeyHash
                    val outerBoxLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    // Materializing resolves any composed modifier elements against this composer
                    // before the result is attached to the node.
                    val outerBoxModifier = app.compat.ComposedModifierShim.materializeModifier(composerImpl, backgroundModifier)
                    // Every layout node in this branch is created from this one factory; only the
                    // policy, locals, key hash and modifier set on each node differ.
                    val nodeFactory = app.compat.ComposeUiNodeShim.constructor
                    // Opens the outer box node, which is closed by the last endNode of this branch
                    // after all nested nodes have been closed.
                    composerImpl.startReusableNode()
                    // On first composition a fresh node is created; on later passes useNode reuses
                    // the node already at this slot, so layout state survives recomposition.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = app.compat.ComposeUiNodeShim.setMeasurePolicy
                    // Measure policy and locals are pushed on every pass through setNode, which
                    // lets the node pick up a changed value.
                    app.compat.RuntimeShim.setNode(composerImpl, outerBoxPolicy, setPolicy)
                    val setLocals = app.compat.ComposeUiNodeShim.setResolvedCompositionLocals
                    app.compat.RuntimeShim.setNode(composerImpl, outerBoxLocals, setLocals)
                    val setHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                    // The key hash is written only when inserting or when the stored hash differs,
                    // which avoids a redundant update on each recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != outerBoxHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(outerBoxHash, composerImpl, outerBoxHash, setHash)
                    }
                    val setModifier = app.compat.ComposeUiNodeShim.setModifier
                    app.compat.RuntimeShim.setNode(composerImpl, outerBoxModifier, setModifier)
                    val boxScope = app.compat.BoxScopeShim.INSTANCE
                    // The background image fills the box and draws its content through the
                    // DispatchingMapper(13) lambda.
                    val imageModifier = fillMaxSize.drawWithContent(app.ui.main.DispatchingMapper(13) as androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit)
                    // The image is anchored TopCenter with Crop, so it is scaled to cover the box
                    // and any overflow is cut from the sides or the bottom.
                    val center = androidx.compose.ui.Alignment.Companion.TopCenter
                    val cropScale: ContentScale = androidx.compose.ui.layout.ContentScale.Companion.Crop
                    // subject must be a coil3.request.ImageRequest here; the mode 0 constructor guarantees that, and
                    // the cast fails if a message-mode instance ever reaches this branch.
                    app.compat.AsyncImageShim.asyncImage(subject as coil3.request.ImageRequest, null, imageModifier, center, cropScale, null, composerImpl, 1769520, 1944)

                    // Column anchored to the bottom of the box
                    val columnModifier = boxScope.alignModifier(fillMaxSize, androidx.compose.ui.Alignment.Companion.Center)
                    // Horizontal centering is reused by the main column, the buttons column and
                    // the premium row's arrangement.
                    val centerHorizontally = androidx.compose.ui.Alignment.Companion.CenterHorizontally
                    // spaceAround distributes the free vertical space of the full-size column
                    // evenly around the header image and the buttons column.
                    val columnPolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spaceAround, centerHorizontally, composerImpl, 54)
                    val columnHash = composerImpl.compoundKeyHash
                    val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, columnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, columnPolicy, setPolicy)
                    app.compat.RuntimeShim.setNode(composerImpl, columnLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(columnHash, composerImpl, columnHash, setHash)
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, columnMaterialized, setModifier)
                    // The header spans the full width; its padding then comes from largeGap.
                    val fullWidth = app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f)
                    // A 16 unit gap is used both for the header's padding and for the spacing
                    // between the ad and paid buttons.
                    val largeGap = 16f
                    // paddingSymmetric receives largeGap and zero as its pair, applied to the
                    // full-width header modifier.
                    val headerModifier = app.compat.PaddingModifierShim.paddingSymmetric(fullWidth, largeGap, 0.0f, 2)
                    val widthScale: ContentScale = androidx.compose.ui.layout.ContentScale.Companion.FillWidth
                    // FillWidth scales the header drawable to the padded width and keeps its
                    // aspect ratio, so its height follows the screen width.
                    app.compat.MergedWidgetShim.image(
                        app.compat.PainterViewModelShim.painterResource(composerImpl, 2131231122), null, headerModifier, null, widthScale, 0.0f, null,
                        composerImpl, 25008, 104
                    )

                    // Column holding the unlock buttons
                    val buttonsModifier = app.compat.PaddingModifierShim.intrinsicWidth(modifier, 2)
                    // The buttons column keeps 24 units between the premium button and the unlock
                    // row and centers both horizontally.
                    val buttonsPolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedBy(24f), centerHorizontally, composerImpl, 54)
                    val buttonsHash = composerImpl.compoundKeyHash
                    val buttonsLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val buttonsMaterialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, buttonsModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, buttonsPolicy, setPolicy)
                    app.compat.RuntimeShim.setNode(composerImpl, buttonsLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != buttonsHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(buttonsHash, composerImpl, buttonsHash, setHash)
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, buttonsMaterialized, setModifier)

                    // Premium button
                    val premiumClipped = app.compat.AnimatedContentClipShim.clip(
                        app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f), app.compat.RoundedCornerShapeShim.circleShape()
                    )
                    // Five color stops feed one linear gradient for the premium button;
                    // GraphicsStaticsShim.color builds each stop and Color rewraps it from its
                    // ULong bits.
                    val premiumColor1 = GraphicsStaticsShim.color(4292387190L)
                    val premiumStop1 = Color(premiumColor1.toULong())
                    val premiumColor2 = GraphicsStaticsShim.color(4292585854L)
                    val premiumStop2 = Color(premiumColor2.toULong())
                    val premiumColor3 = GraphicsStaticsShim.color(4294958776L)
                    val premiumStop3 = Color(premiumColor3.toULong())
                    val premiumColor4 = GraphicsStaticsShim.color(4292785281L)
                    val premiumStop4 = Color(premiumColor4.toULong())
                    val premiumColor5 = GraphicsStaticsShim.color(4294102169L)
                    // The clip is applied before the gradient background, so the gradient is
                    // painted inside the circle-cornered shape rather than a plain rectangle.
                    val premiumBackground = app.compat.BackgroundClickableShim.backgroundBrush(
                        premiumClipped,
                        Brush.linearGradient(kotlin.collections.listOf(premiumStop1, premiumStop2, premiumStop3, premiumStop4, Color(premiumColor5.toULong()))),
                        null, 0.0f, 6
                    )
                    // This replace group gives the remembered premium click wrapper a fixed slot,
                    // and endReplaceGroup closes it a few lines down.
                    composerImpl.startReplaceGroup(-171081593)
                    // primaryAction is declared as kotlin.Function, and this branch needs it as a
                    // Function0 to build the click wrapper.
                    val premiumAction = primaryAction as Function0<*>
                    // changed reports true only when a different action instance arrives than on
                    // the last composition.
                    val premiumChanged = composerImpl.changed(premiumAction)
                    var premiumRemembered = composerImpl.rememberedValue()
                    // The wrapper is rebuilt only on a new action or an empty slot. Otherwise the
                    // same instance is reused, so clickable receives a stable lambda across
                    // recompositions.
                    if (premiumChanged || premiumRemembered === empty) {
                        // primaryAction is stored as kotlin.Function but must also be a Function0 here. The
                        // mode 0 constructor only accepts a Function0, so the cast holds for that
                        // mode.
                        premiumRemembered = app.chat.ui.DismissCallback(premiumAction, 10)
                        composerImpl.updateRememberedValue(premiumRemembered)
                    }
                    val premiumClick = premiumRemembered as () -> Unit
                    composerImpl.endReplaceGroup()
                    // clickable is applied after the gradient, so the whole rounded gradient area
                    // is the click target.
                    val premiumClickable = app.compat.BackgroundClickableShim.clickable(premiumBackground, false, null, premiumClick, 7)
                    // A 12 unit gap pads the inside of the premium and paid buttons and sets the
                    // ad button's other padding value.
                    val mediumGap = 12f
                    // Padding comes after background and clickable in the chain, so the padded
                    // margin is still painted and still responds to taps.
                    val premiumPadded = app.compat.PaddingModifierShim.paddingSymmetric(premiumClickable, mediumGap, mediumGap)
                    val smallGap = 8f
                    // paddingSides adds a further smallGap to the already padded premium button.
                    val premiumRowModifier = app.compat.PaddingModifierShim.paddingSides(
                        premiumPadded, 0.0f, 0.0f, smallGap, 0.0f, 11
                    )
                    val centerVertically = androidx.compose.ui.Alignment.Companion.CenterVertically
                    // Children in the premium row sit 8 units apart, with the icon and label
                    // grouped in the center horizontally and vertically.
                    val premiumRowPolicy: MeasurePolicy = RowMeasurePolicyShim.rowMeasurePolicy(
                        app.compat.ArrangementShim.spacedByHorizontal(smallGap, centerHorizontally), centerVertically, composerImpl, 54
                    )
                    val premiumRowHash = composerImpl.compoundKeyHash
                    val premiumRowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val premiumRowMaterialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, premiumRowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, premiumRowPolicy, setPolicy)
                    app.compat.RuntimeShim.setNode(composerImpl, premiumRowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != premiumRowHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(premiumRowHash, composerImpl, premiumRowHash, setHash)
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, premiumRowMaterialized, setModifier)
                    // A 28 unit icon size is shared with the paid button's icon.
                    val iconSize = 28f
                    // Padding after size keeps the outer box at 28 while the drawable gets 28
                    // minus 2 times 3, which is 22 units.
                    val premiumIconModifier = app.compat.PaddingModifierShim.paddingAll(
                        app.compat.SizeModifierShim.size(modifier, iconSize), 3f
                    )
                    app.compat.MergedWidgetShim.image(
                        app.compat.PainterViewModelShim.painterResource(composerImpl, 2131230986), null, premiumIconModifier, null, null, 0.0f, null,
                        composerImpl, 432, 120
                    )
                    // The premium label has its own text color instead of the white used on the
                    // other two buttons.
                    val premiumTextColor = GraphicsStaticsShim.color(4281018408L)
                    // The SemiBold weight is reused for every label and badge in this panel.
                    val boldWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                    // Font size and line height are both 14, so the line box is exactly as tall as
                    // the text size.
                    val premiumFontSize = app.compat.MergedWidgetShim.sp(14)
                    val premiumLineHeight = app.compat.MergedWidgetShim.sp(14)
                    MaterialTextShim.text(
                        "Premium Unlimited", modifier, premiumTextColor, premiumFontSize, null, boldWeight, null, 0L,
                        null, androidx.compose.ui.text.style.TextAlign.Center, premiumLineHeight, 0, false, 0, 0, null, null, composerImpl, 200118, 6, 129488
                    )
                    // Closes the premium row; the buttons column stays open for the unlock row.
                    composerImpl.endNode()

                    // Row with the ad unlock and paid unlock buttons
                    val unlockRowPolicy: MeasurePolicy = RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.spacedBy(largeGap), androidx.compose.ui.Alignment.Companion.Top, composerImpl, 6)
                    // The unlock row spaces its two boxes 16 units apart and aligns them to the
                    // top, with no modifier of its own.
                    val unlockRowHash = composerImpl.compoundKeyHash
                    val unlockRowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val unlockRowMaterialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, unlockRowPolicy, setPolicy)
                    app.compat.RuntimeShim.setNode(composerImpl, unlockRowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != unlockRowHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(unlockRowHash, composerImpl, unlockRowHash, setHash)
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, unlockRowMaterialized, setModifier)
                    // The row scope supplies the weight modifier that splits the row's width
                    // between the two buttons.
                    val rowScope: RowScopeShim = RowScopeShim.INSTANCE
                    // The ad label is fetched fresh on each composition. Null removes the whole ad
                    // button, while a blank string keeps the button and drops only its subtitle
                    // further down.
                    var adLabel = (firstExtra as Function0<*>).invoke() as String?
                    composerImpl.startReplaceGroup(479771401)
                    // TopEnd is where both count badges are pinned inside their button boxes.
                    val topEnd = androidx.compose.ui.Alignment.Companion.TopEnd
                    // When the label is null only the paid box remains, and with weight 1 it takes
                    // the full row width. With both boxes present, each gets half of the width
                    // left after the 16 unit gap.
                    if (adLabel != null) {
                        // Ad unlock button
                        val adBoxModifier = rowScope.weightModifier(modifier, 1.0f, true)
                        // The ad box stacks the button and the badge; placement defaults to
                        // TopStart, and the badge overrides it with its own alignment.
                        val adBoxPolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(topStart, false)
                        val adBoxHash = composerImpl.compoundKeyHash
                        val adBoxLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                        val adBoxMaterialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, adBoxModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        app.compat.RuntimeShim.setNode(composerImpl, adBoxPolicy, setPolicy)
                        app.compat.RuntimeShim.setNode(composerImpl, adBoxLocals, setLocals)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != adBoxHash) {
                            app.compat.DrawOutlineShim.setCompoundKeyHash(adBoxHash, composerImpl, adBoxHash, setHash)
                        }
                        app.compat.RuntimeShim.setNode(composerImpl, adBoxMaterialized, setModifier)
                        val adClipped = app.compat.AnimatedContentClipShim.clip(
                            app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f), app.compat.RoundedCornerShapeShim.circleShape()
                        )
                        // The ad button uses a two-stop horizontal gradient, and the paid button's
                        // badge later reuses the same two constants.
                        val adColor1 = GraphicsStaticsShim.color(4294398593L)
                        val adStop1 = Color(adColor1.toULong())
                        val adColor2 = GraphicsStaticsShim.color(4294602289L)
                        val adBackground = app.compat.OutlinedBackgroundAndFactoryShim.horizontalGradientBackground(
                            arrayOf(adStop1, Color(adColor2.toULong())), adClipped, null, 0.0f, 6
                        )
                        // A separate replace group keeps the ad click wrapper's remembered slot
                        // apart from the premium one.
                        composerImpl.startReplaceGroup(1346744935)
                        // The count function itself, not its current value, is stored in the
                        // wrapper, so a count that changes later does not force a new wrapper.
                        val adCount = secondExtra as Function0<*>
                        // Non-short-circuit or makes both changed calls run on every pass, so the
                        // composer consumes the same number of slots each time.
                        val adChanged = composerImpl.changed(adCount) or composerImpl.changed(firstCallback)
                        var adRemembered = composerImpl.rememberedValue()
                        if (adChanged || adRemembered === empty) {
                            // The wrapper is a ButtonLambda combining the count function,
                            // firstCallback and the tag 0; the paid button uses tag 1.
                            adRemembered = ButtonLambda(adCount, firstCallback, 0)
                            composerImpl.updateRememberedValue(adRemembered)
                        }
                        val adClick = adRemembered as () -> Unit
                        composerImpl.endReplaceGroup()
                        // The ad button is padded with mediumGap and smallGap, where the paid
                        // button uses mediumGap twice, so the two differ slightly in inner
                        // spacing.
                        val adRowModifier = app.compat.PaddingModifierShim.paddingSides(
                            app.compat.PaddingModifierShim.paddingSymmetric(
                                app.compat.BackgroundClickableShim.clickable(adBackground, false, null, adClick, 7), mediumGap, smallGap
                            ),
                            0.0f, 0.0f, smallGap, 0.0f, 11
                        )
                        // The icon and the text column in the ad row sit 8 units apart and are
                        // vertically centered.
                        val adRowPolicy: MeasurePolicy = RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.spacedBy(smallGap), centerVertically, composerImpl, 54)
                        val adRowHash = composerImpl.compoundKeyHash
                        val adRowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                        val adRowMaterialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, adRowModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        app.compat.RuntimeShim.setNode(composerImpl, adRowPolicy, setPolicy)
                        app.compat.RuntimeShim.setNode(composerImpl, adRowLocals, setLocals)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != adRowHash) {
                            app.compat.DrawOutlineShim.setCompoundKeyHash(adRowHash, composerImpl, adRowHash, setHash)
                        }
                        app.compat.RuntimeShim.setNode(composerImpl, adRowMaterialized, setModifier)
                        // A 32 unit box with 4 units of inner padding leaves 24 units for the ad
                        // icon.
                        val adIconSized = app.compat.SizeModifierShim.size(modifier, 32f)
                        val tinyGap = 4f
                        val adIconModifier = app.compat.PaddingModifierShim.paddingAll(adIconSized, tinyGap)
                        val adIcon = app.compat.PainterViewModelShim.painterResource(composerImpl, 2131230805)
                        // White is kept as the packed Long form of Color.White, matching what the
                        // icon and text helpers receive in this file.
                        val white = Color.White.value.toLong()
                        // iconPainter tints the ad drawable with the white color.
                        MaterialIconShim.iconPainter(adIcon, null, adIconModifier, white, composerImpl, 3504, 0)
                        // The ad texts stack start-aligned 4 units apart, title first and optional
                        // subtitle second.
                        val adTextPolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedBy(tinyGap), androidx.compose.ui.Alignment.Companion.Start, composerImpl, 6)
                        val adTextHash = composerImpl.compoundKeyHash
                        val adTextLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                        val adTextMaterialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, modifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        app.compat.RuntimeShim.setNode(composerImpl, adTextPolicy, setPolicy)
                        app.compat.RuntimeShim.setNode(composerImpl, adTextLocals, setLocals)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != adTextHash) {
                            app.compat.DrawOutlineShim.setCompoundKeyHash(adTextHash, composerImpl, adTextHash, setHash)
                        }
                        app.compat.RuntimeShim.setNode(composerImpl, adTextMaterialized, setModifier)
                        // The title always shows once the ad button exists; only the subtitle
                        // depends on the label's content.
                        MaterialTextShim.text(
                            "AD Unlock", modifier, white, app.compat.MergedWidgetShim.sp(14), null, boldWeight, null, 0L, null, null,
                            app.compat.MergedWidgetShim.sp(14), 0, false, 0, 0, null, null, composerImpl, 200118, 6, 130000
                        )
                        // A blank label is turned into null here, so for example "  " skips the
                        // subtitle while the button itself still shows.
                        if (adLabel.isBlank()) {
                            adLabel = null
                        }
                        // A group around the conditional subtitle keeps the slot layout stable
                        // whether or not the text is emitted.
                        composerImpl.startReplaceGroup(2144932602)
                        if (adLabel != null) {
                            // The subtitle is drawn at 10 units with the helper's defaults for
                            // color, modifier and weight.
                            MaterialTextShim.text(
                                adLabel, null, 0L, app.compat.MergedWidgetShim.sp(10), null, null, null, 0L, null, null, app.compat.MergedWidgetShim.sp(10), 0,
                                false, 0, 0, null, null, composerImpl, 3072, 6, 130038
                            )
                        }
                        composerImpl.endReplaceGroup()
                        // The first endNode closes the text column, and the next one closes the ad
                        // row.
                        composerImpl.endNode()
                        composerImpl.endNode()
                        // The count is read after the row is closed, so the badge becomes a later
                        // child of the ad box and is drawn on top of the button.
                        val adCountValue = adCount.invoke()
                        // Badge is shown only for a positive count
                        val adBadgeCount = (if ((adCountValue as Number).toInt() <= 0) null else adCountValue) as Int?
                        composerImpl.startReplaceGroup(1346817065)
                        // The count value must be a positive number to reach this point. For
                        // example, 0 or -2 becomes null and no badge is shown, while 3 produces a
                        // badge.
                        if (adBadgeCount != null) {
                            val count = adBadgeCount.toInt()
                            // The badge is pinned TopEnd inside the box and shifted 10 units right
                            // and 10 up, so it overhangs the button's corner.
                            val badgeClipped = app.compat.AnimatedContentClipShim.clip(
                                boxScope.alignModifier(app.compat.PaddingModifierShim.offset(modifier, 10f, -10f), topEnd),
                                app.compat.RoundedCornerShapeShim.circleShape()
                            )
                            // These two stops are the same constants as the paid button's
                            // gradient, while the paid badge reuses the ad button's colors.
                            val badgeColor1 = GraphicsStaticsShim.color(4287973357L)
                            val badgeStop1 = Color(badgeColor1.toULong())
                            val badgeColor2 = GraphicsStaticsShim.color(4285739499L)
                            val badgeModifier = app.compat.PaddingModifierShim.paddingSymmetric(
                                app.compat.OutlinedBackgroundAndFactoryShim.horizontalGradientBackground(
                                    arrayOf(badgeStop1, Color(badgeColor2.toULong())), badgeClipped, null, 0.0f, 6
                                ),
                                smallGap, tinyGap
                            )
                            // The badge text comes from DrawOutlineShim.concat, applied to the
                            // count and the "GET " prefix.
                            val badgeText = app.compat.DrawOutlineShim.concat(count, "GET ")
                            val badgeFontSize = app.compat.MergedWidgetShim.sp(10)
                            val badgeLineHeight = app.compat.MergedWidgetShim.sp(10)
                            MaterialTextShim.text(
                                badgeText, badgeModifier, white, badgeFontSize, null, boldWeight, null, 0L, null,
                                androidx.compose.ui.text.style.TextAlign.Center, badgeLineHeight, 0, false, 0, 0, null, null, composerImpl, 200064, 6, 129488
                            )
                        }
                        // This closes the badge group, and the following endNode closes the ad
                        // box.
                        composerImpl.endReplaceGroup()
                        composerImpl.endNode()
                    }
                    // This closes the ad group on both paths, whether or not the label was null,
                    // so the later slots line up the same way.
                    composerImpl.endReplaceGroup()

                    // Paid unlock button
                    val paidBoxModifier = rowScope.weightModifier(modifier, 1.0f, true)
                    // The paid box is composed unconditionally and takes a weight of 1 like the ad
                    // box.
                    val paidBoxPolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(topStart, false)
                    val paidBoxHash = composerImpl.compoundKeyHash
                    val paidBoxLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val paidBoxMaterialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, paidBoxModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, paidBoxPolicy, setPolicy)
                    app.compat.RuntimeShim.setNode(composerImpl, paidBoxLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != paidBoxHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(paidBoxHash, composerImpl, paidBoxHash, setHash)
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, paidBoxMaterialized, setModifier)
                    val paidClipped = app.compat.AnimatedContentClipShim.clip(
                        app.compat.SizeModifierShim.fillMaxWidth(modifier, 1.0f), app.compat.RoundedCornerShapeShim.circleShape()
                    )
                    // The paid button uses a two-stop horizontal gradient whose constants match
                    // the ad badge's colors.
                    val paidColor1 = GraphicsStaticsShim.color(4287973357L)
                    val paidStop1 = Color(paidColor1.toULong())
                    val paidColor2 = GraphicsStaticsShim.color(4285739499L)
                    val paidBackground = app.compat.OutlinedBackgroundAndFactoryShim.horizontalGradientBackground(
                        arrayOf(paidStop1, Color(paidColor2.toULong())), paidClipped, null, 0.0f, 6
                    )
                    // A separate group holds the paid click wrapper's remembered slot.
                    composerImpl.startReplaceGroup(-419714084)
                    // thirdExtra is the paid count function; it keys the wrapper and is later read
                    // for the badge.
                    val paidCount = thirdExtra as Function0<*>
                    // Non-short-circuit or makes both changed checks run on every pass, as for the
                    // ad button.
                    val paidChanged = composerImpl.changed(paidCount) or composerImpl.changed(secondCallback)
                    var paidRemembered = composerImpl.rememberedValue()
                    if (paidChanged || paidRemembered === empty) {
                        // The wrapper combines the paid count function and secondCallback with tag
                        // 1.
                        paidRemembered = ButtonLambda(paidCount, secondCallback, 1)
                        composerImpl.updateRememberedValue(paidRemembered)
                    }
                    val paidClick = paidRemembered as () -> Unit
                    composerImpl.endReplaceGroup()
                    // The paid button has mediumGap on both padding values, then a further
                    // smallGap added through paddingSides.
                    val paidRowModifier = app.compat.PaddingModifierShim.paddingSides(
                        app.compat.PaddingModifierShim.paddingSymmetric(
                            app.compat.BackgroundClickableShim.clickable(paidBackground, false, null, paidClick, 7), mediumGap, mediumGap
                        ),
                        0.0f, 0.0f, smallGap, 0.0f, 11
                    )
                    val paidRowPolicy: MeasurePolicy = RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.spacedBy(smallGap), centerVertically, composerImpl, 54)
                    val paidRowHash = composerImpl.compoundKeyHash
                    val paidRowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val paidRowMaterialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, paidRowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, paidRowPolicy, setPolicy)
                    app.compat.RuntimeShim.setNode(composerImpl, paidRowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != paidRowHash) {
                        app.compat.DrawOutlineShim.setCompoundKeyHash(paidRowHash, composerImpl, paidRowHash, setHash)
                    }
                    app.compat.RuntimeShim.setNode(composerImpl, paidRowMaterialized, setModifier)
                    // The paid icon keeps the full 28 units with no inner padding, unlike the
                    // premium icon.
                    val paidIconModifier = app.compat.SizeModifierShim.size(modifier, iconSize)
                    app.compat.MergedWidgetShim.image(
                        app.compat.PainterViewModelShim.painterResource(composerImpl, 2131230828), null, paidIconModifier, null, null, 0.0f, null,
                        composerImpl, 432, 120
                    )
                    // The label is whatever fourthExtra returns, rendered through string
                    // interpolation. For example, 5 gives "5 Unlock", and null gives "null
                    // Unlock".
                    val paidLabel = "${(fourthExtra as Function0<*>).invoke()} Unlock"
                    // This is a new white value local to the paid section, since the earlier one
                    // was scoped inside the ad branch.
                    val white = Color.White.value.toLong()
                    MaterialTextShim.text(
                        paidLabel, modifier, white, app.compat.MergedWidgetShim.sp(14), null, boldWeight, null, 0L, null, null,
                        app.compat.MergedWidgetShim.sp(14), 0, false, 0, 0, null, null, composerImpl, 200112, 6, 130000
                    )
                    // Closes the paid row, leaving the paid box open so the badge can be layered
                    // over it.
                    composerImpl.endNode()
                    // As with the ad badge, a count of zero or less suppresses the paid badge.
                    val paidCountValue = paidCount.invoke()
                    val paidBadgeCount = (if ((paidCountValue as Number).toInt() <= 0) null else paidCountValue) as Int?
                    composerImpl.startReplaceGroup(-419668205)
                    // This block is the same as the ad badge apart from its gradient colors.
                    if (paidBadgeCount != null) {
                        val count = paidBadgeCount.toInt()
                        // The badge is offset 10 units right and 10 up from the box's top-end
                        // corner.
                        val badgeClipped = app.compat.AnimatedContentClipShim.clip(
                            boxScope.alignModifier(app.compat.PaddingModifierShim.offset(modifier, 10f, -10f), topEnd),
                            app.compat.RoundedCornerShapeShim.circleShape()
                        )
                        // These are the same two constants as the ad button's gradient.
                        val badgeColor1 = GraphicsStaticsShim.color(4294398593L)
                        val badgeStop1 = Color(badgeColor1.toULong())
                        val badgeColor2 = GraphicsStaticsShim.color(4294602289L)
                        val badgeModifier = app.compat.PaddingModifierShim.paddingSymmetric(
                            app.compat.OutlinedBackgroundAndFactoryShim.horizontalGradientBackground(
                                arrayOf(badgeStop1, Color(badgeColor2.toULong())), badgeClipped, null, 0.0f, 6
                            ),
                            smallGap, 4f
                        )
                        // The badge text comes from concat of the count and "GET ", as in the ad
                        // badge.
                        val badgeText = app.compat.DrawOutlineShim.concat(count, "GET ")
                        val badgeFontSize = app.compat.MergedWidgetShim.sp(10)
                        val badgeLineHeight = app.compat.MergedWidgetShim.sp(10)
                        MaterialTextShim.text(
                            badgeText, badgeModifier, white, badgeFontSize, null, boldWeight, null, 0L, null,
                            androidx.compose.ui.text.style.TextAlign.Center, badgeLineHeight, 0, false, 0, 0, null, null, composerImpl, 200064, 6, 129488
                        )
                    }
                    // Closes the paid badge group on both paths.
                    composerImpl.endReplaceGroup()
                    // The five endNode calls close, in order, the paid box, the unlock row, the
                    // buttons column, the centered column and the outer box.
                    composerImpl.endNode()
                    composerImpl.endNode()
                    composerImpl.endNode()
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
                // The panel branch returns Unit whether it composed or skipped.
                return Unit
            }
            else -> {
                // Message branch: every mode other than 0 arrives here and expects the fields
                // stored by the IMessage constructor.
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier.Companion
                    // This cast fails if a panel-mode instance ever reaches this branch.
                    val message = subject as IMessage
                    // The negation of isSelf is passed to MessageRow as its second argument.
                    val fromOther = !message.isSelf
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // Each of the three wrappers gets its own keyed group, so their remembered
                    // slots never collide.
                    composerImpl.startReplaceGroup(1645540310)
                    val handler = primaryAction as Function1<*, *>
                    // The wrapper is rebuilt when either the handler or the message instance
                    // changes; a new message object yields a new wrapper even if its content is
                    // equal.
                    val clickChanged = composerImpl.changed(handler) or composerImpl.changed(message)
                    var clickRemembered = composerImpl.rememberedValue()
                    if (clickChanged || clickRemembered === empty) {
                        // The wrapper is a DeferredAction built from 9, the handler and the
                        // message.
                        clickRemembered = app.ui.main.DeferredAction(9, handler, message)
                        composerImpl.updateRememberedValue(clickRemembered)
                    }
                    val onClick = clickRemembered as Function0<*>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(1645537939)
                    // Non-short-circuit or keeps both changed calls running on every pass.
                    val firstChanged = composerImpl.changed(firstCallback) or composerImpl.changed(message)
                    var firstRemembered = composerImpl.rememberedValue()
                    if (firstChanged || firstRemembered === empty) {
                        // The wrapper binds firstCallback to this message with tag 0.
                        firstRemembered = MessageCallback(firstCallback, message, 0)
                        composerImpl.updateRememberedValue(firstRemembered)
                    }
                    val onFirst = firstRemembered as Function0<*>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(1645542734)
                    // Same pattern as the first wrapper, but keyed on secondCallback.
                    val secondChanged = composerImpl.changed(secondCallback) or composerImpl.changed(message)
                    var secondRemembered = composerImpl.rememberedValue()
                    if (secondChanged || secondRemembered === empty) {
                        // The wrapper binds secondCallback to this message with tag 1.
                        secondRemembered = MessageCallback(secondCallback, message, 1)
                        composerImpl.updateRememberedValue(secondRemembered)
                    }
                    val onSecond = secondRemembered as Function0<*>
                    composerImpl.endReplaceGroup()
                    // The remaining fields are cast back to their message-mode types; a mismatch
                    // throws ClassCastException here, before anything is drawn.
                    val platformValue = thirdExtra as ClipboardManager
                    val lastCallback = fourthExtra as Function1<*, *>
                    val contentCallback = firstExtra as Function1<*, *>
                    val feedbackValue = secondExtra as androidx.compose.ui.hapticfeedback.HapticFeedback
                    // The bubble body is a remembered composable lambda under a fixed key that
                    // wraps MessageBubbleContent. It receives the message, the content callback,
                    // secondCallback, haptics, the clipboard, the last callback and 1.
                    ChatComposables.MessageRow(
                        modifier, fromOther, onClick, onFirst, onSecond,
                        app.compat.ComposableLambdaShim.rememberComposableLambda(
                            -971289721,
                            MessageBubbleContent(
                                message, contentCallback, secondCallback, feedbackValue, platformValue, lastCallback, 1
                            ),
                            composerImpl
                        ),
                        composerImpl, 196614
                    )
                }
                // The message branch returns Unit on both the skip path and the compose path.
                return Unit
            }
        }
    }

    /**
     * Panel-mode constructor. The parameter order does not follow field order: the ad label, ad
     * count, firstCallback, paid count, secondCallback and paid label source arrive in that
     * sequence, and callers must match it.
     */
    constructor(
        image: coil3.request.ImageRequest,
        primaryAction: Function0<*>,
        firstExtra: Function0<*>,
        secondExtra: Function0<*>,
        firstCallback: Function1<*, *>,
        thirdExtra: Function0<*>,
        secondCallback: Function1<*, *>,
        fourthExtra: Function0<*>,
    ) {
        // A value of 0 routes invoke to the panel branch; the IMessage constructor writes 1.
        mode = 0
        // The image request stored here is cast back in the panel branch and drawn behind the
        // buttons.
        subject = image
        this.primaryAction = primaryAction
        this.firstExtra = firstExtra
        this.secondExtra = secondExtra
        this.firstCallback = firstCallback
        this.thirdExtra = thirdExtra
        this.secondCallback = secondCallback
        this.fourthExtra = fourthExtra
    }
}
