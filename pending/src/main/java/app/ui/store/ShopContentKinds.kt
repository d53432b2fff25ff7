/*
 * Composes one full-screen effect: invoke wraps two visibility-gated slots and a screen body in
 * remembered composable lambdas, hands them with the effect content to CommonUi.FullScreenEffect,
 * then lays an overlay over the whole screen that animates in and out. The constructor stores its
 * arguments in loosely typed fields, and invoke casts each one back before using it. The title
 * provider is shared by every part: it gates both slots, goes into the screen body and decides the
 * overlay's visibility.
 */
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
 * Variant 1 of ShopContent (the full screen effect with its slots and the animated overlay), cut out
 * of it unchanged with its constructor: nothing in the tree constructs it; it waits on the lost
 * VisibilitySlot, ScreenBody, ContentSlot, CommonUi.FullScreenEffect and ScreenModel.
 */
class ShopContentKinds : Function3<Any?, Any?, Any?, Any?> {
	/**
	 * The constructor always sets variant to 1, and invoke's when has only an else branch, so
	 * every call runs the same body.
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

	/**
	 * p1 is not read; p2 must be the Composer and p3 a Number holding the changed mask, or the
	 * casts throw.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		when (variant) {
			else -> {
				val composer = p2 as Composer
				val changed = (p3 as Number).toInt()
				// The body is skipped only when changed has bit 4 set, bit 0 clear and the
				// composer is skipping; for example, changed 16 may skip, while 17 or 0 always
				// composes.
				if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).isSkipping()) {
					composer.skipToGroupEnd()
				} else {
					// Variant 1 casts the shared fields back to the types its constructor stored.
					val firstContent = onCoinsClick as Function2<*, *, *>
					// Each remembered lambda gets its own fixed leading number in the shim call,
					// and VisibilitySlot's last argument differs between the two slots: 0 here and
					// 1 below.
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
					// All eight screen-body inputs are captured in one remembered lambda, the
					// visibility provider among them.
					val screenBody = app.compat.ComposableLambdaShim.rememberComposableLambda(1277766583, ScreenBody(headerContent, bodyContent, footerContent, actionContent, visible, model, listState, onAction), composer)
					// Both slots receive title as well, which in this variant is the visibility
					// provider.
					CommonUi.FullScreenEffect(0L, true, false, coinsText as Function3<*, *, *, *>, firstSlot, secondSlot, screenBody, composer, 1794480, 1)
					val fillModifier: FillElement = SizeKt.fillWholeMaxSize
					// Both transitions are built on every composition that reaches this point,
					// because they are not remembered.
					val exit = Transitions.exitTransition(null, 3)
					val enter = Transitions.enterTransition(null, 3)
					// The overlay fills the whole screen and is shown or hidden with enter and
					// exit transitions whenever the flag from title changes.
					val isVisible = title.invoke() as Boolean
					val overlayContent = icon as Function2<*, *, *>
					// The overlay content is wrapped in ContentSlot and remembered like the slots,
					// so AnimatedVisibility keeps composing it through the exit transition after
					// the flag turns false.
					AnimatedVisibilityKt.AnimatedVisibility(isVisible, fillModifier, enter, exit, null,
						app.compat.ComposableLambdaShim.rememberComposableLambda(-1360983822, ContentSlot(overlayContent, 2), composer), composer, 200112, 16)
				}
				return Unit
			}
		}
	}
}
