package app.chat3

import com.google.android.gms.internal.ads.c_2

class UidCoroutine(private val repository : CharacterRepository) {

    suspend fun invoke() : Any? {
        // A missing uid throws instead of querying with no user.
        val uid = c_2.p(Unit) ?: throw Exception("uid is null")
        return repository.characterApi.getCharacterByUid(uid)
    }
}
