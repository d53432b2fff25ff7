package app.chat

import kotlinx.coroutines.withContext

// [协程] 加载配置中的map字段
internal suspend fun CharacterCreateViewModel.fetchMap(): Map<*, *> {
    val res = withContext(io) {
        characterRepo.fetchMap()
    }
    // A missing body or data throws, with the raw HTTP message.
    return res.body()?.data ?: throw Exception("[Error]: ${res.raw().message}")
}
