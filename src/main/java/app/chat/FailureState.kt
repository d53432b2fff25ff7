/*
 * UI event that carries an error message, printed by toString as Error(message=...).
 */
package app.chat

data class FailureState(
    val message: String
) : UiEvent() {

    override fun toString(): String = "Error(message=$message)"
}
