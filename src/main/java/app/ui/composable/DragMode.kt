/*
 * Names the two outcomes a card drag can end with.
 */
package app.ui.composable

/**
 * How a card drag ended: Reorder dismisses the character, Like is the like attempt.
 */
enum class DragMode {
    Reorder,
    Like
}
