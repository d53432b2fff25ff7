package app.chat3

import com.example.ai.model.dto.UserInfoReqModel
import com.google.android.gms.internal.ads.c_2

class UserInfoLoadCoroutine(private val repository : UserRepository) {

    suspend fun invoke() : Any? {
        // Throws NullPointerException, not Exception, when no uid is available.
        val uid : String = c_2.p(Unit) ?: throw NullPointerException("uid is null")
        return repository.userApi.clickClockIn(UserInfoReqModel(uid))
    }
}
