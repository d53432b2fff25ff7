/*
 * Wraps a loaded MCharacter as a StateListener that prints as Success.
 */
package app.chat

import com.example.ai.model.dto.main.MCharacter

data class CharacterSuccess(val character: MCharacter) : StateListener {
    override fun toString(): String = "Success(character=$character)"
}
