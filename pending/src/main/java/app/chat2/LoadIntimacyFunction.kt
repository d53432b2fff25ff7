package app.chat2

import com.example.ai.model.dto.characters.CharacterIntimacyModel

/**
 * 加载角色亲密度数据。
 */
class LoadIntimacyFunction(private val viewModel: ChatViewModel) {

    suspend operator fun invoke(): CharacterIntimacyModel? {
        val apiResponse = viewModel.characterRepo.loadIntimacy(viewModel.botId)
        // A null body or null data both yield null here; the caller gets no exception for a failed
        // load.
        val result = apiResponse.handleErrorBody()
        return result?.data
    }
}
