/*
 * Sends a character-creation request for the signed-in Firebase user through the character API and
 * returns the raw response.
 */
package app.chat3

import com.example.ai.model.dto.CreateCharacterModel
import com.example.ai.model.dto.CreateCharacterResp
import com.example.ai.model.dto.FormData
import com.example.ai.model.dto.Result
import com.google.firebase.auth.FirebaseAuth
import retrofit2.Response

suspend fun CharacterRepository.CreateCharacter(
    data: FormData
): Response<Result<CreateCharacterResp>> {
    // Throws before any network call when no user is signed in.
    val uid = FirebaseAuth.getInstance().uid ?: throw Exception("UID获取失败")
    val request = CreateCharacterModel(uid = uid, formData = data)
    return characterApi.createUserBot(request)
}
