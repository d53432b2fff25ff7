/*
 * Navigation enter event whose equality and hash depend only on its key, printed as OnEnter.
 */
package app.pager

class EnterEvent(override val key: String) : NavEvent() {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is EnterEvent && key == other.key)
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        return "OnEnter(key=$key)"
    }
}
