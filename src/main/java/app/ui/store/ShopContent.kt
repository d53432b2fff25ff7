/*
 * Draws a shop panel through low-level Compose node calls. A full-width column that animates its
 * size holds a header row with the title and a 96-unit icon, a spaced column of three purchase
 * cards, a thin divider, and a footer row with a clickable balance group and a gradient Recharge
 * button. A remembered MutableState string, starting as "premium", records which card is selected,
 * and each card's remembered click handler is built from that state and the matching callback.
 * Every startReusableNode is paired with an endNode in nesting order.
 */
package app.ui.store

import androidx.compose.animation.animateContentSize
import androidx.compose.material.Colors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment.Companion
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.compat.ArrangementShim
import app.compat.BackgroundClickableShim
import app.compat.ColumnMeasurePolicyShim
import app.compat.ComposeUiNodeShim
import app.compat.ComposedModifierShim
import app.compat.DrawOutlineShim
import app.compat.GraphicsStaticsShim
import app.compat.MaterialIconShim
import app.compat.MaterialLocalColorsShim
import app.compat.MaterialTextShim
import app.compat.MergedWidgetShim
import app.compat.PaddingModifierShim
import app.compat.PainterViewModelShim
import app.compat.RoundedCornerShapeShim
import app.compat.RowMeasurePolicyShim
import app.compat.RowScopeShim
import app.compat.RuntimeShim
import app.compat.SizeModifierShim
import app.compat.SpacerAndInsetsShim
import app.compat.AnimatedContentClipShim

/**
 * Holds the content of two screens: variant 0 draws the shop panel with the purchase options,
 * the balance row and the recharge button; variant 1 draws the full screen effect with its
 * slots and the animated overlay.
 */
class ShopContent : Function3<Any?, Any?, Any?, Any?> {
	/**
	 * Set to 0 by the only constructor; invoke throws IllegalArgumentException for any other
	 * value.
	 */
	val variant: Int
	/**
	 * coinsText, adText, balanceText and title are invoked on every composition and cast to
	 * String, so a provider that returns another type fails with ClassCastException while drawing.
	 */
	val coinsText: Function<*>
	val title: Function0<*>
	val onCoinsClick: Function<*>
	val adText: Function<*>
	val onAdClick: Function<*>
	val coinsAction: Function<*>
	val adAction: Function<*>
	val onBalanceClick: Function<*>
	/**
	 * Cast to () -> Unit when the Recharge button's clickable modifier is built.
	 */
	val onRechargeClick: Any
	val balanceText: Any
	val onPremiumClick: Function0<*>
	/**
	 * Stored as Any and cast to Painter for the header icon.
	 */
	val icon: Any

	/**
	 * p2 carries the Composer and p3 carries the changed flags as a Number.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		when (variant) {
			0 -> {
				val composer = p2 as Composer
				val changed = (p3 as Number).toInt()
				// Skips only when, of bits 0 and 4, just bit 4 is set and the composer reports
				// skipping: flags 16 give 16 and skip, while flags 17 give 17 and draw again.
				if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
					composer.skipToGroupEnd()
				} else {
					val modifierCompanion = androidx.compose.ui.Modifier.Companion
					// animateContentSize sits before fillMaxWidth, so changes in the column's
					// height are animated while its width follows the parent.
					val columnModifier = SizeModifierShim.fillMaxWidth(modifierCompanion.animateContentSize(), 1.0f)
					val columnPolicy = ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.top, Companion.Start, composer, 0)
					val composerImpl = composer as androidx.compose.runtime.Composer
					val columnHash = composerImpl.compoundKeyHash
					val columnLocals = composerImpl.currentCompositionLocalMap
					val columnMaterialized = ComposedModifierShim.materializeModifier(composer, columnModifier)
					val nodeConstructor = ComposeUiNodeShim.constructor
					// Each node follows the same sequence: reuse or create the layout node, set
					// its measure policy and composition locals, update the key hash when needed,
					// then set the materialized modifier; the matching endNode comes after its
					// children.
					composerImpl.startReusableNode()
					if (composerImpl.inserting) {
						composerImpl.createNode(nodeConstructor)
					} else {
						composerImpl.useNode()
					}
					val setMeasurePolicy = ComposeUiNodeShim.setMeasurePolicy
					app.compat.RuntimeShim.setNode(composer, columnPolicy, setMeasurePolicy)
					val setLocals = ComposeUiNodeShim.setResolvedCompositionLocals
					app.compat.RuntimeShim.setNode(composer, columnLocals, setLocals)
					val setKeyHash = ComposeUiNodeShim.setCompositeKeyHash
					// The key hash is written only on first insertion or when the remembered value
					// differs, so an unchanged position skips the write on recomposition.
					if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
						DrawOutlineShim.setCompoundKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
					}
					val setModifier = ComposeUiNodeShim.setModifier
					app.compat.RuntimeShim.setNode(composer, columnMaterialized, setModifier)

					// header row: title and icon
					val headerWidth = SizeModifierShim.fillMaxWidth(modifierCompanion, 1.0f)
					// 16 serves as horizontal padding for the header, options and footer, and also
					// as vertical padding for the options column.
					val horizontalPadding = 16f
					val headerPadded = PaddingModifierShim.paddingSymmetric(headerWidth, horizontalPadding, 0.0f, 2)
					// 8 is reused as the header's top padding and as the corner radius of the
					// clickable balance group.
					val cornerRadius = 8f
					val headerModifier = PaddingModifierShim.paddingSides(headerPadded, 0.0f, cornerRadius, 0.0f, 0.0f, 13)
					val centerVertically = Companion.CenterVertically
					val headerPolicy = RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.start, centerVertically, composer, 48)
					val headerHash = composerImpl.compoundKeyHash
					val headerLocals = composerImpl.currentCompositionLocalMap
					val headerMaterialized = ComposedModifierShim.materializeModifier(composer, headerModifier)
					composerImpl.startReusableNode()
					if (composerImpl.inserting) {
						composerImpl.createNode(nodeConstructor)
					} else {
						composerImpl.useNode()
					}
					app.compat.RuntimeShim.setNode(composer, headerPolicy, setMeasurePolicy)
					app.compat.RuntimeShim.setNode(composer, headerLocals, setLocals)
					if (composerImpl.inserting || composerImpl.rememberedValue() != headerHash) {
						DrawOutlineShim.setCompoundKeyHash(headerHash, composerImpl, headerHash, setKeyHash)
					}
					app.compat.RuntimeShim.setNode(composer, headerMaterialized, setModifier)
					val titleWeighted = app.compat.RowScopeShim.INSTANCE.weightModifier(modifierCompanion, 1.0f, true)
					// 10 is the title's bottom padding and also the Recharge button's vertical
					// padding.
					val bottomPadding = 10f
					val titleModifier = PaddingModifierShim.paddingSides(titleWeighted, 0.0f, 22f, 0.0f, bottomPadding, 5)
					val titleSize = MergedWidgetShim.sp(24)
					val localColorScheme = app.compat.MaterialLocalColorsShim.localColors
					// The color is read from the current Material Colors during composition, so a
					// theme change updates the title.
					val titleColor = (composerImpl.consume(localColorScheme) as Colors).onBackground.value.toLong()
					val titleLineHeight = MergedWidgetShim.sp(30)
					val titleWeight = FontWeight.SemiBold
					MaterialTextShim.text(title.invoke() as String, titleModifier, titleColor, titleSize, null, titleWeight, null, 0L, null, TextAlign.Start, titleLineHeight, 0, false,
						0, 0, null, null, composer, 199680, 6, 129488)
					val iconSize = SizeModifierShim.size(modifierCompanion, 96f)
					// 1 is both the icon's padding and the divider's height.
					val lineWidth = 1f
					val iconModifier = PaddingModifierShim.paddingAll(iconSize, lineWidth)
					val iconTint = Color.Unspecified.value.toLong()
					// Color.Unspecified as tint leaves the painter's own colors untouched.
					MaterialIconShim.iconPainter(icon as Painter, null, iconModifier, iconTint, composer, 3504, 0)

					// ends the header row and reads the remembered selection
					var selection = RuntimeShim.endAndRemember(composerImpl, true, -1405821996)
					// Empty marks a slot with no remembered value yet, so the state below is
					// created only on the first composition of this position.
					val empty = androidx.compose.runtime.Composer.Companion.Empty
					if (selection == empty) {
						// Under structural equality, writing an equal string does not trigger
						// recomposition.
						selection = mutableStateOf<Any?>("premium", structuralEqualityPolicy())
						composerImpl.updateRememberedValue(selection)
					}
					val selectedOption = selection as MutableState<Any?>
					composerImpl.endReplaceGroup()

					// purchase options
					val optionsModifier = PaddingModifierShim.paddingSymmetric(modifierCompanion, horizontalPadding, horizontalPadding)
					// 12 sets the gap between option cards, the footer's vertical padding and the
					// gap inside the balance group.
					val spacing = 12f
					val optionsPolicy = ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spacedBy(spacing), Companion.CenterHorizontally, composer, 54)
					val optionsHash = composerImpl.compoundKeyHash
					val optionsLocals = composerImpl.currentCompositionLocalMap
					val optionsMaterialized = ComposedModifierShim.materializeModifier(composer, optionsModifier)
					composerImpl.startReusableNode()
					if (composerImpl.inserting) {
						composerImpl.createNode(nodeConstructor)
					} else {
						composerImpl.useNode()
					}
					app.compat.RuntimeShim.setNode(composer, optionsPolicy, setMeasurePolicy)
					app.compat.RuntimeShim.setNode(composer, optionsLocals, setLocals)
					if (composerImpl.inserting || composerImpl.rememberedValue() != optionsHash) {
						DrawOutlineShim.setCompoundKeyHash(optionsHash, composerImpl, optionsHash, setKeyHash)
					}
					app.compat.RuntimeShim.setNode(composer, optionsMaterialized, setModifier)
					// A card is shown as selected only when the state equals its string:
					// "premium", "coins" or "advt".
					val premiumSelected = selectedOption.value == "premium"
					val premiumPainter = PainterViewModelShim.painterResource(composer, 2131230986)
					composerImpl.startReplaceableGroup(3998137)
					val premiumClick = onPremiumClick
					// The handler is rebuilt only when the composer reports a different
					// onPremiumClick or nothing is remembered; otherwise the remembered object is
					// reused. The coins and ad handlers repeat this in their own groups.
					val premiumChanged = composerImpl.changed(premiumClick)
					var premiumAction = composerImpl.rememberedValue()
					if (premiumChanged || premiumAction == empty) {
						premiumAction = OptionSelect(selectedOption, premiumClick, 0)
						composerImpl.updateRememberedValue(premiumAction)
					}
					val onPremiumSelect = premiumAction as Function0<*>
					composerImpl.endReplaceGroup()
					PurchaseCards.PurchaseCard(null, "Premium", "All Character Unlimited", premiumPainter, premiumSelected, 0.0f, null, null,
						onPremiumSelect, composer, 432, 225)
					val coinsTitle = (coinsText as Function0<*>).invoke() as String
					val coinsPainter = PainterViewModelShim.painterResource(composer, 2131231111)
					val coinsSelected = selectedOption.value == "coins"
					val noElevation = 0f
					val coinsTrailingAction = coinsAction as Function0<*>
					// The trailing slot wraps coinsAction in a composable lambda registered with a
					// fixed key; the ad card does the same with adAction.
					val coinsTrailing = app.compat.ComposableLambdaShim.rememberComposableLambda(1172360885, OptionAction(coinsTrailingAction, 0), composer)
					composerImpl.startReplaceableGroup(4011259)
					val coinsClick = onCoinsClick as Function0<*>
					val coinsChanged = composerImpl.changed(coinsClick)
					var coinsSelectAction = composerImpl.rememberedValue()
					if (coinsChanged || coinsSelectAction == empty) {
						coinsSelectAction = OptionSelect(selectedOption, coinsClick, 1)
						composerImpl.updateRememberedValue(coinsSelectAction)
					}
					val onCoinsSelect = coinsSelectAction as Function0<*>
					composerImpl.endReplaceGroup()
					PurchaseCards.PurchaseCard(null, null, coinsTitle, coinsPainter, coinsSelected, noElevation, coinsTrailing, null, onCoinsSelect, composer, 1769472, 131)
					val adTitle = (adText as Function0<*>).invoke() as String
					val adPainter = PainterViewModelShim.painterResource(composer, 2131230805)
					val adSelected = selectedOption.value == "advt"
					val adTrailingAction = adAction as Function0<*>
					val adTrailing = app.compat.ComposableLambdaShim.rememberComposableLambda(586218294, OptionAction(adTrailingAction, 1), composer)
					composerImpl.startReplaceableGroup(4084409)
					val adClick = onAdClick as Function0<*>
					val adChanged = composerImpl.changed(adClick)
					var adSelectAction = composerImpl.rememberedValue()
					if (adChanged || adSelectAction == empty) {
						adSelectAction = OptionSelect(selectedOption, adClick, 2)
						composerImpl.updateRememberedValue(adSelectAction)
					}
					val onAdSelect = adSelectAction as Function0<*>
					composerImpl.endReplaceGroup()
					PurchaseCards.PurchaseCard(null, null, adTitle, adPainter, adSelected, 0.0f, adTrailing, null, onAdSelect, composer, 1572864, 163)
					// Closes the options column started above, so the divider and footer become
					// children of the outer column.
					composerImpl.endNode()

					// divider line
					SpacerAndInsetsShim.spacer(composer,
						BackgroundClickableShim.background(SizeModifierShim.height(SizeModifierShim.fillMaxWidth(modifierCompanion,
							1.0f), lineWidth), Color((composerImpl.consume(localColorScheme) as Colors).onBackground.value).copy(alpha = 0.1f).value.toLong(), GraphicsStaticsShim.rectangleShape))

					// balance row with the recharge button
					val footerModifier = SizeModifierShim.wrapContentHeight(PaddingModifierShim.paddingSymmetric(SizeModifierShim.fillMaxWidth(modifierCompanion,
						1.0f), horizontalPadding, spacing))
					// spaceBetween places the balance group at the start edge and the Recharge
					// button at the end edge.
					val footerPolicy = RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.spaceBetween, centerVertically, composer, 54)
					val footerHash = composerImpl.compoundKeyHash
					val footerLocals = composerImpl.currentCompositionLocalMap
					val footerMaterialized = ComposedModifierShim.materializeModifier(composer, footerModifier)
					composerImpl.startReusableNode()
					if (composerImpl.inserting) {
						composerImpl.createNode(nodeConstructor)
					} else {
						composerImpl.useNode()
					}
					app.compat.RuntimeShim.setNode(composer, footerPolicy, setMeasurePolicy)
					app.compat.RuntimeShim.setNode(composer, footerLocals, setLocals)
					if (composerImpl.inserting || composerImpl.rememberedValue() != footerHash) {
						DrawOutlineShim.setCompoundKeyHash(footerHash, composerImpl, footerHash, setKeyHash)
					}
					app.compat.RuntimeShim.setNode(composer, footerMaterialized, setModifier)
					// Clipping comes before clickable, so the click indication is bounded by the
					// 8-unit rounded shape.
					val balanceModifier = BackgroundClickableShim.clickable(AnimatedContentClipShim.clip(modifierCompanion, RoundedCornerShapeShim.roundedCornerShape(cornerRadius)), false, null,
						onBalanceClick as () -> Unit, 7)
					val balancePolicy = RowMeasurePolicyShim.rowMeasurePolicy(app.compat.ArrangementShim.spacedBy(spacing), centerVertically, composer, 54)
					val balanceHash = composerImpl.compoundKeyHash
					val balanceLocals = composerImpl.currentCompositionLocalMap
					val balanceMaterialized = ComposedModifierShim.materializeModifier(composer, balanceModifier)
					composerImpl.startReusableNode()
					if (composerImpl.inserting) {
						composerImpl.createNode(nodeConstructor)
					} else {
						composerImpl.useNode()
					}
					app.compat.RuntimeShim.setNode(composer, balancePolicy, setMeasurePolicy)
					app.compat.RuntimeShim.setNode(composer, balanceLocals, setLocals)
					if (composerImpl.inserting || composerImpl.rememberedValue() != balanceHash) {
						DrawOutlineShim.setCompoundKeyHash(balanceHash, composerImpl, balanceHash, setKeyHash)
					}
					app.compat.RuntimeShim.setNode(composer, balanceMaterialized, setModifier)
					val balanceIconModifier = SizeModifierShim.size(modifierCompanion, 48f)
					// The 48-unit image leads the balance group, followed by the balance text.
					MergedWidgetShim.image(PainterViewModelShim.painterResource(composer, 2131230828), null, balanceIconModifier, null, null, 0.0f, null, composer, 432, 120)
					val balanceSize = MergedWidgetShim.sp(18)
					val balanceLineHeight = MergedWidgetShim.sp(18)
					val balanceColor = (composerImpl.consume(localColorScheme) as Colors).onBackground.value.toLong()
					val amountWeight = FontWeight.Bold
					MaterialTextShim.text((balanceText as Function0<*>).invoke() as String, modifierCompanion, balanceColor, balanceSize, null, amountWeight, null, 0L, null, null, balanceLineHeight, 0,
						false, 0, 0, null, null, composer, 199728, 6, 130000)
					// Ends the balance group, so the Recharge text that follows becomes the footer
					// row's second child.
					composerImpl.endNode()
					val buttonShape = AnimatedContentClipShim.clip(modifierCompanion, RoundedCornerShapeShim.circleShape())
					// The two colors form a left-to-right horizontal gradient behind the button.
					val gradientStart = GraphicsStaticsShim.color(4285739499L)
					val startColor = Color(gradientStart.toULong())
					val gradientEnd = GraphicsStaticsShim.color(4287973357L)
					// The order is: clip to a circle, paint the gradient, add the click handler,
					// then pad 20 horizontally and 10 vertically, so the padding lies inside the
					// clickable, painted area.
					val rechargeModifier = PaddingModifierShim.paddingSymmetric(BackgroundClickableShim.clickable(BackgroundClickableShim.backgroundBrush(buttonShape, Brush.horizontalGradient(listOf(startColor,
						Color(gradientEnd.toULong()))), null, 0.0f, 6), false, null, onRechargeClick as () -> Unit, 7), 20f, bottomPadding)
					val rechargeSize = MergedWidgetShim.sp(14)
					val rechargeLineHeight = MergedWidgetShim.sp(14)
					val buttonWeight = FontWeight.SemiBold
					MaterialTextShim.text("Recharge", rechargeModifier, (composerImpl.consume(localColorScheme) as Colors).onBackground.value.toLong(), rechargeSize, null, buttonWeight, null, 0L, null, null, rechargeLineHeight, 0,
						false, 0, 0, null, null, composer, 199686, 6, 130000)
					// The two endNode calls close the footer row and then the outer column, in the
					// reverse of the order in which they were started.
					composerImpl.endNode()
					composerImpl.endNode()
				}
				// Both the skip path and the drawn path return Unit.
				return Unit
			}
			else -> throw IllegalArgumentException("variant " + variant)
		}
	}

	/**
	 * Stores all twelve arguments and fixes variant 0, the only value invoke draws.
	 */
	constructor(
		title: Function0<*>,
		icon: Painter,
		onPremiumClick: Function0<*>,
		coinsText: Function0<*>,
		onCoinsClick: Function0<*>,
		adText: Function0<*>,
		onAdClick: Function0<*>,
		coinsAction: Function0<*>,
		adAction: Function0<*>,
		onBalanceClick: Function0<*>,
		onRechargeClick: Function0<*>,
		balanceText: Function0<*>
	) {
		variant = 0
		this.title = title
		this.icon = icon
		this.onPremiumClick = onPremiumClick
		this.coinsText = coinsText
		this.onCoinsClick = onCoinsClick
		this.adText = adText
		this.onAdClick = onAdClick
		this.coinsAction = coinsAction
		this.adAction = adAction
		this.onBalanceClick = onBalanceClick
		this.onRechargeClick = onRechargeClick
		this.balanceText = balanceText
	}
}
