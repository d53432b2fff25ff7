/*
 * A ScrollToTarget identified by one string key; equality and hashCode come from that key alone,
 * so targets with the same key are interchangeable.
 */
package app.chat

internal class ScrollToItem(val key: String) : ScrollToTarget() {
    override fun toString() = "ScrollToItem(key=$key)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollToItem) return false
        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
