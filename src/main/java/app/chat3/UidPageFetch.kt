/*
 * Loads bot cards for the signed-in user, passing key, limit and locale unchanged.
 */
package app.chat3

import com.google.firebase.auth.FirebaseAuth

suspend fun UidPageFetch(input: Any?, repository: CharacterRepository, key: String, limit: Int, locale: String): Any? {
    // Throws before slotBotCard is called when no user is signed in.
    val uid = FirebaseAuth.getInstance().uid ?: throw Exception("UID获取失败")
    return repository.characterApi.slotBotCard(uid, key, limit, locale)
}
