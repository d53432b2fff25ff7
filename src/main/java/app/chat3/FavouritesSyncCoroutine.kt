/*
 * Loads the signed-in user's favourites from the character API and publishes their bot ids before
 * returning the raw list.
 */
package app.chat3

import com.example.ai.model.dto.UserInfoReqModel
import com.example.ai.model.dto.characters.FavouritesListRespModel
import com.google.firebase.auth.FirebaseAuth

class FavouritesSyncCoroutine(private val repository : CharacterRepository) {

    suspend fun invoke() : List<FavouritesListRespModel>? {
        val uid = FirebaseAuth.getInstance().uid ?: throw Exception("UID获取失败")
        val result = repository.characterApi.fetchStarBotList(UserInfoReqModel(uid)).body() ?: throw Exception("获取收藏列表失败")
        // A null data list emits an empty set, which clears the liked ids, and the method then
        // returns null.
        repository.likedBotIds.emit(result.data?.map { it.botId }?.toSet() ?: emptySet())
        return result.data
    }
}
