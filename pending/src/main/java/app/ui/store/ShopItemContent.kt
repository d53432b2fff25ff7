/*
 * Replays a stored card call when the composer restarts it. invoke takes the Composer from its
 * first argument and forwards the saved arguments to ToggleCards.ToggleCard for variant 0, or to
 * PressCards.PressCard otherwise. Each constructor fixes the variant. The secondary and tertiary
 * fields hold two Strings for variant 0, but the onLongClick and extraAction functions for variant
 * 1.
 */
package app.ui.store

import components.PressCards
import components.ToggleCards
import androidx.compose.runtime.Composer
import runtime.RuntimeHelpers
import androidx.compose.ui.Modifier

/**
 * Restartable content of a shop card: variant 0 draws a toggle card, variant 1 a card that
 * reacts to clicks and long clicks.
 */
class ShopItemContent : Function2<Any?, Any?, Any?> {
	val variant: Int
	val modifier: Modifier
	val selected: Boolean
	val title: String
	val secondary: Any
	val tertiary: Any
	val enabled: Boolean
	val onClick: Function0<*>
	val changed: Int

	constructor(modifier: Modifier, selected: Boolean, title: String, secondary: String, tertiary: String, enabled: Boolean, onClick: Function0<*>, changed: Int) {
		variant = 0
		this.modifier = modifier
		this.selected = selected
		this.title = title
		this.secondary = secondary
		this.tertiary = tertiary
		this.enabled = enabled
		this.onClick = onClick
		this.changed = changed
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (variant) {
			0 -> {
				val composer = p1 as Composer
				// Sets bit 0 of the saved flags before updateChangedFlags, so a saved value of 6
				// becomes 7; variant 1 does the same before its own call.
				val updatedChanged = RuntimeHelpers.updateChangedFlags(changed or 1)
				val enabled = this.enabled
				val onClick = this.onClick
				ToggleCards.ToggleCard(modifier, this.selected, this.title, this.secondary as String, this.tertiary as String, enabled, onClick, composer, updatedChanged)
				return Unit
			}
			else -> {
				val composer = p1 as Composer
				val onClick = this.onClick
				// These casts hold only for objects built by the second constructor; the first
				// constructor stores Strings in these fields.
				val onLongClick = this.secondary as Function0<*>
				val updatedChanged = RuntimeHelpers.updateChangedFlags(changed or 1)
				val title = this.title
				val extraAction = this.tertiary as Function0<*>
				PressCards.PressCard(modifier, this.selected, this.enabled, title, onClick, onLongClick, extraAction, composer, updatedChanged)
				return Unit
			}
		}
	}

	constructor(modifier: Modifier, selected: Boolean, enabled: Boolean, title: String, onClick: Function0<*>, onLongClick: Function0<*>, extraAction: Function0<*>, changed: Int) {
		variant = 1
		this.modifier = modifier
		this.selected = selected
		this.enabled = enabled
		this.title = title
		this.onClick = onClick
		this.secondary = onLongClick
		this.tertiary = extraAction
		this.changed = changed
	}
}
