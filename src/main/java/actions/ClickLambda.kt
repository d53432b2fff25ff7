/*
 * captured is not read by any kind; kind 22 builds a new ConfigValueProvider(23) on each click and
 * invokes it, and other kinds throw IllegalArgumentException.
 */
package actions

import app.api.ConfigValueProvider

/**
 * Click of a control that holds [captured]; kind 22 (the "CHECK" of the Chats tab's SSR tip,
 * app/character/HomeScreenLambdaKind10, [captured] the tab's view model) opens the SSR
 * recommendation (ConfigValueProvider kind 23). What kind 22 did with the view model is lost with
 * the class.
 */
class ClickLambda(private val captured: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            22 -> ConfigValueProvider(23).invoke()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
