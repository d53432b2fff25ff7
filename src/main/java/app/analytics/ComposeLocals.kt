package app.analytics

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/**
 * Composition locals of the home screen.
 */
object ComposeLocals {
    /**
     * The home screen's navigation controller; read outside its provider it throws.
     */
    val navLocal = staticCompositionLocalOf<NavHostController> { error("No NavController provided") }
}
