/*
 * Shows the match placeholder inside ContentSurface: any nonzero kind wraps kind 0, which passes
 * the character and a callback with code 10.
 */
package app.ui.actions

import androidx.compose.runtime.Composable
import app.match.PlaceholderMessage
import app.theme.ContentSurface
import app.ui.main.ActionCallback
import com.example.ai.activity.MatchActivity

class MatchContent(
	private val activity: MatchActivity,
	private val kind: Int,
) {
	@Composable
	operator fun invoke() {
		when (kind) {
			// The character must be set before composing; a null character throws here.
			0 -> PlaceholderMessage.show(
				activity.character!!,
				ActionCallback(activity, 10),
			)

			else -> ContentSurface.show { MatchContent(activity, 0)() }
		}
	}
}
