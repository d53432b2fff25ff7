/*
 * Calls fetchBotLikability with the signed-in uid and botId; a missing Firebase uid throws before
 * any request is made.
 */
package app.chat3

import com.google.firebase.auth.FirebaseAuth

class FetchByPairSuspend(
    private val repository: CharacterRepository,
    private val botId: String
) {
    suspend operator fun invoke(): Any? {
        val uid = FirebaseAuth.getInstance().uid ?: throw Exception("uid is null")
        return repository.characterApi.fetchBotLikability(uid, botId)
    }
}
