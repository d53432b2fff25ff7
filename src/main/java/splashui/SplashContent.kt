/*
 * Draws the splash and schedules the hand-over. The view model's current splash model decides what
 * a tap opens, and SplashActions kind 0 supplies the image URL. A launched effect fires kind 3
 * after SHOW_MILLIS whether or not the user tapped.
 */
package splashui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.chat.SplashViewModel
import app.ui.actions.SplashActions
import coil3.compose.AsyncImage
import com.example.ai.activity.SplashActivity
import com.example.ai.model.dto.SplashModel
import kotlinx.coroutines.delay

/**
 * The splash screen: the cached splash image, which opens its character chat or its activity page
 * when tapped; after [SHOW_MILLIS] the splash hands over to home (SplashActions kind 3).
 */
class SplashContent(
	private val activity: SplashActivity,
	private val kind: Int,
) {
	@Composable
	operator fun invoke() {
		// Both casts assume the first lazy value is a SplashViewModel and that its splash holds a
		// SplashModel or null.
		val model = (activity.lazyFirst.value as SplashViewModel).splash.value as SplashModel?
		Box(Modifier.fillMaxSize().background(Color.Black)) {
			val imgUrl = SplashActions(activity, 0)() as String?
			if (imgUrl != null) {
				AsyncImage(
					model = imgUrl,
					contentDescription = null,
					contentScale = ContentScale.Crop,
					modifier = Modifier.fillMaxSize().clickable {
						// A character splash opens its chat; any other opens its activity page.
						SplashActions(activity, if (!model?.botId.isNullOrBlank()) 1 else 2)()
					},
				)
			}
		}
		// Keyed on Unit, the timer starts once when the splash enters composition and is cancelled
		// if the splash leaves before the delay ends.
		LaunchedEffect(Unit) {
			delay(SHOW_MILLIS)
			SplashActions(activity, 3)()
		}
	}

	companion object {
		const val SHOW_MILLIS = 2000L
	}
}
