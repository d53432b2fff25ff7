/*
 * A singleton UiState whose toString gives "Loading".
 */
package app.chat2

/**
 * Reply tips being requested: set before the request, replaced by the tips or by the error.
 */
object NoTips : UiState() {
    override fun toString(): String = "Loading"
}
