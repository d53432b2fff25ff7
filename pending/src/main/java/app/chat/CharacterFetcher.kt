package app.chat

import com.example.ai.model.dto.main.MCharacter

internal class CharacterFetcher(private val params: CharacterDetailViewModel) {

    suspend fun fetch(): MCharacter {

        // A null query result is turned into an exception so callers get a non-null character.
        return params.repo.getCharacterQuery(
            params.botId,
            params.key
        ) ?: throw Exception("[GalleryVM]获取角色信息失败")
    }
}
