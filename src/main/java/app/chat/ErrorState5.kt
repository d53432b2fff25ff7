/*
 * Singleton StateListener that keeps no failure details, only its type.
 */
package app.chat

/**
 * Character chat state after the load failed; the screen offers a retry.
 */
object ErrorState5 : StateListener {
    override fun toString(): String = "Error"
}
