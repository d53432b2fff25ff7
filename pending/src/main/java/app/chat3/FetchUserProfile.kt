package app.chat3

suspend fun UserRepository.FetchUserProfile(): ApiResponse<UserRespModel> {
    // Fails fast without a uid instead of requesting an unknown profile.
    val uid = uid ?: throw Exception("uid is null")
    return coreApi.getUserProfile(uid)
}
