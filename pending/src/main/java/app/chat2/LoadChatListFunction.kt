package app.chat2

/**
 * 加载亲密度相关的列表数据。
 */
class LoadChatListFunction(private val viewModel: ChatViewModel) {

    suspend operator fun invoke(): List<*>? {
        val apiResponse = viewModel.characterRepo.loadContent(viewModel.botId)
        // Failure and empty data both surface as null; callers cannot tell them apart.
        val result = apiResponse.handleErrorBody()
        return result?.data
    }
}
