package app.chat3

import com.google.android.gms.internal.ads.c_2

/**
 * Throws when no uid comes from the input, so the page request is never sent.
 */
suspend fun UidPageFetch(input: Any?, repository: CharacterRepository, key: String, limit: Int, locale: String): Any? {
    val uid = c_2.p(input) ?: throw Exception("UID获取失败")
    return repository.characterApi.fetchUserPage(uid, key, limit, locale)
}
