/*
 * A one-argument function that ignores its argument and returns the state's value as read at call
 * time.
 */
package app.ui.state

import androidx.compose.runtime.State

/**
 * The Function1 that app/ui/chat/ReportContentLambda kind 3 hands back: whatever it is called
 * with, it answers [state]'s current value (there a derived state). [kind] (6) is kept from the call.
 */
class StateUpdateLambda(val state: State<*>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(ignored: Any?): Any? = state.value
}
