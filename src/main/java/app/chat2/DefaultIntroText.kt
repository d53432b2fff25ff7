/*
 * A singleton UiState whose toString gives "Idle".
 */
package app.chat2

/**
 * Reply tips not requested yet.
 */
object DefaultIntroText : UiState() {
    override fun toString(): String = "Idle"
}
