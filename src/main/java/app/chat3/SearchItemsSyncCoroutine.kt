/*
 * Downloads the user's search data, converts each SearchItemModel into an ISearchItem row and
 * passes them all to insertAllWithClear in one call. Every row is built before the DAO is touched,
 * so a failed fetch never reaches the local table.
 */
package app.chat3

import com.example.ai.model.dto.search.SearchItemModel
import com.example.ai.model.po.ISearchItem
import com.google.firebase.auth.FirebaseAuth

class SearchItemsSyncCoroutine(private val repository : SearchRepository) {

    @Throws(Exception::class)
    suspend fun invoke() : Unit {
        val uid = FirebaseAuth.getInstance().uid ?: throw Exception("User is not logged in")


        val response = repository.mainApi.fetchSearchData(uid)
        // A missing body or a null data list raises an exception, while an empty list still goes
        // on to the DAO call.
        val data = response.body()?.data ?: throw Exception("Failed to fetch search items")

        val items = data.map { item : SearchItemModel ->
            ISearchItem(
                botId = item.botId,
                botIsVip = item.botIsVip,
                name = item.name,
                introduction = item.intr,
                imageUrl = item.imageUrl ?: "",
                lookNum = item.lookNum,
                starNum = item.starNum
            )
        }

        // 所有数据都成功构成 ISearchItem，统一存入 Room
        repository.searchDao.insertAllWithClear(*items.toTypedArray())
    }
}
