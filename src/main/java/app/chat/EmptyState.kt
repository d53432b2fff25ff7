/*
 * Singleton BaseViewState with no fields, shared by every list that loaded empty.
 */
package app.chat

/**
 * A list result that loaded with no items.
 */
object EmptyState : BaseViewState() {
    override fun toString(): String = "Empty"
}
