/*
 * Two composition locals of untyped mutable state that let a host screen share state with a chat
 * composed inside it.
 */
package locals

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf

/**
 * Slots a host screen can provide to the user's own chat embedded in it: the chat writes its view
 * model into [activeState] and its panel-visibility state into [pendingState] while it is shown.
 * Without a host each read gets a fresh state of its own.
 */
object AppLocals {
    /**
     * The value type is MutableState<Any?>, so readers must cast the view model they expect.
     */
    @JvmField
    val activeState = compositionLocalOf<MutableState<Any?>> { mutableStateOf(null) }

    /**
     * Because this is compositionLocalOf, providing a new state instance recomposes only the
     * readers of this local.
     */
    @JvmField
    val pendingState = compositionLocalOf<MutableState<Any?>> { mutableStateOf(null) }
}
