/*
 * Hosts the home screen's tabs in a NavHost driven by a selected tab value. show is the entry for
 * callers that hold a Composer. It casts the tab to MainTab and the builder to a NavGraphBuilder
 * function, then runs Host in that composer. Host takes the route names from each tab's payload
 * and turns off the transitions when animate is false.
 */
package content

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import app.analytics.ComposeLocals
import h5.MainTab

/**
 * The home screen's tab host: a NavHost on the activity's controller (ComposeLocals.navLocal) whose
 * graph [builder] registers one route per tab; it starts on the first [tab] and follows it when it
 * changes.
 */
object MainContent {
    @JvmStatic
    fun show(modifier: Modifier, tab: Any?, animate: Boolean, builder: Function1<*, *>, composer: Composer, changed: Int) {
        // The tab must be a MainTab; any other value fails the cast when the body runs.
        val content: @Composable () -> Unit = { Host(modifier, tab as MainTab, animate, builder) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Host(modifier: Modifier, tab: MainTab, animate: Boolean, builder: Function1<*, *>) {
        // The controller comes from a composition local, so this host drives the same controller
        // that other readers of navLocal see.
        val navController = ComposeLocals.navLocal.current
        val graph = builder as (NavGraphBuilder) -> Unit
        // The graph keeps the first tab as its start; a new start would rebuild it and drop the
        // back stack, so later tabs are reached by navigating.
        val start = remember { tab.payload }
        // When animate is false, enter and exit transitions are turned off; when it is true,
        // NavHost's default transitions stay.
        if (animate) {
            NavHost(navController, start, modifier, builder = graph)
        } else {
            NavHost(
                navController, start, modifier,
                enterTransition = { EnterTransition.None }, exitTransition = { ExitTransition.None },
                builder = graph,
            )
        }
        // A tab picked in the bottom bar moves the host to that tab's route; each tab keeps its
        // own back stack state.
        LaunchedEffect(tab) {
            // Navigation is skipped when the current route already is the tab's payload, so
            // picking the shown tab again does nothing.
            if (navController.currentDestination?.route != tab.payload) {
                navController.navigate(tab.payload) {
                    // Entries above the start destination are popped and saved, so that
                    // restoreState can bring them back when this tab is picked again.
                    popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                    // This keeps a second copy of the route from being stacked on top of itself.
                    launchSingleTop = true
                    restoreState = true
                }
            }
        }
    }
}
