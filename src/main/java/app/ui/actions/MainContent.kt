/*
 * Builds the main screen as a chain of wrappers keyed by kind, each composing the next lower kind.
 * Any kind above 5 creates the nav controller, then nests popup, surface, bottom sheet, ad session
 * and dialog host, then the composition-local provider, and finally the tab scaffold. The nav
 * controller is shared through the activity, so the else branch must assign it before kind 1 reads
 * it.
 */
package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.rememberNavController
import app.analytics.ComposeLocals
import androidx.activity.compose.BackHandler
import app.lifecycle.AdSessionFactory
import app.lifecycle.DialogRegistry
import app.lifecycle.setBottomSheetContent
import app.lifecycle.setDialogContent
import app.pager.PopupComposables
import app.ui.compose.MainTabScaffold
import app.theme.ContentSurface
import app.ui.main.SwitchedAction
import com.example.ai.activity.MainActivity

class MainContent(
	private val activity: MainActivity,
	private val kind: Int,
) {
	@Composable
	operator fun invoke() {
		when (kind) {
			0 -> MainTabScaffold(null, activity.routeState, currentComposer, 0)
			1 -> {
				// Exposes the activity's nav controller to the scaffold through navLocal, then
				// draws any dialogs registered in the activity's lazily created DialogRegistry on
				// top.
				CompositionLocalProvider(ComposeLocals.navLocal provides activity.navController) {
					MainContent(activity, 0)()
				}
				(activity.lazyState.value as DialogRegistry).renderDialogs()
			}

			2 -> activity.setDialogContent(null) { MainContent(activity, 1)() }
			3 -> AdSessionFactory.showAd(activity, null, null, null, null, null) { MainContent(activity, 2)() }
			4 -> activity.setBottomSheetContent { MainContent(activity, 3)() }
			5 -> ContentSurface.show(true) { MainContent(activity, 4)() }
			else -> {
				val navHostController = rememberNavController()
				// Assigned before the popup content composes, so that kind 1 provides this
				// controller rather than an earlier value.
				activity.navController = navHostController
				with(PopupComposables) { activity.backHandler.PopupContent { MainContent(activity, 5)() } }
				// System back presses run SwitchedAction with code 9 on this activity.
				BackHandler(onBack = { SwitchedAction(activity, 9)() })
				// The popup state follows the activity's lifecycle
				activity.lifecycle.addObserver(activity.backHandler)
			}
		}
	}
}
