/*
 * Wraps the MCharacter from a successful create as a SessionState; equality and hashCode depend
 * only on that character, so two instances holding equal characters compare equal.
 */
package app.chat

import com.example.ai.model.dto.main.MCharacter

internal class CreateSuccess(val character: MCharacter) : SessionState() {
    override fun toString() = "CreateSuccess(characterResult=$character)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CreateSuccess
        if (character != other.character) return false
        return true
    }

    override fun hashCode(): Int {
        return character.hashCode()
    }
}
