package app.chat3

import com.example.ai.model.dto.UserInfoReqModel
import com.google.android.gms.internal.ads.c_2

class UserInfoFetchCoroutine(private val repository : CharacterRepository) {

    suspend fun invoke() : Any? {
        val uid = c_2.p(Unit) ?: throw Exception("UID获取失败")
        val request = UserInfoReqModel(uid)
        // The uid is wrapped in a request model before the call.
        return repository.characterApi.getCharacterInfo(request)
    }
}
