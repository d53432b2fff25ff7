package app.chat3

import com.google.android.gms.internal.ads.c_2

/**
 * Throws when no uid is found, so fetchUserRequest is only called with a real id.
 */
suspend fun UidRequestFetch(input: Any?, repository: CharacterRepository, key: String): Any? {
    val uid = c_2.p(input) ?: throw Exception("UID获取失败")
    return repository.characterApi.fetchUserRequest(uid, key)
}
