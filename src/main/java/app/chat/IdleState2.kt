/*
 * Singleton StateListener with no fields, shared by every holder of this state.
 */
package app.chat

/**
 * Character chat state while a load is under way; a second load is not started meanwhile.
 */
object IdleState2 : StateListener {
    override fun toString(): String = "Idle"
}
