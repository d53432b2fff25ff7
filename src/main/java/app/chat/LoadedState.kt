/*
 * Singleton Tagged state with no fields, shared by every holder.
 */
package app.chat

/**
 * Wallet details state while the purchase details load.
 */
object LoadedState : Tagged {
    override fun toString(): String = "Loading"
}
