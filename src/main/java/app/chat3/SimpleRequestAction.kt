/*
 * Sends a scoreMessage call with the signed-in user's uid and the given type, reserved and
 * otherUid values, returning the raw result.
 */
package app.chat3

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class SimpleRequestAction(
    private val repository: ChatRepository,
    private val type: String,
    private val reserved: String,
    private val otherUid: Int,
) {
    suspend operator fun invoke(): Any {
        val uid = Firebase.auth.uid ?: throw Exception("User not logged in")
        return repository.chatsApi.scoreMessage(uid, type, reserved, otherUid)
    }
}
