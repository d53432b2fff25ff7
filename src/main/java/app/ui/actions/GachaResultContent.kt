/*
 * Draws the gacha result screen as a chain keyed by kind, where each layer builds a new instance
 * with the next lower kind. Any kind above 2 starts in ContentSurface, which wraps kind 2 (the ad
 * session), which wraps kind 1 (the dialog host), which wraps kind 0, the card list. Only the else
 * branch therefore yields the whole stack.
 */
package app.ui.actions

import androidx.compose.runtime.Composable
import app.cards.IconButtonUtils
import app.lifecycle.AdSessionFactory
import app.lifecycle.setDialogContent
import app.theme.ContentSurface
import app.ui.main.ActionCallback
import app.ui.main.ActionLambda
import com.example.ai.activity.GachaResultActivity

class GachaResultContent(
	private val activity: GachaResultActivity,
	private val kind: Int,
) {
	@Composable
	operator fun invoke() {
		when (kind) {
			// The back and toggle callbacks are bound to this activity with the codes 8 and 12,
			// and the cards are read from the result on every recomposition.
			0 -> IconButtonUtils.showCards(
				cards = activity.result.cards,
				onBack = ActionCallback(activity, 8),
				onToggle = ActionLambda(activity, 12),
			)

			1 -> activity.setDialogContent(null) { GachaResultContent(activity, 0)() }
			2 -> AdSessionFactory.showAd(activity, null, null, null, null, null) { GachaResultContent(activity, 1)() }
			else -> ContentSurface.show { GachaResultContent(activity, 2)() }
		}
	}
}
