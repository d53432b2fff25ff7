/*
 * Error state carrying a message; equality and hash go by the message alone, printed as Error.
 */
package app.pager

class ErrorResult(val message: String) : BalanceState() {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ErrorResult && message == other.message)
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "Error(message=$message)"
    }
}
