package app.chat3

import com.google.firebase.auth.FirebaseAuth

/**
 * Throws when no uid is found, so buyVipBot is only called with a real id.
 */
suspend fun UidGoodsFetch(input: Any?, repository: CharacterRepository, key: String): Any? {
    val uid = FirebaseAuth.getInstance().uid ?: throw Exception("UID获取失败")
    return repository.characterApi.buyVipBot(uid, key)
}
