package app.chat

import app.json.appJson
import app.log.logError
import com.example.ai.model.dto.Result
import com.google.gson.reflect.TypeToken
import retrofit2.Response

internal class UpdateProfileCoroutine(
    private val request: ProfileUpdateRequest,
    private val vm: DialogTabsViewModel,
    private val argument: Any?,
) {
    @Suppress("UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    suspend fun invoke(): Result {
        // Each field updates only its own value; every branch except SexField also sends sex = 1.
        val response: Response<Result?> = when (request) {
            is NicknameField -> vm.userRepo.updateProfile(sex = 1, nickname = argument as String)
            is MottoField -> vm.userRepo.updateProfile(sex = 1, motto = argument as String)
            is BirthdayField -> vm.userRepo.updateProfile(sex = 1, birthday = argument as String)
            is SexField -> vm.userRepo.updateProfile(sex = argument as Int)
            else -> throw NoWhenBranchMatchedException()
        }
        // A failed call carries its Result in the error body; parse failures are logged and give null.
        val body = runCatching {
            // A successful body wins; only when it is null is the error body parsed as a Result.
            response.body() ?: run {
                val errBody = response.errorBody() ?: throw Exception("errorBody is null")
                // An empty error body is treated as a parse failure, so it is logged and ends in
                // the generic exception.
                if (errBody.contentLength() <= 0L) throw Exception("errorBody is empty")
                val type = object : TypeToken<Result>() {}.type
                appJson.adapter<Result>(type).fromJson(errBody.source())
            }
        }.onFailure {
            logError("[API ERROR] ${response.raw().request.url}: ${it.message}", it)
        }.getOrNull() ?: throw Exception("Update user profile failed")
        // A parsed body with success false still fails, using its message when present.
        if (!body.success) throw Exception(body.message ?: "unknown error")
        return body
    }
}
