/*
 * Holds the user repository and the editable fields in order: nickname, then motto.
 */
package app.chat

import androidx.lifecycle.ViewModel
import app.chat3.UserRepository

class DialogTabsViewModel(
    val userRepo : UserRepository
) : ViewModel() {
    val tabs = listOf(
        NicknameField.NICKNAME,
        MottoField.MOTTO,
    )
}
