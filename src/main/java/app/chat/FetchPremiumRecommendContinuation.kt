/*
 * Loads the premium recommendation model. It runs UidPurchaseQuery with the view model's repo on
 * the IO dispatcher, then unwraps the response body's data, throwing when that data is missing.
 */
package app.chat

import app.chat3.UidPurchaseQuery
import com.example.ai.model.dto.Result
import com.example.ai.model.dto.purchase.PremiumRecommendModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun fetchPremiumRecommendContinuation(tab: PurchaseViewModel2): PremiumRecommendModel {
    @Suppress("UNCHECKED_CAST")
    val response: Response<Result<PremiumRecommendModel>> =
            withContext(
                    Dispatchers.IO,
            ) { UidPurchaseQuery(null, tab.repo) } as Response<Result<PremiumRecommendModel>>
    // A null body or null data throws, with the HTTP status message of the raw response in the
    // text.
    return response.body()?.data ?: throw Exception("[Error]: ${response.raw().message}")
}
