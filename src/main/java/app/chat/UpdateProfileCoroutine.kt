/*
 * Sends one profile change through vm.userRepo.updateProfile and returns the server's Result. The
 * request's type picks the field. The nickname, motto and birthday fields pass argument as a
 * String alongside sex 1, while SexField passes argument as the Int sex. A Result that cannot be
 * read, or one with success false, becomes an exception.
 */
package app.chat

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.ai.model.dto.Result
import com.google.gson.reflect.TypeToken
import retrofit2.Response

class UpdateProfileCoroutine(
    private val request: KeyProvider,
    private val vm: DialogTabsViewModel,
    private val argument: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Result<String?> {
    @Suppress("UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override suspend fun invoke(): Result<String?> {
        // argument must match the field's type; a wrong type fails its cast with
        // ClassCastException before any request is sent.
        val response: Response<Result<String?>> = when (request) {
            is NicknameField -> vm.userRepo.updateProfile(sex = 1, nickname = argument as String)
            is MottoField -> vm.userRepo.updateProfile(sex = 1, motto = argument as String)
            is BirthdayField -> vm.userRepo.updateProfile(sex = 1, birthday = argument as String)
            is SexField -> vm.userRepo.updateProfile(sex = argument as Int)
            else -> throw NoWhenBranchMatchedException()
        }
        // A failed call carries its Result in the error body; parse failures are logged and give null.
        val body = runCatching {
            response.body() ?: run {
                val errBody = response.errorBody() ?: throw Exception("errorBody is null")
                // A length of zero, or -1 when the length is unknown, counts as empty, so no parse
                // is attempted.
                if (errBody.contentLength() <= 0L) throw Exception("errorBody is empty")
                val type = object : TypeToken<Result<String?>>() {}.type
                GsonUtils.getGson().fromJson<Result<String?>>(errBody.string(), type)
            }
        }.onFailure {
            LogUtils.e("[API ERROR] ${response.raw().request.url}: ${it.message}", it)
        }.getOrNull() ?: throw Exception("Update user profile failed")
        // A readable Result with success false throws its message, so invoke returns only
        // successful bodies.
        if (!body.success) throw Exception(body.message ?: "unknown error")
        return body
    }
}
