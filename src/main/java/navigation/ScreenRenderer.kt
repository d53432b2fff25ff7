package navigation

/**
 * Route content of the home tab host (MainTabScaffold remembers the shared instance [a]): the
 * screen of the tab whose payload names the entry's route. The tab screens themselves are lost
 * (app/chat/ui2/ComposeLambda and NavLambdas name them under invented holders), so until they are
 * written each route draws nothing.
 */
class ScreenRenderer : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?) {
        // The entry's route is the tab's payload; no tab screen is there to draw yet.
    }

    companion object {
        @JvmField
        val a = ScreenRenderer()
    }
}
