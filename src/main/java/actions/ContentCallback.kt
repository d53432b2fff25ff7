/*
 * Registers one composable destination per MainTab entry, in entry order, with the tab's payload
 * as the route and the same renderer for every tab, so the renderer must tell the tabs apart from
 * its back stack entry. kind and states are not read here.
 */
package actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import h5.MainTab

/**
 * Graph builder of the home tab host (kind 1, the only kind called): one route per tab, named by
 * the tab's payload, each drawn by [renderer]. [states] is the list of the tabs' bar-hiding states
 * that MainTabScaffold reads.
 */
class ContentCallback(
    @JvmField val kind: Int,
    @JvmField val renderer: Function4<*, *, *, *, *>,
    @JvmField val states: MutableState<*>,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(builder: Any?) {
        val graph = builder as NavGraphBuilder
        val content = renderer as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        for (tab in MainTab.entries) {
            graph.composable(tab.payload, content = content)
        }
    }
}
