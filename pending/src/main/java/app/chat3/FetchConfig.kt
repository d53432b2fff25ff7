package app.chat3

suspend fun UserRepository.FetchConfig(): ApiResponse<ConfigDto> {
    // Returns the raw response; error handling is left to callers.
    return coreApi.getConfig()
}
