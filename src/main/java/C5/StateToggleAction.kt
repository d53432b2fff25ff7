/*
 * One class serves several call sites, each with its own kind; invoke dispatches on kind and
 * throws IllegalArgumentException for any kind not listed. Only kind 3 returns the state's value,
 * while the others write state or navigate and return Unit. Kinds 2 and 9 require a Boolean state
 * and flip the value read at call time, so two quick calls restore it.
 */
package C5

import androidx.compose.runtime.MutableState

/**
 * Actions on a state, selected by [kind]. Kind 0: handed to every item of the home screen's bottom
 * bar (app/ui/main/ScreenLambda kind 1); it brings [selectedTab] back to the first tab (Chat), the
 * tab the home screen starts on. Kind 9: the expand/collapse toggle of app/feedback/TabContentLambda
 * (there written NavigationAction(state, 9)), flipping the Boolean state; kind 2 the same for the icon
 * button of app/feedback/FeedbackLambdas kind 0. Kind 3 (app/feedback/TabSwitchLambda, the Created tab)
 * reads the Boolean: whether the cards of the user's characters carry their remove mark.
 */
class StateToggleAction(
    @JvmField val selectedTab: MutableState<*>,
    @JvmField val kind: Int,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            3 -> return selectedTab.value
            // Chat is assigned whatever the current value is, so repeated calls leave the state
            // unchanged.
            0 -> (selectedTab as MutableState<Any?>).value = h5.MainTab.Chat
            2, 9 -> (selectedTab as MutableState<Boolean>).value = !(selectedTab.value as Boolean)
            // The "Buy Now" button beside the balance (app/feedback/FeedbackLambdas kind 1): opens recharge.
            6 -> app.chat.ui2.NavigationAction(12).invoke()
            else -> throw IllegalArgumentException("kind " + kind)
        }
        return Unit
    }
}
