/*
 * Fetches the signed-in user's card list by uid and throws when no user is signed in.
 */
package app.chat3

import com.google.firebase.auth.FirebaseAuth

class UidCoroutine(private val repository : CharacterRepository) {

    suspend fun invoke() : Any? {
        val uid = FirebaseAuth.getInstance().uid ?: throw Exception("uid is null")
        return repository.characterApi.fetchUserCardList(uid)
    }
}
