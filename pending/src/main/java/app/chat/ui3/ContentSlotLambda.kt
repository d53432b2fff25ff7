/*
 * Renders one of two composable bodies chosen by caseIndex, which the public constructors fix: the
 * ImageRequest constructor sets 0 and the LayoutSpec constructor sets 1. Both store their
 * arguments in the same seven fields with different meanings, and invoke casts the fields back.
 * Case 0 emits a full-width box holding a fitted logo, a cropped async image, a fading overlay, an
 * optional corner button and a bottom column with title and subtitle over a remembered gradient
 * scrim. Case 1 remembers a SlotMeasurePolicy keyed on every slot input and hands it to a
 * subcompose layout.
 */
package app.chat.ui3

import app.animation2.AnimationDefaults
import app.brush.Brush
import app.brush.ColorValue
import app.collections.ArrayUtils
import app.compose.util.ComposeUiUtils
import app.controls.ActionButtons
import app.foundation.Arrangement
import app.foundation.BoxLayout
import app.foundation.ColumnLayout
import app.foundation.PaddingValues2
import app.graphics.GradientBrushes
import app.image.ImageRequest
import app.compat.AsyncImageShim
import app.layout.ContentScales
import app.layout.scaffold.SubcomposeMeasure
import app.material.TextHelper
import app.node.NodeSetters
import app.resources.PainterResources
import app.helpers.ComposeHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.internal.ComposableLambda
import app.slotlayout.SlotMeasurePolicy
import app.text.FontWeights
import app.ui.layout.Alignment
import app.ui.layout.ComposedModifierUtils
import app.ui.layout.ModifierCompanion
import app.unit.LayoutSpec
import app.compat.MergedWidgetShim
// caseIndex 0: image card with an optional corner button and a title/subtitle over a bottom scrim.
// caseIndex 1: subcompose layout built from the two content slots.
class ContentSlotLambda private constructor(
    val caseIndex: Int,
    val contentSlot: Any?,
    val enabledFlag: Boolean,
    val actionSlot: Function<*>?,
    val isActive: Boolean,
    val title: Any?,
    val subtitle: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * Case-1 constructor. mainSlot is stored in contentSlot, secondarySlot in actionSlot,
     * layoutSpec in title and content in subtitle, so the field names do not describe this case.
     */
    constructor(
        layoutSpec: LayoutSpec?,
        content: ComposableLambda?,
        mainSlot: Function2<*, *, *>?,
        secondarySlot: Function2<*, *, *>?,
        enabledFlag: Boolean,
        isActive: Boolean
    ) : this(1, mainSlot, enabledFlag, secondarySlot, isActive, layoutSpec, content)

    /**
     * Case-0 constructor. image is stored in contentSlot and onAction in actionSlot, which is why
     * invoke casts these fields to ImageRequest and Function0.
     */
    constructor(
        image: ImageRequest?,
        enabledFlag: Boolean,
        onAction: Function0<*>?,
        isActive: Boolean,
        title: String?,
        subtitle: String?
    ) : this(0, image, enabledFlag, onAction, isActive, title, subtitle)

    override fun invoke(composer: Composer, flags: Int) {
        // The composer returns this sentinel for a slot that holds no remembered value yet. Both
        // branches compare against it to decide whether to build a fresh value and store it.
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        when (caseIndex) {
            0 -> {
                // When the low two flag bits equal 2 and the composer is skipping, the whole body
                // is skipped and the previous output is kept.
                if ((flags and 3) == 2 && (composer as androidx.compose.runtime.Composer).isSkipping()) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val modifierCompanion = ModifierCompanion.INSTANCE
                    val boxModifier = app.compat.SizeModifierShim.fillMaxWidth(modifierCompanion, 1.0f)
                    val topStart = Alignment.topStart
                    val boxPolicy = BoxLayout.measurePolicy(topStart, false)
                    val impl = composer as androidx.compose.runtime.Composer
                    // The key hash and the composition-local map are read before the node starts,
                    // so the node is tagged with this call site's values.
                    val boxKeyHash = impl.compoundKeyHash
                    val boxLocals = impl.currentCompositionLocalMap
                    val boxMaterialized = ComposedModifierUtils.materialize(composer, boxModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    // This opens the box node. On first composition (inserting) a node is made
                    // from the factory, and later passes reuse the existing one. The matching
                    // close is the second of the two endNode calls at the end.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposeHelpers.update(composer, boxPolicy, setMeasurePolicy)
                    val setCompositionLocals = NodeSetters.setCompositionLocals
                    ComposeHelpers.update(composer, boxLocals, setCompositionLocals)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written on insertion or when the stored hash differs from
                    // the current one, so an unchanged hash is not written again on each
                    // recomposition.
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        ComposeUiUtils.updateCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeHelpers.update(composer, boxMaterialized, setModifier)
                    val boxScope = app.compat.BoxScopeShim.INSTANCE
                    // The logo takes 45% of the box width, is centred, and uses Fit scaling. It is
                    // emitted before the async image.
                    val logoModifier = boxScope.alignModifier(app.compat.SizeModifierShim.fillMaxWidth(modifierCompanion, 0.45f), Alignment.center)
                    val fit = ContentScales.fit
                    app.compat.MergedWidgetShim.image(PainterResources.painterResource(composer, 2131230820), null, logoModifier, null, fit, 0.0f, null, composer, 24624, 104)
                    // The image modifier applies aspect ratio 0.6 and then fills the max size.
                    // With Compose's width-to-height meaning, a 300-wide slot gives a height of
                    // 500.
                    val imageModifier = app.compat.PaddingModifierShim.aspectRatio(modifierCompanion, 0.6f)
                        .then(app.compat.SizeModifierShim.fillMaxSize)
                    val crop = ContentScales.crop
                    app.compat.AsyncImageShim.asyncImage(contentSlot as ImageRequest?, null, imageModifier, null, crop, null, composer, 1573296, 1976)
                    val overlayModifier = boxScope.alignModifier(modifierCompanion, topStart)
                    // The overlay fades in and out as enabledFlag flips. Its content is the shared
                    // overlayContent singleton, aligned top-start.
                    val exit = AnimationDefaults.fadeOut(null, 3)
                    val enter = AnimationDefaults.fadeIn(null, 3)
                    val overlayContent = ComposableSingletons.overlayContent
                    app.compat.AnimatedVisibilityShim.animatedVisibility(enabledFlag, overlayModifier, enter, exit, null, overlayContent, composer, 200064, 16)
                    // This replace group surrounds the optional button and the scrim lookup, so
                    // the button appearing or disappearing when actionSlot is null does not shift
                    // the slot that holds the remembered brush. It closes once the brush is
                    // resolved.
                    impl.startReplaceGroup(945107765)
                    val onAction = actionSlot as Function0<*>?
                    if (onAction != null) {
                        val buttonModifier = boxScope.alignModifier(modifierCompanion, Alignment.topEnd)
                        val outer = 12f
                        val inner = 10f
                        // `outer` goes to the first and fourth PaddingValues2 entries and `inner`
                        // to the second and third, giving 12, 10, 10, 12.
                        val buttonPadding = PaddingValues2(outer, inner, inner, outer)
                        ActionButtons.cornerButton(buttonModifier, isActive, 20f, buttonPadding, onAction, composer, 384)
                    }
                    // Bottom scrim brush, remembered across recompositions.
                    var scrim = app.compat.OutlinedKoinAndGroupShim.nextReplaceGroupRememberedValue(impl, false, 945123583)
                    // The gradient is built only when the slot is empty, which is the first pass.
                    // Later passes reuse the stored brush, so its colour stops never change while
                    // this position stays in the composition.
                    if (scrim === empty) {
                        val transparent = ColorValue(ColorValue.transparent)
                        val black = ColorValue.black
                        val light = ColorValue(ColorValue.withAlpha(black, 0.35f))
                        val medium = ColorValue(ColorValue.withAlpha(black, 0.75f))
                        val dark = ColorValue.withAlpha(black, 0.9f)
                        // The gradient has four stops from top to bottom: transparent, then black
                        // at 0.35, 0.75 and 0.9 alpha, so the bottom is darkest behind the text.
                        val gradient = GradientBrushes.verticalGradient(ArrayUtils.of(arrayOf(transparent, light, medium, ColorValue(dark))), 0.0f, 0.0f, 14)
                        impl.updateRememberedValue(gradient)
                        scrim = gradient
                    }
                    val scrimBrush = scrim as Brush?
                    impl.endReplaceGroup()
                    // The background is applied before the padding. The scrim therefore covers the
                    // padded area as well as the text. The column is aligned bottom-centre and
                    // spans the full width.
                    val columnBase = app.compat.BackgroundClickableShim.backgroundBrush(
                        app.compat.SizeModifierShim.fillMaxWidth(boxScope.alignModifier(modifierCompanion, Alignment.bottomCenter), 1.0f),
                        scrimBrush, null, 0.0f, 6
                    )
                    val spacing = 8f
                    val columnModifier = app.compat.PaddingModifierShim.paddingSymmetric(
                        app.compat.PaddingModifierShim.paddingSides(columnBase, 0.0f, 32f, 0.0f, spacing, 5), spacing, 0.0f, 2
                    )
                    // Children are spaced 4 apart and aligned to the start.
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(4f), Alignment.start, composer, 6)
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnMaterialized = ComposedModifierUtils.materialize(composer, columnModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposeHelpers.update(composer, columnPolicy, setMeasurePolicy)
                    ComposeHelpers.update(composer, columnLocals, setCompositionLocals)
                    // This is the same conditional key-hash write as for the box, now for the
                    // column node.
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        ComposeUiUtils.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
                    }
                    ComposeHelpers.update(composer, columnMaterialized, setModifier)
                    val titleSize = app.compat.MergedWidgetShim.sp(14)
                    val titleLineHeight = app.compat.MergedWidgetShim.sp(14)
                    val white = ColorValue.white
                    val bold = FontWeights.bold
                    // The title is white, bold, 14sp, with a 14sp line height.
                    TextHelper.text(title as String?, null, white, titleSize, null, bold, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null,
                        composer, 200064, 6, 130002)
                    val subtitleSize = app.compat.MergedWidgetShim.sp(12)
                    val subtitleLineHeight = app.compat.MergedWidgetShim.sp(14)
                    val subtitleColor = ColorValue.withAlpha(white, 0.4f)
                    // The subtitle is 12sp white at 40% alpha, with a 14sp line height.
                    TextHelper.text(subtitle as String?, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, subtitleLineHeight, 2, false, 3, 0, null,
                        null, composer, 3456, 3126, 119794)
                    // These two closes must mirror the two startReusableNode calls in reverse
                    // order. The first closes the column and the second closes the outer box.
                    impl.endNode()
                    impl.endNode()
                }
            }
            else -> {
                // This is the same skip rule as case 0: low flag bits equal to 2 while skipping
                // reuse the previous output.
                if ((flags and 3) == 2 && (composer as androidx.compose.runtime.Composer).isSkipping()) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(212157159)
                    // Non-short-circuit `or` makes every changed() call run on every pass. Each
                    // call records its argument in the slot table, so short-circuiting would
                    // misalign those records on the next pass.
                    val slotsChanged = impl.changed(contentSlot as Function2<*, *, *>?) or impl.changed(actionSlot as Function2<*, *, *>?) or
                        impl.changed(title as LayoutSpec?) or impl.changed(enabledFlag) or impl.changed(isActive)
                    val content = subtitle as ComposableLambda?
                    val changed = impl.changed(content) or slotsChanged
                    var policy = impl.rememberedValue()
                    // A new policy is built when any of the six inputs changed or on first
                    // composition. Otherwise the stored instance is reused, so the subcompose
                    // layout sees a stable policy object.
                    if (changed || policy === empty) {
                        policy = SlotMeasurePolicy(
                            title as LayoutSpec?,
                            content,
                            contentSlot as Function2<*, *, *>?,
                            actionSlot as Function2<*, *, *>?,
                            enabledFlag,
                            isActive
                        )
                        impl.updateRememberedValue(policy)
                    }
                    val measurePolicy = policy as Function2<*, *, *>?
                    impl.endReplaceGroup()
                    // The subcompose layout measures its slots through the remembered policy.
                    SubcomposeMeasure.subcomposeLayout(null, measurePolicy, impl, 0, 1)
                }
            }
        }
    }
}
