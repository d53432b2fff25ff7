/*
 * Each click asks GoRouter to build and go to the /pages/search path; any kind but 1 throws
 * IllegalArgumentException at click time.
 */
package actions

import com.wyjson.router.GoRouter

/**
 * Click of an app bar button; kind 1 (the search button of the Discover zones' bar,
 * app/ui/discover/CustomAppbarContent) opens the search page.
 */
class AppbarClickAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> GoRouter.getInstance().build("/pages/search").go()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
