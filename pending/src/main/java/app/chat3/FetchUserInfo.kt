package app.chat3

import com.example.ai.model.dto.UserInfoReqModel

suspend fun UserRepository.FetchUserInfo(): ApiResponse<Map<String, String>> {
    // Throws before building the request when no uid is available.
    val uid = uid ?: throw Exception("uid is null")
    val requestModel = UserInfoReqModel(uid = uid)
    return coreApi.getUserInfo(requestModel)
}
