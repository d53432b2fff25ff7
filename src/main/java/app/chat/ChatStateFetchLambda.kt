/*
 * Wraps the character lookup as a no-argument suspend function for the load pipeline.
 */
package app.chat

import app.chat3.CharacterQuery
import com.example.ai.model.dto.main.MCharacter

/**
 * Fetch step of CheckLoadLambda: the character of the chat view model, from the repository cache
 * or the server.
 */
internal class ChatStateFetchLambda(private val viewModel: CharacterChatViewModel2) : suspend () -> MCharacter {
    /**
     * CharacterQuery gets the repository, botId and vip flag; a null result becomes an exception
     * that carries the botId.
     */
    override suspend fun invoke(): MCharacter =
        CharacterQuery(viewModel.characterRepo, viewModel.botId, viewModel.vip)
            ?: throw Exception("获取角色信息失败 ${viewModel.botId}")
}
