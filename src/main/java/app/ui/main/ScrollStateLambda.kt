/*
 * Decides per character whether it is open to the user. A non-VIP character always is; a VIP
 * character is open only when the user state's VIP flag is true. A null state counts as not VIP.
 */
package app.ui.main

import androidx.compose.runtime.MutableState
import app.chat.UserState
import com.example.ai.model.dto.main.MCharacter

/**
 * Per-character flag of the genres grid read from the user state (kind 0): whether the user may
 * open the character, that is, it is not a VIP character or the user is VIP.
 */
class ScrollStateLambda(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val character = arg as MCharacter
        val userState = state.value as UserState?
        return !character.botIsVip || userState?.vipStatus?.vip == true
    }
}
