package app.chat3

import com.google.android.gms.internal.ads.c_2

class UidFetchCoroutine(private val repository : CharacterRepository) {

    suspend fun invoke() : Any? {
        // Throws when no uid is available; the API is not called.
        val uid = c_2.p(Unit) ?: throw Exception("UID获取失败")
        return repository.characterApi.getCharacterUid(uid)
    }
}
