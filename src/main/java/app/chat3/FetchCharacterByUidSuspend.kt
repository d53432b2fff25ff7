/*
 * Calls deleteUserBot with characterId first and the signed-in uid second, and throws before the
 * call if Firebase has no uid.
 */
package app.chat3

import com.google.firebase.auth.FirebaseAuth

class FetchCharacterByUidSuspend(
    private val repository: CharacterRepository,
    private val characterId: String
) {
    suspend operator fun invoke(): Any? {
        val uid = FirebaseAuth.getInstance().uid ?: throw Exception("UID获取失败")
        return repository.characterApi.deleteUserBot(characterId, uid)
    }
}
