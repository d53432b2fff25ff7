/*
 * Calls fetchAdvtSlotStatus with the signed-in user's uid, throwing when there is none, and
 * returns the raw response.
 */
package app.chat3

import com.google.firebase.auth.FirebaseAuth

class UidFetchCoroutine(private val repository : CharacterRepository) {

    suspend fun invoke() : Any? {
        val uid = FirebaseAuth.getInstance().uid ?: throw Exception("UID获取失败")
        return repository.characterApi.fetchAdvtSlotStatus(uid)
    }
}
