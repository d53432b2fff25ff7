/*
 * Calls fetchBuyVipBotList for the signed-in uid, throwing if Firebase reports no current user.
 */
package app.chat3

import com.google.firebase.auth.FirebaseAuth

class FetchUidSuspend(
    private val repository: CharacterRepository
) {
    suspend operator fun invoke(): Any? {
        val uid = FirebaseAuth.getInstance().uid ?: throw Exception("uid is null")
        return repository.characterApi.fetchBuyVipBotList(uid)
    }
}
