/*
 * Reads purchase state from the activity's lazily created PurchaseViewModel2: kind 0 yields
 * subscriptionsState and any other kind uiState. Each value is cast to its expected type, so a
 * mismatch throws ClassCastException.
 */
package app.ui.actions

import app.chat.PurchaseViewModel2
import app.chat.UiActionBase
import app.chat.UiState2
import com.example.ai.activity.PremiumActivity

class PremiumProvider(
	private val activity: PremiumActivity,
	private val kind: Int,
) : () -> Any? {
	override fun invoke(): Any? {
		return when (kind) {
			0 -> ((activity.lazyValue.value as PurchaseViewModel2).subscriptionsState) as UiState2
			else -> ((activity.lazyValue.value as PurchaseViewModel2).uiState) as UiActionBase
		}
	}
}
