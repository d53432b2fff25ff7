/*
 * Resolves view models from the activity's Koin container: kind 0 gives SplashViewModel and any
 * other kind UserViewModel, with no qualifier or parameters, so a missing definition makes Koin
 * throw.
 */
package app.ui.actions

import app.chat.UserViewModel
import app.chat.SplashViewModel
import org.koin.android.ext.android.getKoin
import com.example.ai.activity.SplashActivity

class SplashViewModelProvider(
	private val activity: SplashActivity,
	private val kind: Int,
) : () -> Any? {
	override fun invoke(): Any? {
		return when (kind) {
			0 -> activity.getKoin().get<SplashViewModel>(SplashViewModel::class, null, null)
			else -> activity.getKoin().get<UserViewModel>(UserViewModel::class, null, null)
		}
	}
}
