/*
 * One shared Tagged instance, so every holder of this state holds the same object.
 */
package app.chat

/**
 * Wallet details state when the load returned no details.
 */
object EmptyListState : Tagged {
    override fun toString(): String = "Empty"
}
