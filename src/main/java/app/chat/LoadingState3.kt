/*
 * Singleton StateListener with no fields, shared by every holder of this state.
 */
package app.chat

/**
 * Character chat state before the first load has started.
 */
object LoadingState3 : StateListener {
    override fun toString(): String = "Loading"
}
