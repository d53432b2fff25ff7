/*
 * Loads the goods model through UserInfoFetch on the IO dispatcher and returns its data.
 */
package app.chat

import app.chat3.UserInfoFetch
import com.example.ai.model.dto.GoodsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchGoodsContinuation(
    private val owner: PurchaseViewModel2,
) {

    suspend fun run(): GoodsModel {
        val repo = owner.repo
        val response = withContext(Dispatchers.IO) {
            UserInfoFetch(null, repo) as retrofit2.Response<com.example.ai.model.dto.Result<GoodsModel>>
        }
        // A null body or null data throws, and the message carries the HTTP status message from
        // the raw response.
        val result = response.body()?.data ?: run {
            throw Exception("[Error]: ${response.raw().message}")
        }
        return result
    }
}
