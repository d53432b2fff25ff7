/*
 * A click action whose behaviour is fixed by the kind passed at construction.
 */
package profile

import app.chat.ui2.NavigationAction

/**
 * Clicks of the Profile page's head (app/character/HomeScreenLambdaKind1): kind 12, the balance
 * row, opens the recharge page as the user center's recharge entry does (NavigationAction 12); kind
 * 11 is the notice's, which has no notice to act on (see HomeScreenLambdaKind1), so it does nothing.
 */
class ProfileLambda(private val kind: Int) : () -> Unit {
    override fun invoke() {
        // A kind other than 11 or 12 throws IllegalArgumentException when clicked, not when
        // constructed.
        when (kind) {
            11 -> Unit
            12 -> NavigationAction(12).invoke()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
