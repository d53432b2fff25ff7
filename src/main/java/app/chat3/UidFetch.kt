package app.chat3

import com.google.firebase.auth.FirebaseAuth

/**
 * Throws when no uid is found, so fetchUserCreateStatus never receives a null id.
 */
suspend fun UidFetch(input: Any?, repository: CharacterRepository): Any? {
    val uid = FirebaseAuth.getInstance().uid ?: throw Exception("UID获取失败")
    return repository.characterApi.fetchUserCreateStatus(uid)
}
