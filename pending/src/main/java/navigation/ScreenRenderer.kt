package navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.ui.compose.ServiceLocator
import h5.MainTab

/**
 * Route content of the home tab host (MainTabScaffold remembers the shared instance [a]): draws
 * the screen of the tab whose payload names the entry's route. Of the tab screens only the
 * profile's account section is in the tree; the other tabs' screens are lost and draw nothing.
 */
class ScreenRenderer : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?) {
        val c = composer as Composer
        val route = (entry as NavBackStackEntry).destination.route
        when (MainTab.entries.find { it.payload == route }) {
            MainTab.Profile -> ServiceLocator.MyAccountSection(null, null, c, 0)
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val a = ScreenRenderer()
    }
}
