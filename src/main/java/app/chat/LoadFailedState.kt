/*
 * Singleton Tagged state that keeps no failure cause, only its type.
 */
package app.chat

/**
 * Wallet details state after the load failed.
 */
object LoadFailedState : Tagged {
    override fun toString(): String = "Failed"
}
