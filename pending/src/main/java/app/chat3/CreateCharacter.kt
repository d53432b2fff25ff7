package app.chat3

import com.example.ai.model.dto.CreateCharacterModel
import com.example.ai.model.dto.FormData

suspend fun CharacterRepository.CreateCharacter(
    data: FormData
): ApiResponse<CharResponse> {
    // Throws before sending the form data when no uid is available.
    val uid = uid ?: throw Exception("UID获取失败")
    val request = CreateCharacterModel(uid = uid, data = data)
    return characterApi.createCharacter(request)
}
