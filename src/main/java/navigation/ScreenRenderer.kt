package navigation

/**
 * Route content of the home tab host (MainTabScaffold remembers the shared instance [a]): the
 * screen of the tab whose payload names the entry's route, one of the first commit's route bodies
 * (app/chat/ui2/NavLambdas). The Discover tab has two bodies, the zones screen (ROUTE_2; its clicks
 * are logged as "discover/<zone>/<module>") and the genres screen (ROUTE_3; logged as "genres");
 * how the lost renderer chose between them is lost, so the page A/B group that userPageAB stores
 * (pref userAB) picks it: group B sees the zones, any other group the genres.
 */
class ScreenRenderer : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?) {
        // The entry's route is the tab's payload.
        val body = when ((entry as androidx.navigation.NavBackStackEntry).destination.route) {
            h5.MainTab.Chat.payload -> app.chat.ui2.NavLambdas.ROUTE_1
            h5.MainTab.Discover.payload -> if (com.blankj.utilcode.util.SPUtils.getInstance("").getString("userAB") == "B") {
                app.chat.ui2.NavLambdas.ROUTE_2
            } else {
                app.chat.ui2.NavLambdas.ROUTE_3
            }
            h5.MainTab.Match.payload -> app.chat.ui2.NavLambdas.ROUTE_4
            h5.MainTab.Chats.payload -> app.chat.ui2.NavLambdas.ROUTE_5
            else -> app.chat.ui2.NavLambdas.ROUTE_6
        }
        body.invoke(composer as androidx.compose.runtime.Composer, 0)
    }

    companion object {
        @JvmField
        val a = ScreenRenderer()
    }
}
