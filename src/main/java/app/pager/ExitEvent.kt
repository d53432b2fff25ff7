/*
 * Navigation exit event whose equality and hash depend only on its key, printed as OnExit.
 */
package app.pager

class ExitEvent(override val key: String) : NavEvent() {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ExitEvent && key == other.key)
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        return "OnExit(key=$key)"
    }
}
