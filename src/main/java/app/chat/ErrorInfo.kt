/*
 * Wraps an error message as a BaseHolder whose equality, hash and string form all depend on that
 * message alone.
 */
package app.chat

class ErrorInfo(
    val message: String
) : BaseHolder() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorInfo) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "Error(message=$message)"
    }
}
