/*
 * A zero-argument getter that re-reads the state on every call instead of caching it.
 */
package app.ui.state

import androidx.compose.runtime.State

/** Reads [state]'s current value each time it is called; [kind] (7, 8) is kept from the calls. */
class StateReaderLambda(val state: State<*>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
