package app.ui.store

import android.support.v4.media.GradientBackgrounds
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.AnimationModifierKt
import androidx.compose.foundation.Modifiers
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.work.PurchaseCards
import com.google.android.gms.internal.ads.ComposerSteps
import common.CommonUi
import components.Painters
import content.ContentSlot
import content.ScreenBody
import content.VisibilitySlot
import graphics.Color
import graphics.GraphicsKt
import helpers.UiHelpers
import lambda.ComposableLambdas
import app.compat.ArrangementShim
import layout.ColumnKt
import layout.LayoutHelpers
import layout.RowKt
import app.compat.RowScopeShim
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Colors
import app.compat.MaterialLocalColorsShim
import material.IconKt
import material.TextKt
import model.ScreenModel
import node.ComposeUiNodeCompanion
import painter.Painter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.MutableState
import runtime.RuntimeHelpers
import runtime.Sentinel
import shape.RoundedCorners
import style.TextAlign
import support.ComposeHelpers
import text.FontWeight
import transition.Transitions
import androidx.compose.ui.Alignment
import ui.ComposedModifiers
import androidx.compose.ui.Modifier

/**
 * Holds the content of two screens: variant 0 draws the shop panel with the purchase options,
 * the balance row and the recharge button; variant 1 draws the full screen effect with its
 * slots and the animated overlay.
 */
class ShopContent : Function3<Any?, Any?, Any?, Any?> {
	/**
	 * The twelve fields are shared by both variants; variant 1 stores its constructor arguments
	 * here under names that fit variant 0, so every read must cast to the type the variant stored.
	 */
	val variant: Int
	val coinsText: Function<*>
	val title: Function0<*>
	val onCoinsClick: Function<*>
	val adText: Function<*>
	val onAdClick: Function<*>
	val coinsAction: Function<*>
	val adAction: Function<*>
	val onBalanceClick: Function<*>
	val onRechargeClick: Any
	val balanceText: Any
	val onPremiumClick: Function0<*>
	val icon: Any

	constructor(
		effectContent: Function3<*, *, *, *>,
		visible: Function0<*>,
		firstContent: Function2<*, *, *>,
		secondContent: Function2<*, *, *>,
		headerContent: Function2<*, *, *>,
		bodyContent: Function2<*, *, *>,
		footerContent: Function2<*, *, *>,
		actionContent: Function2<*, *, *>,
		model: ScreenModel,
		listState: LazyListState,
		onAction: Function0<*>,
		overlayContent: Function2<*, *, *>
	) {
		// Field mapping for this variant: coinsText is the effect content, title the visibility
		// flag, onRechargeClick the model, balanceText the list state, icon the overlay.
		variant = 1
		coinsText = effectContent
		title = visible
		onCoinsClick = firstContent
		adText = secondContent
		onAdClick = headerContent
		coinsAction = bodyContent
		adAction = footerContent
		onBalanceClick = actionContent
		onRechargeClick = model
		balanceText = listState
		onPremiumClick = onAction
		icon = overlayContent
	}

	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		when (variant) {
			0 -> {
				val composer = p2 as Composer
				val changed = (p3 as Number).toInt()
				// Both change bits 0x01 and 0x10 tested: a value of 16 means the parameters did
				// not change, so when the composer is skipping the whole group is reused
				// unchanged.
				if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).isSkipping()) {
					composer.skipToGroupEnd()
				} else {
					val modifierCompanion = androidx.compose.ui.Modifier.Companion
					val columnModifier = SizeKt.fillMaxWidth(AnimationModifierKt.animateContentSize(modifierCompanion), 1.0f)
					val columnPolicy = ColumnKt.columnMeasurePolicy(app.compat.ArrangementShim.top, Companion.Start, composer, 0)
					val composerImpl = composer as androidx.compose.runtime.Composer
					val columnHash = composerImpl.compoundKeyHash
					val columnLocals = composerImpl.currentCompositionLocalMap
					val columnMaterialized = ComposedModifiers.materialize(composer, columnModifier)
					val nodeConstructor = ComposeUiNodeCompanion.constructor
					// Each layout node follows the same order: start a reusable node, create it
					// when inserting or reuse the existing one, then set measure policy, locals,
					// key hash and modifier.
					composerImpl.startReusableNode()
					if (composerImpl.inserting) {
						composerImpl.createNode(nodeConstructor)
					} else {
						composerImpl.useNode()
					}
					val setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy
					app.compat.RuntimeShim.setNode(composer, columnPolicy, setMeasurePolicy)
					val setLocals = ComposeUiNodeCompanion.setResolvedCompositionLocals
					app.compat.RuntimeShim.setNode(composer, columnLocals, setLocals)
					val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
					// The key hash is written only on insert or when it differs from the
					// remembered one, which avoids touching the node on every recomposition.
					if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
						ComposeHelpers.setCompositeKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
					}
					val setModifier = ComposeUiNodeCompanion.setModifier
					app.compat.RuntimeShim.setNode(composer, columnMaterialized, setModifier)

					// header row: title and icon
					val headerWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f)
					val horizontalPadding = 16f
					val headerPadded = PaddingKt.padding(headerWidth, horizontalPadding, 0.0f, 2)
					val cornerRadius = 8f
					// The mask 13 leaves only the top padding set, so the header gets 8 on top on
					// top of the 16 horizontal padding.
					val headerModifier = PaddingKt.padding(headerPadded, 0.0f, cornerRadius, 0.0f, 0.0f, 13)
					val centerVertically = Companion.CenterVertically
					val headerPolicy = RowKt.rowMeasurePolicy(app.compat.ArrangementShim.start, centerVertically, composer, 48)
					val headerHash = composerImpl.compoundKeyHash
					val headerLocals = composerImpl.currentCompositionLocalMap
					val headerMaterialized = ComposedModifiers.materialize(composer, headerModifier)
					composerImpl.startReusableNode()
					if (composerImpl.inserting) {
						composerImpl.createNode(nodeConstructor)
					} else {
						composerImpl.useNode()
					}
					app.compat.RuntimeShim.setNode(composer, headerPolicy, setMeasurePolicy)
					app.compat.RuntimeShim.setNode(composer, headerLocals, setLocals)
					if (composerImpl.inserting || composerImpl.rememberedValue() != headerHash) {
						ComposeHelpers.setCompositeKeyHash(headerHash, composerImpl, headerHash, setKeyHash)
					}
					app.compat.RuntimeShim.setNode(composer, headerMaterialized, setModifier)
					val titleWeighted = app.compat.RowScopeShim.INSTANCE.weight(modifierCompanion, 1.0f, true)
					val bottomPadding = 10f
					val titleModifier = PaddingKt.padding(titleWeighted, 0.0f, 22f, 0.0f, bottomPadding, 5)
					val titleSize = CommonUi.sp(24)
					val localColorScheme = app.compat.MaterialLocalColorsShim.localColors
					val titleColor = (composerImpl.consume(localColorScheme) as Colors).primaryTextColor()
					val titleLineHeight = CommonUi.sp(30)
					val titleWeight = FontWeight.titleWeight
					TextKt.Text(title.invoke() as String, titleModifier, titleColor, titleSize, null, titleWeight, null, 0L, null, TextAlign(5), titleLineHeight, 0, false,
						0, 0, null, null, composer, 199680, 6, 129488)
					val iconSize = SizeKt.size(modifierCompanion, 96f)
					val lineWidth = 1f
					val iconModifier = PaddingKt.padding(iconSize, lineWidth)
					val iconTint = Color.unspecified
					IconKt.Icon(icon as Painter, null, iconModifier, iconTint, composer, 3504, 0)

					// ends the header row and reads the remembered selection
					var selection = ComposerSteps.endAndRemember(composerImpl, true, -1405821996)
					val empty = androidx.compose.runtime.Composer.Companion.Empty
					// Only an empty slot creates new state; a remembered value is reused so the
					// selection is never reset by recomposition.
					if (selection == empty) {
						selection = RuntimeHelpers.mutableStateOf("premium", Sentinel.structuralEquality)
						composerImpl.updateRememberedValue(selection)
					}
					val selectedOption = selection as MutableState
					// This end closes the header row started above.
					composerImpl.endReplaceGroup()

					// purchase options
					val optionsModifier = PaddingKt.padding(modifierCompanion, horizontalPadding, horizontalPadding)
					val spacing = 12f
					val optionsPolicy = ColumnKt.columnMeasurePolicy(app.compat.ArrangementShim.spacedBy(spacing), Companion.CenterHorizontally, composer, 54)
					val optionsHash = composerImpl.compoundKeyHash
					val optionsLocals = composerImpl.currentCompositionLocalMap
					val optionsMaterialized = ComposedModifiers.materialize(composer, optionsModifier)
					composerImpl.startReusableNode()
					if (composerImpl.inserting) {
						composerImpl.createNode(nodeConstructor)
					} else {
						composerImpl.useNode()
					}
					app.compat.RuntimeShim.setNode(composer, optionsPolicy, setMeasurePolicy)
					app.compat.RuntimeShim.setNode(composer, optionsLocals, setLocals)
					if (composerImpl.inserting || composerImpl.rememberedValue() != optionsHash) {
						ComposeHelpers.setCompositeKeyHash(optionsHash, composerImpl, optionsHash, setKeyHash)
					}
					app.compat.RuntimeShim.setNode(composer, optionsMaterialized, setModifier)
					// Exactly one card is shown selected, because each card tests equality with a
					// different key.
					val premiumSelected = selectedOption.value == "premium"
					val premiumPainter = Painters.painterResource(composer, 2131230986)
					// Each click handler is rebuilt only when its callback changed or nothing is
					// remembered yet, so the card keeps the same lambda instance across
					// recompositions.
					composerImpl.startReplaceableGroup(3998137)
					val premiumClick = onPremiumClick
					val premiumChanged = composerImpl.changed(premiumClick)
					var premiumAction = composerImpl.rememberedValue()
					if (premiumChanged || premiumAction == empty) {
						// OptionSelect receives the shared selection state, the caller's callback
						// and an index that tells the options apart.
						premiumAction = OptionSelect(selectedOption, premiumClick, 0)
						composerImpl.updateRememberedValue(premiumAction)
					}
					val onPremiumSelect = premiumAction as Function0<*>
					composerImpl.endReplaceGroup()
					PurchaseCards.PurchaseCard(null, "Premium", "All Character Unlimited", premiumPainter, premiumSelected, 0.0f, null, null,
						onPremiumSelect, composer, 432, 225)
					val coinsTitle = (coinsText as Function0<*>).invoke() as String
					val coinsPainter = Painters.painterResource(composer, 2131231111)
					val coinsSelected = selectedOption.value == "coins"
					val noElevation = 0f
					val coinsTrailingAction = coinsAction as Function0<*>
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
					val adPainter = Painters.painterResource(composer, 2131230805)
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
					// Closes the options column, so the divider and the footer come after the
					// three cards.
					composerImpl.endNode()

					// divider line
					LayoutHelpers.spacer(composer,
						Modifiers.background(SizeKt.height(SizeKt.fillMaxWidth(modifierCompanion,
							1.0f), lineWidth), Color.withAlpha((composerImpl.consume(localColorScheme) as Colors).primaryTextColor(), 0.1f), GraphicsKt.rectangleShape))

					// balance row with the recharge button
					val footerModifier = LayoutHelpers.wrapContentHeight(PaddingKt.padding(SizeKt.fillMaxWidth(modifierCompanion,
						1.0f), horizontalPadding, spacing))
					// spaceBetween pushes the balance group to the start and the recharge button
					// to the end of the row.
					val footerPolicy = RowKt.rowMeasurePolicy(app.compat.ArrangementShim.spaceBetween, centerVertically, composer, 54)
					val footerHash = composerImpl.compoundKeyHash
					val footerLocals = composerImpl.currentCompositionLocalMap
					val footerMaterialized = ComposedModifiers.materialize(composer, footerModifier)
					composerImpl.startReusableNode()
					if (composerImpl.inserting) {
						composerImpl.createNode(nodeConstructor)
					} else {
						composerImpl.useNode()
					}
					app.compat.RuntimeShim.setNode(composer, footerPolicy, setMeasurePolicy)
					app.compat.RuntimeShim.setNode(composer, footerLocals, setLocals)
					if (composerImpl.inserting || composerImpl.rememberedValue() != footerHash) {
						ComposeHelpers.setCompositeKeyHash(footerHash, composerImpl, footerHash, setKeyHash)
					}
					app.compat.RuntimeShim.setNode(composer, footerMaterialized, setModifier)
					// The balance group is clipped to 8-rounded corners before being made
					// clickable, so the ripple matches the rounded shape.
					val balanceModifier = Modifiers.clickable(UiHelpers.clip(modifierCompanion, RoundedCorners.rounded(cornerRadius)), false, null,
						onBalanceClick as Function0<*>, 7)
					val balancePolicy = RowKt.rowMeasurePolicy(app.compat.ArrangementShim.spacedBy(spacing), centerVertically, composer, 54)
					val balanceHash = composerImpl.compoundKeyHash
					val balanceLocals = composerImpl.currentCompositionLocalMap
					val balanceMaterialized = ComposedModifiers.materialize(composer, balanceModifier)
					composerImpl.startReusableNode()
					if (composerImpl.inserting) {
						composerImpl.createNode(nodeConstructor)
					} else {
						composerImpl.useNode()
					}
					app.compat.RuntimeShim.setNode(composer, balancePolicy, setMeasurePolicy)
					app.compat.RuntimeShim.setNode(composer, balanceLocals, setLocals)
					if (composerImpl.inserting || composerImpl.rememberedValue() != balanceHash) {
						ComposeHelpers.setCompositeKeyHash(balanceHash, composerImpl, balanceHash, setKeyHash)
					}
					app.compat.RuntimeShim.setNode(composer, balanceMaterialized, setModifier)
					val balanceIconModifier = SizeKt.size(modifierCompanion, 48f)
					CommonUi.Image(Painters.painterResource(composer, 2131230828), null, balanceIconModifier, null, null, 0.0f, null, composer, 432, 120)
					val balanceSize = CommonUi.sp(18)
					val balanceLineHeight = CommonUi.sp(18)
					val balanceColor = (composerImpl.consume(localColorScheme) as Colors).primaryTextColor()
					val amountWeight = FontWeight.amountWeight
					TextKt.Text((balanceText as Function0<*>).invoke() as String, modifierCompanion, balanceColor, balanceSize, null, amountWeight, null, 0L, null, null, balanceLineHeight, 0,
						false, 0, 0, null, null, composer, 199728, 6, 130000)
					// Closes the balance group; the recharge button is then the second child of
					// the footer row.
					composerImpl.endNode()
					val buttonShape = UiHelpers.clip(modifierCompanion, RoundedCorners.fullyRounded())
					val gradientStart = GraphicsKt.color(4285739499L)
					val startColor = Color(gradientStart)
					val gradientEnd = GraphicsKt.color(4287973357L)
					// Order matters: the gradient is drawn inside the fully rounded clip, click
					// handling covers that area, and padding 20 by 10 is applied inside so the
					// text sits within the pill.
					val rechargeModifier = PaddingKt.padding(Modifiers.clickable(GradientBackgrounds.horizontalGradient(arrayOf(startColor,
						Color(gradientEnd)), buttonShape, null, 0.0f, 6), false, null, onRechargeClick as Function0<*>, 7), 20f, bottomPadding)
					val rechargeSize = CommonUi.sp(14)
					val rechargeLineHeight = CommonUi.sp(14)
					val buttonWeight = FontWeight.buttonWeight
					TextKt.Text("Recharge", rechargeModifier, (composerImpl.consume(localColorScheme) as Colors).primaryTextColor(), rechargeSize, null, buttonWeight, null, 0L, null, null, rechargeLineHeight, 0,
						false, 0, 0, null, null, composer, 199686, 6, 130000)
					// The two ends close the footer row and then the outer column.
					composerImpl.endNode()
					composerImpl.endNode()
				}
				return Unit
			}
			else -> {
				val composer = p2 as Composer
				val changed = (p3 as Number).toInt()
				if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).isSkipping()) {
					composer.skipToGroupEnd()
				} else {
					// Variant 1 casts the shared fields back to the types its constructor stored.
					val firstContent = onCoinsClick as Function2<*, *, *>
					val firstSlot = app.compat.ComposableLambdaShim.rememberComposableLambda(481364274, VisibilitySlot(title, firstContent, 0), composer)
					val secondContent = adText as Function2<*, *, *>
					val secondSlot = app.compat.ComposableLambdaShim.rememberComposableLambda(-166818829, VisibilitySlot(title, secondContent, 1), composer)
					val model = onRechargeClick as ScreenModel
					val listState = balanceText as LazyListState
					val onAction = onPremiumClick
					val headerContent = onAdClick as Function2<*, *, *>
					val bodyContent = coinsAction as Function2<*, *, *>
					val footerContent = adAction as Function2<*, *, *>
					val actionContent = onBalanceClick as Function2<*, *, *>
					val visible = title
					val screenBody = app.compat.ComposableLambdaShim.rememberComposableLambda(1277766583, ScreenBody(headerContent, bodyContent, footerContent, actionContent, visible, model, listState, onAction), composer)
					// Both slots receive title as well, which in this variant is the visibility
					// provider.
					CommonUi.FullScreenEffect(0L, true, false, coinsText as Function3<*, *, *, *>, firstSlot, secondSlot, screenBody, composer, 1794480, 1)
					val fillModifier: FillElement = SizeKt.fillWholeMaxSize
					val exit = Transitions.exitTransition(null, 3)
					val enter = Transitions.enterTransition(null, 3)
					// The overlay fills the whole screen and is shown or hidden with enter and
					// exit transitions whenever the flag from title changes.
					val isVisible = title.invoke() as Boolean
					val overlayContent = icon as Function2<*, *, *>
					AnimatedVisibilityKt.AnimatedVisibility(isVisible, fillModifier, enter, exit, null,
						app.compat.ComposableLambdaShim.rememberComposableLambda(-1360983822, ContentSlot(overlayContent, 2), composer), composer, 200112, 16)
				}
				return Unit
			}
		}
	}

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
		// Variant 0 stores every argument in the field of the same name.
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
