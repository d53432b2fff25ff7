/*
 * Draws the reward gallery in three layers: any kind above 1 opens ContentSurface around the ad
 * session (kind 1), which shows the app bar content (kind 0). It has no dialog host, unlike the
 * result and reward screens.
 */
package app.ui.actions

import androidx.compose.runtime.Composable
import app.lifecycle.AdSessionFactory
import app.media.AppbarContent
import app.theme.ContentSurface
import com.example.ai.activity.GachaRewardGalleryActivity

class GachaRewardGalleryContent(
	private val activity: GachaRewardGalleryActivity,
	private val kind: Int,
) {
	@Composable
	operator fun invoke() {
		when (kind) {
			0 -> AppbarContent.show(
				activity.botId, activity.isSelf,
				activity.startCard, activity.cards,
				null,
			)

			1 -> AdSessionFactory.showAd(activity, null, null, null, null, null) { GachaRewardGalleryContent(activity, 0)() }
			else -> ContentSurface.show { GachaRewardGalleryContent(activity, 1)() }
		}
	}
}
