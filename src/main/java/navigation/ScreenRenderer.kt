package navigation

/**
 * Route content of the home tab host (MainTabScaffold remembers the shared instance [a]): the
 * screen of the tab whose payload names the entry's route, one of the first commit's route bodies
 * (app/chat/ui2/NavLambdas). ROUTE_2 (the zones screen) has no tab of its own.
 */
class ScreenRenderer : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?) {
        // The entry's route is the tab's payload.
        val body = when ((entry as androidx.navigation.NavBackStackEntry).destination.route) {
            h5.MainTab.Chat.payload -> app.chat.ui2.NavLambdas.ROUTE_1
            h5.MainTab.Discover.payload -> app.chat.ui2.NavLambdas.ROUTE_3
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
