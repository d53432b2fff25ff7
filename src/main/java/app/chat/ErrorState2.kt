/*
 * UI state that carries an error message, printed by toString as Error(message=...).
 */
package app.chat

data class ErrorState2(
    val message: String
) : UiState2() {

    override fun toString(): String = "Error(message=$message)"
}
