/*
 * Draws the gacha reward screen the same layered way: any kind above 2 opens ContentSurface around
 * the ad session (kind 2). That wraps the dialog host (kind 1), which finally shows the
 * CharacterPanel for the activity's bot id and self character (kind 0).
 */
package app.ui.actions

import androidx.compose.runtime.Composable
import app.components.CharacterPanel
import app.lifecycle.AdSessionFactory
import app.lifecycle.setDialogContent
import app.theme.ContentSurface
import com.example.ai.activity.GachaRewardActivity

class GachaRewardContent(
	private val activity: GachaRewardActivity,
	private val kind: Int,
) {
	@Composable
	operator fun invoke() {
		when (kind) {
			0 -> CharacterPanel.show(activity.botId, activity.selfCharacter, null)
			1 -> activity.setDialogContent(null) { GachaRewardContent(activity, 0)() }
			2 -> AdSessionFactory.showAd(activity, null, null, null, null, null) { GachaRewardContent(activity, 1)() }
			else -> ContentSurface.show { GachaRewardContent(activity, 2)() }
		}
	}
}
