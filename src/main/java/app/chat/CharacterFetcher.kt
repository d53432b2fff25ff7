/*
 * A suspend function object that looks up one MCharacter through CharacterQuery, using the detail
 * view model's repo, botId and key, and throws when the query returns null.
 */
package app.chat

import app.chat3.CharacterQuery

import com.example.ai.model.dto.main.MCharacter

internal class CharacterFetcher(private val params: CharacterDetailViewModel) : suspend () -> MCharacter {

    override suspend fun invoke(): MCharacter {

        return CharacterQuery(
            params.repo,
            params.botId,
            params.key
        ) ?: throw Exception("[GalleryVM]获取角色信息失败")
    }
}
