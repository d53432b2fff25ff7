/*
 * A success state whose equality and hash depend only on items, so two instances holding equal
 * lists compare equal.
 */
package app.chat

/** Success state holding the loaded items. */
class Success(val items: List<*>) : BaseHolder() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Success) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "Success(items=$items)"
    }
}
