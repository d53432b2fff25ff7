/*
 * Decides card masking from the character's VIP flag and the current user state, which is read on
 * each call.
 */
package ui

import androidx.compose.runtime.State
import app.chat.UserState
import com.example.ai.model.dto.main.MCharacter

/**
 * Whether a character's card is masked: a VIP character shown to a user who is not VIP and has not
 * unlocked it (vipUnlockList, as ClickAction and DragDropHandler read it). Read
 * through derivedStateOf, so it recomputes when the user state changes.
 */
class CharacterClickCalculation(
    private val character: MCharacter,
    private val onClick: () -> Unit,
    private val userState: State<Any?>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val vip = (userState.value as? UserState)?.vipStatus?.vip == true
        // A missing or non-UserState value counts as not VIP with nothing unlocked, so any VIP
        // character is then masked; a non-VIP character is never masked.
        return character.botIsVip && !vip && !(userState.value as? UserState)?.vipUnlockList.orEmpty().contains<Any?>(character.id)
    }
}
