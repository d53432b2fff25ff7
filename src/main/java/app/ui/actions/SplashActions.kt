/*
 * Runs splash actions chosen by kind, each reading the activity's lazily created SplashViewModel.
 * Kind 0 returns the splash image URL, kind 1 opens the chat page for the splash bot, kind 2
 * routes to the splash's activity URL, and other kinds leave the splash. The actions return Unit
 * so that every kind fits the () -> Any? shape.
 */
package app.ui.actions

import app.chat.SplashViewModel
import com.wyjson.router.GoRouter
import com.example.ai.activity.SplashActivity
import com.example.ai.model.dto.SplashModel

class SplashActions(
	private val activity: SplashActivity,
	private val kind: Int,
) : () -> Any? {
	override fun invoke(): Any? {
		when (kind) {
			0 -> {
				// The safe call returns null, not an error, while no splash model is set.
				return ((activity.lazyFirst.value as SplashViewModel).splash.value as SplashModel?)?.imgUrl
			}
			1 -> {
				val route = GoRouter.getInstance().build("/pages/chat")
				((activity.lazyFirst.value as SplashViewModel).splash.value as SplashModel?)?.botId.toString()
					.also { route.extras.putString("botId", it) }
				// Extras are set on the route before go(), so the chat page receives botId and
				// isSelf false.
				route.extras.putBoolean("isSelf", false)
				route.go()
				return Unit
			}
			2 -> {
				val route = ((activity.lazyFirst.value as SplashViewModel).splash.value as SplashModel?)?.activityUrl.toString()
				GoRouter.getInstance().build(route).go()
				return Unit
			}
			else -> {
				val act = activity
				// While the splash is still alive, open home if it is on top, otherwise close it
				if (!act.isFinishing && !act.isDestroyed) {
					// Home is opened only when the splash is the top activity; in any other case
					// the splash just finishes.
					if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() is SplashActivity) {
						GoRouter.getInstance().build("/pages/home").go()
					} else {
						act.finish()
					}
				}
				return Unit
			}
		}
	}
}
