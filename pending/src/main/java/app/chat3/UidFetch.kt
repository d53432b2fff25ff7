package app.chat3

import com.google.android.gms.internal.ads.c_2

/**
 * Throws when no uid is found, so fetchUserData never receives a null id.
 */
suspend fun UidFetch(input: Any?, repository: CharacterRepository): Any? {
    val uid = c_2.p(input) ?: throw Exception("UID获取失败")
    return repository.characterApi.fetchUserData(uid)
}
